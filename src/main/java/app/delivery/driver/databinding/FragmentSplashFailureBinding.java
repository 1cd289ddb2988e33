/*
 * Binds an already inflated splash-failure view: bind looks up five child ids under the given
 * root, in order, and passes them with the root to the constructor. Unlike the inflate methods in
 * this package, it creates no views and takes no LayoutInflater, so inflating and attaching happen
 * before it is called. Every id must be present, and the first absent one is named in a
 * NullPointerException.
 */
package app.delivery.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

public final class FragmentSplashFailureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.decriptionTextView, whose name differs from this field's; the layout and the
   * lookup must keep that exact id.
   */
  @NonNull
  public final SimpleTextView descriptionTextView;

  @NonNull
  public final BoldTextView errorTitleTextView;

  @NonNull
  public final AppCompatImageView splashFailureImageView;

  @NonNull
  public final BoldTextView supportFailureButton;

  @NonNull
  public final BoldTextView tryAgainFailureButton;

  public FragmentSplashFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleTextView descriptionTextView, @NonNull BoldTextView errorTitleTextView,
      @NonNull AppCompatImageView splashFailureImageView, @NonNull BoldTextView supportFailureButton,
      @NonNull BoldTextView tryAgainFailureButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.errorTitleTextView = errorTitleTextView;
    this.splashFailureImageView = splashFailureImageView;
    this.supportFailureButton = supportFailureButton;
    this.tryAgainFailureButton = tryAgainFailureButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's root ConstraintLayout; the lookups search only the views beneath
   * it.
   */
  @NonNull
  public static FragmentSplashFailureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the report: if decriptionTextView and tryAgainFailureButton are both
      // absent, only decriptionTextView's name appears.
      SimpleTextView descriptionTextView = (SimpleTextView) ViewBindings.findChildViewById(rootView, R.id.decriptionTextView);
      if (descriptionTextView == null) {
        id = R.id.decriptionTextView;
        break missingId;
      }

      BoldTextView errorTitleTextView = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.errorTitleTextView);
      if (errorTitleTextView == null) {
        id = R.id.errorTitleTextView;
        break missingId;
      }

      AppCompatImageView splashFailureImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.splashFailureImageView);
      if (splashFailureImageView == null) {
        id = R.id.splashFailureImageView;
        break missingId;
      }

      // supportFailureButton and tryAgainFailureButton share the BoldTextView type with
      // errorTitleTextView, so only the constructor's argument order keeps them apart.
      BoldTextView supportFailureButton = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.supportFailureButton);
      if (supportFailureButton == null) {
        id = R.id.supportFailureButton;
        break missingId;
      }

      BoldTextView tryAgainFailureButton = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.tryAgainFailureButton);
      if (tryAgainFailureButton == null) {
        id = R.id.tryAgainFailureButton;
        break missingId;
      }

      // The root cast throws ClassCastException for any other root class, after all five children
      // were found.
      return new FragmentSplashFailureBinding((ConstraintLayout) rootView, descriptionTextView,
          errorTitleTextView, splashFailureImageView, supportFailureButton, tryAgainFailureButton);
    }
    // Only a break reaches this line, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
