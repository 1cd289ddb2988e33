/*
 * Wraps the row_address_info layout, whose root is a FrameLayout, without looking up any child
 * views. inflate inflates the layout and passes the root to bind, which only checks the root for
 * null and casts it. getRoot hands that same view back.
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

import com.snapbox.driver.R;

/**
 * The views of row_address_info: the row is its root alone.
 */
public final class RowAddressInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private RowAddressInfoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressInfoBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and build a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowAddressInfoBinding((FrameLayout) rootView);
  }
}
