/*
 * Holds one row of a messages list: a LinearLayout root with a bold title and a plain message
 * text. inflate creates row_messages and hands the root to bind. bind looks up both views and
 * builds the binding only when both exist. A caller can also build a binding through the public
 * constructor, which does no lookup.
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

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of row_messages: a message's title and text.
 */
public final class RowMessagesBinding implements ViewBinding {
  /**
   * The same LinearLayout that getRoot returns; it is public, so it can also be read as a field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BoldTextView messageTitleTextView;

  @NonNull
  public final SimpleTextView messageTextView;

  public RowMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView messageTitleTextView,
      @NonNull SimpleTextView messageTextView) {
    this.rootView = rootView;
    this.messageTitleTextView = messageTitleTextView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.row_messages, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static RowMessagesBinding bind(@NonNull View rootView) {
    // id is set before each lookup so it still names the missing view after a break.
    int id;
    missingId: {
      id = R.id.messageTitleTextView;
      BoldTextView messageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      SimpleTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new RowMessagesBinding((LinearLayout) rootView, messageTitleTextView, messageTextView);
    }
    // For example, when the title is found but messageTextView is not, the message names the
    // messageTextView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
