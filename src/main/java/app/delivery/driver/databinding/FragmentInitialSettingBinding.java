/*
 * Binds the fragment_initial_setting layout, which holds an image, a progress bar, an error
 * container and an included failure layout. inflate creates the tree and passes it to bind. bind
 * finds each child by id and wraps the included layout's root in its own
 * FragmentSplashFailureBinding, so callers reach that sub-layout's views through
 * initialSettingErrorView. Instances come only from bind, so every field is set.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapbox.driver.R;

public final class FragmentInitialSettingBinding implements ViewBinding {
  /**
   * Private, unlike most sibling bindings, so the root is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView33;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final FrameLayout parentError;

  /**
   * A nested binding, not a View. Its root is the included view found by id in bind.
   */
  @NonNull
  public final FragmentSplashFailureBinding initialSettingErrorView;

  private FragmentInitialSettingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView33, @NonNull ProgressBar progressbar, @NonNull FrameLayout parentError, @NonNull FragmentSplashFailureBinding initialSettingErrorView) {
    this.rootView = rootView;
    this.imageView33 = imageView33;
    this.progressbar = progressbar;
    this.parentError = parentError;
    this.initialSettingErrorView = initialSettingErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitialSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitialSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_initial_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitialSettingBinding bind(@NonNull View rootView) {
    // Views are looked up in layout order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.imageView33;
      AppCompatImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View because it is handed on to another binding
      // instead of being stored directly.
      id = R.id.initialSettingErrorView;
      View initialSettingErrorView = ViewBindings.findChildViewById(rootView, id);
      if (initialSettingErrorView == null) {
        break missingId;
      }
      // Binding the include separately gives its children their own typed fields.
      FragmentSplashFailureBinding binding_initialSettingErrorView = FragmentSplashFailureBinding.bind(initialSettingErrorView);

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentInitialSettingBinding((ConstraintLayout) rootView, imageView33, progressbar, parentError, binding_initialSettingErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
