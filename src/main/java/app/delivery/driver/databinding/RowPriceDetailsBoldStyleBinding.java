/*
 * Gives direct field access to the two bold text views of the row_price_details_bold_style layout,
 * for a title and a price. inflate creates the view tree from the layout resource, can attach it
 * to a parent, and then always passes it to bind. bind checks that both views exist before it
 * builds the binding, so a binding never holds a null view.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;

import com.snapbox.driver.R;

/**
 * The views of row_price_details_bold_style: a receipt total.
 */
public final class RowPriceDetailsBoldStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BoldTextView titleNormalTextView;

  @NonNull
  public final BoldTextView priceNormalTextView;

  private RowPriceDetailsBoldStyleBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView titleNormalTextView,
      @NonNull BoldTextView priceNormalTextView) {
    this.rootView = rootView;
    this.titleNormalTextView = titleNormalTextView;
    this.priceNormalTextView = priceNormalTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPriceDetailsBoldStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPriceDetailsBoldStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent's layout params; the manual
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_price_details_bold_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPriceDetailsBoldStyleBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    // The labelled block works as an early exit: a return inside it means success, and falling out
    // of it through break means the id left in id was not found.
    missingId: {
      id = R.id.titleNormalTextView;
      BoldTextView titleNormalTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNormalTextView == null) {
        break missingId;
      }

      id = R.id.priceNormalTextView;
      BoldTextView priceNormalTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceNormalTextView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so a layout whose root is another type
      // fails here with ClassCastException, not with the missing-view message.
      return new RowPriceDetailsBoldStyleBinding((LinearLayout) rootView, titleNormalTextView, priceNormalTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
