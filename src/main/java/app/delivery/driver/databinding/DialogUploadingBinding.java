/*
 * Inflates dialog_uploading with no parent, confirms that its image, title and wait text views
 * exist, and returns a binding that keeps only the root. The three lookups stop at the first
 * missing id, which the code after the labeled block names in a NullPointerException.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

public final class DialogUploadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogUploadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and takes no layout params from a container.
    View rootView = inflater.inflate(R.layout.dialog_uploading, null, false);
    int id;
    missingId: {
      // The lookups are checks only: none of the three views becomes a field, so code that needs
      // them must find them again from getRoot.
      AppCompatImageView uploadingImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.uploadingImageView);
      if (uploadingImageView == null) {
        id = R.id.uploadingImageView;
        break missingId;
      }

      BoldTextView uploadingTextView = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.uploadingTextView);
      if (uploadingTextView == null) {
        id = R.id.uploadingTextView;
        break missingId;
      }

      SimpleTextView waitTextView = (SimpleTextView) ViewBindings.findChildViewById(rootView, R.id.waitTextView);
      if (waitTextView == null) {
        id = R.id.waitTextView;
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogUploadingBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
