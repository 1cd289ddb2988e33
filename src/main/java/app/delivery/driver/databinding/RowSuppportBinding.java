/*
 * Wraps the row_suppport layout, a LinearLayout, and exposes its problem title, arrow image and
 * divider as typed fields. The inflate overloads create the views and pass the root to bind, which
 * resolves the three children and builds the binding.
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

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of row_suppport: a problem title, its arrow and the divider.
 */
public final class RowSuppportBinding implements ViewBinding {
  /**
   * Public, so the root is reachable both here and through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleTextView problemTitleTextView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final View supportItemDivider;

  public RowSuppportBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTextView problemTitleTextView,
      @NonNull AppCompatImageView arrowImageView,
      @NonNull View supportItemDivider) {
    this.rootView = rootView;
    this.problemTitleTextView = problemTitleTextView;
    this.arrowImageView = arrowImageView;
    this.supportItemDivider = supportItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuppportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToParent false, so the parent's layout params apply while
   * the returned view is the row root itself. A true attachToParent then adds the row through
   * addView and requires a non-null parent.
   */
  @NonNull
  public static RowSuppportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_suppport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static RowSuppportBinding bind(@NonNull View rootView) {
    int id;
    // At a break, id still names the view just searched for. With the title and arrow present but
    // no supportItemDivider, the message names supportItemDivider.
    missingId: {
      id = R.id.problemTitleTextView;
      SimpleTextView problemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (problemTitleTextView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.supportItemDivider;
      View supportItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (supportItemDivider == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout's root is not a LinearLayout.
      return new RowSuppportBinding((LinearLayout) rootView, problemTitleTextView, arrowImageView, supportItemDivider);
    }
    // getResourceName supplies the id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
