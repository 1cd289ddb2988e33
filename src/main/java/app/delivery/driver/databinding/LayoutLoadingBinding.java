/*
 * Wraps the layout_loading layout, whose only view of interest is its FrameLayout root. bind
 * performs no lookups, so it never throws the missing-view exception the other bindings use.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.snapbox.driver.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout parentLoading;

  private LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout parentLoading) {
    this.rootView = rootView;
    this.parentLoading = parentLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when asked for, happens by hand below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // parentLoading is the very same object as the root. The cast throws ClassCastException if the
    // root is any other view type.
    FrameLayout parentLoading = (FrameLayout) rootView;
    return new LayoutLoadingBinding((FrameLayout) rootView, parentLoading);
  }
}
