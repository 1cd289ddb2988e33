/*
 * Binds the chat row for a message the driver sent: a LinearLayout root with the message text, a
 * seen mark and a date, all as SimpleTextView fields. inflate creates row_my_chat_message and
 * passes its root to bind. bind looks up the three views in order and returns a binding only when
 * all three exist, so callers can set each text without null checks.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of row_my_chat_message: a message the driver sent, its time and its seen mark.
 */
public final class RowMyChatMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleTextView messageTextView;

  @NonNull
  public final SimpleTextView seenTextView;

  @NonNull
  public final SimpleTextView dateTextView;

  /**
   * Private, so every binding comes from bind and all three fields are non-null.
   */
  private RowMyChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTextView messageTextView,
      @NonNull SimpleTextView seenTextView,
      @NonNull SimpleTextView dateTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.seenTextView = seenTextView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters here; any attaching happens in the
    // addView below.
    View root = inflater.inflate(R.layout.row_my_chat_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyChatMessageBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    missingId: {
      // Lookups run in the order message, seen, date. If the first lookup fails, seenTextView and
      // dateTextView are never searched for.
      id = R.id.messageTextView;
      SimpleTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.seenTextView;
      // seenTextView is as required as the other two. A row that hides it must still contain the
      // view, for example set to GONE, because findViewById also finds hidden views.
      SimpleTextView seenTextView = ViewBindings.findChildViewById(rootView, id);
      if (seenTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      SimpleTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new RowMyChatMessageBinding((LinearLayout) rootView, messageTextView, seenTextView, dateTextView);
    }
    // For example, when the message and seen views exist but dateTextView does not, the exception
    // names the dateTextView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
