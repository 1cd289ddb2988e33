/*
 * Inflates row_photo_proof, whose root is a RoundedImageView, optionally adds it to the given
 * parent, and wraps it in a binding that exposes the image both through getRoot and through a
 * named field.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.snapbox.driver.R;

/**
 * row_photo_proof holds a single RoundedImageView, so rootView and uploadedImageImageView are the
 * same instance, and a change made through either field affects both.
 */
public final class RowPhotoProofBinding implements ViewBinding {
  @NonNull
  public final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView uploadedImageImageView;

  public RowPhotoProofBinding(@NonNull RoundedImageView rootView,
                              @NonNull RoundedImageView uploadedImageImageView) {
    this.rootView = rootView;
    this.uploadedImageImageView = uploadedImageImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPhotoProofBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching; attaching
    // happens only through the explicit addView below, which needs a non-null parent.
    View rootView = inflater.inflate(R.layout.row_photo_proof, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root is cast once per field, and a root of any other type
    // fails here with ClassCastException.
    return new RowPhotoProofBinding((RoundedImageView) rootView, (RoundedImageView) rootView);
  }
}
