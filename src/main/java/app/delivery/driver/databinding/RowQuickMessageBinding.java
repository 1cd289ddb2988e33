/*
 * Gives direct field access to the single text view of the row_quick_message layout. inflate
 * creates the layout's tree and passes it to bind. bind confirms the message view exists before it
 * builds the binding.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of row_quick_message: one quick message.
 */
public final class RowQuickMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleTextView messageTextView;

  private RowQuickMessageBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleTextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. Attaching is done
    // only by the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_quick_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuickMessageBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    // With a single lookup, the break can only happen for messageTextView, so that is the only id
    // the exception can ever name.
    missingId: {
      id = R.id.messageTextView;
      SimpleTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException before the binding
      // is built.
      return new RowQuickMessageBinding((FrameLayout) rootView, messageTextView);
    }
    // Reached only when messageTextView is absent; the NullPointerException carries that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
