/*
 * Binds fragment_splash, a FrameLayout root with a progress bar and a text view, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up both children and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final SimpleTextView poweredByTextView;

  /**
   * Private, so instances come only from bind with both children already found.
   */
  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar splashProgressBar, @NonNull SimpleTextView poweredByTextView) {
    this.rootView = rootView;
    this.splashProgressBar = splashProgressBar;
    this.poweredByTextView = poweredByTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; passing false leaves attaching to the
    // next step.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Views are looked up in layout order; the first one missing is named in the exception.
    int id;
    // There are only two lookups. If splashProgressBar is absent, the block exits at once with id
    // = R.id.splashProgressBar, and poweredByTextView is never checked.
    missingId: {
      id = R.id.splashProgressBar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      id = R.id.poweredByTextView;
      SimpleTextView poweredByTextView = ViewBindings.findChildViewById(rootView, id);
      if (poweredByTextView == null) {
        break missingId;
      }

      // rootView must be the layout's FrameLayout root; any other type throws ClassCastException
      // here.
      return new FragmentSplashBinding((FrameLayout) rootView, splashProgressBar, poweredByTextView);
    }
    // getResourceName turns the failed id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
