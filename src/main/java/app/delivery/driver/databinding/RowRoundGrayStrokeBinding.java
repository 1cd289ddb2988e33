/*
 * Gives direct field access to the row_round_gray_stroke layout: a frame root, an inner linear
 * layout and a title text. inflate creates the tree from the layout resource and always passes it
 * to bind. bind finds the inner views by id, in a fixed order. A binding can also come from the
 * public constructor, which takes views the caller already holds.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of row_round_gray_stroke: a date unit chip.
 */
public final class RowRoundGrayStrokeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout timeUnitParent;

  @NonNull
  public final SimpleTextView titleTextView;

  /**
   * This constructor is public, so a caller can pass any three views. That path runs none of
   * bind's lookups, so nothing checks that the views belong to one tree.
   */
  public RowRoundGrayStrokeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout timeUnitParent,
      @NonNull SimpleTextView titleTextView) {
    this.rootView = rootView;
    this.timeUnitParent = timeUnitParent;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoundGrayStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoundGrayStrokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and then added if attachToParent is true. In that case parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.row_round_gray_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static RowRoundGrayStrokeBinding bind(@NonNull View rootView) {
    int id;
    // timeUnitParent is checked before titleTextView; if both are missing, the exception names
    // only timeUnitParent.
    missingId: {
      id = R.id.timeUnitParent;
      LinearLayout timeUnitParent = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitParent == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      SimpleTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a layout with a different root type
      // throws ClassCastException here.
      return new RowRoundGrayStrokeBinding((FrameLayout) rootView, timeUnitParent, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
