/*
 * Gives direct field access to the divider, title and price views of the
 * row_price_details_regular_style layout. Either inflate overload creates the view tree and passes
 * it to bind. bind checks the three views in a fixed order and stops at the first one it cannot
 * find. A binding is only ever built with all three present, so callers can use its fields without
 * null checks.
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

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of row_price_details_regular_style: a receipt row.
 */
public final class RowPriceDetailsRegularStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View because bind only needs it to exist. The binding does not require a
   * particular widget class here.
   */
  @NonNull
  public final View dividerRegular;

  @NonNull
  public final SimpleTextView titleTotalTextView;

  @NonNull
  public final SimpleTextView priceTotalTextView;

  private RowPriceDetailsRegularStyleBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerRegular,
      @NonNull SimpleTextView titleTotalTextView,
      @NonNull SimpleTextView priceTotalTextView) {
    this.rootView = rootView;
    this.dividerRegular = dividerRegular;
    this.titleTotalTextView = titleTotalTextView;
    this.priceTotalTextView = priceTotalTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPriceDetailsRegularStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPriceDetailsRegularStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, or addView below throws. With false,
    // parent may be null, and the root then gets no layout params derived from a parent.
    View root = inflater.inflate(R.layout.row_price_details_regular_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPriceDetailsRegularStyleBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    // The order of checks decides which id is reported. If both dividerRegular and
    // priceTotalTextView are missing, only dividerRegular is named, because the block is left at
    // the first failure.
    missingId: {
      id = R.id.dividerRegular;
      View dividerRegular = ViewBindings.findChildViewById(rootView, id);
      if (dividerRegular == null) {
        break missingId;
      }

      id = R.id.titleTotalTextView;
      SimpleTextView titleTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalTextView == null) {
        break missingId;
      }

      id = R.id.priceTotalTextView;
      SimpleTextView priceTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalTextView == null) {
        break missingId;
      }

      // Constructor arguments are positional, and the title and price are both SimpleTextView.
      // Swapping them would still compile, so this order must follow the field order.
      return new RowPriceDetailsRegularStyleBinding((LinearLayout) rootView, dividerRegular, titleTotalTextView, priceTotalTextView);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
