/*
 * Holds the views of an inflated bottomsheet_support layout as typed final fields: a title view, a
 * description view, a send button and a radial progress view. The inflate overloads create the
 * layout and hand its root to bind, which resolves the four children by id and returns the holder.
 * The constructor is public too, so a holder can also be built from views obtained elsewhere
 * without any lookup.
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
import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of bottomsheet_support: the problem chosen and the send button.
 */
public final class BottomsheetSupportBinding implements ViewBinding {
  /**
   * Exposed both as a public field and through getRoot, and both give the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BoldTextView problemTitleTextView;

  @NonNull
  public final SimpleTextView problemDEscTextView;

  @NonNull
  public final BoldTextView sendButton;

  @NonNull
  public final RadialProgressView sendProgressBar;

  public BottomsheetSupportBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView problemTitleTextView,
      @NonNull SimpleTextView problemDEscTextView,
      @NonNull BoldTextView sendButton,
      @NonNull RadialProgressView sendProgressBar) {
    this.rootView = rootView;
    this.problemTitleTextView = problemTitleTextView;
    this.problemDEscTextView = problemDEscTextView;
    this.sendButton = sendButton;
    this.sendProgressBar = sendProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so inflate returns the inflated root. With a non-null parent, the root still
    // gets the parent's layout params.
    View root = inflater.inflate(R.layout.bottomsheet_support, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static BottomsheetSupportBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it is the id of the view that was not found,
    // such as sendProgressBar when only the progress view is missing.
    int id;
    missingId: {
      id = R.id.problemTitleTextView;
      BoldTextView problemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (problemTitleTextView == null) {
        break missingId;
      }

      id = R.id.problemDEscTextView;
      SimpleTextView problemDEscTextView = ViewBindings.findChildViewById(rootView, id);
      if (problemDEscTextView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      BoldTextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sendProgressBar;
      RadialProgressView sendProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sendProgressBar == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException.
      return new BottomsheetSupportBinding((LinearLayout) rootView, problemTitleTextView, problemDEscTextView, sendButton, sendProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
