/*
 * Inflates or wraps row_tag and exposes its icon and title views. bind looks both up under the
 * LinearLayout root and is the only path to the private constructor, so a binding always holds
 * both views.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.MediumTextView;

import com.snapbox.driver.R;

/**
 * Binding of row_tag: a tag's icon and title.
 */
public final class RowTagBinding implements ViewBinding {
  /**
   * Private, unlike the child views; callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tagImageView;

  @NonNull
  public final MediumTextView tagTextView;

  private RowTagBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView tagImageView,
      @NonNull MediumTextView tagTextView) {
    this.rootView = rootView;
    this.tagImageView = tagImageView;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so root is the tag row and not the parent. When
   * attachToParent is true the row is added with addView, which requires parent to be non-null.
   */
  @NonNull
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTagBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    // The lookups run icon first, then title. If tagImageView is missing, id stays at its id and
    // tagTextView is never searched.
    missingId: {
      id = R.id.tagImageView;
      AppCompatImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      MediumTextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new RowTagBinding((LinearLayout) rootView, tagImageView, tagTextView);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
