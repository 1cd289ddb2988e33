/*
 * Inflates dialog_overlay_permission with no parent and verifies eight child ids before exposing
 * the root and its three buttons. Each lookup breaks out of the labeled block on the first null,
 * setting id so the code after the block can name the missing view in a NullPointerException; when
 * all eight are found, the block returns and that code is never reached.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

public final class DialogOverlayPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView allowButton;

  @NonNull
  public final SimpleTextView denyButton;

  @NonNull
  public final SimpleTextView denyPermanentlyButton;

  public DialogOverlayPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView allowButton, @NonNull SimpleTextView denyButton,
      @NonNull SimpleTextView denyPermanentlyButton) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.denyButton = denyButton;
    this.denyPermanentlyButton = denyPermanentlyButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params here.
    View rootView = inflater.inflate(R.layout.dialog_overlay_permission, null, false);
    int id;
    missingId: {
      // Order decides the report: if allowButton and denyButton are both absent, only
      // allowButton's id appears in the message.
      BoldTextView allowButton = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.allowButton);
      if (allowButton == null) {
        id = R.id.allowButton;
        break missingId;
      }

      // The divider views are typed as plain View, so any view class with these ids passes; they
      // are checked, then dropped.
      View allowButtonDivider = ViewBindings.findChildViewById(rootView, R.id.allowButtonDivider);
      if (allowButtonDivider == null) {
        id = R.id.allowButtonDivider;
        break missingId;
      }

      SimpleTextView denyButton = (SimpleTextView) ViewBindings.findChildViewById(rootView, R.id.denyButton);
      if (denyButton == null) {
        id = R.id.denyButton;
        break missingId;
      }

      View denyButtonDivider = ViewBindings.findChildViewById(rootView, R.id.denyButtonDivider);
      if (denyButtonDivider == null) {
        id = R.id.denyButtonDivider;
        break missingId;
      }

      SimpleTextView denyPermanentlyButton =
          (SimpleTextView) ViewBindings.findChildViewById(rootView, R.id.denyPermanentlyButton);
      if (denyPermanentlyButton == null) {
        id = R.id.denyPermanentlyButton;
        break missingId;
      }

      // The description, title and line views must exist too, but, like the dividers, they get no
      // field in the binding.
      SimpleTextView dialogDesc = (SimpleTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_desc);
      if (dialogDesc == null) {
        id = R.id.dialog_desc;
        break missingId;
      }

      BoldTextView dialogTit = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_tit);
      if (dialogTit == null) {
        id = R.id.dialog_tit;
        break missingId;
      }

      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is of another
      // class.
      return new DialogOverlayPermissionBinding((ConstraintLayout) rootView, allowButton, denyButton,
          denyPermanentlyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
