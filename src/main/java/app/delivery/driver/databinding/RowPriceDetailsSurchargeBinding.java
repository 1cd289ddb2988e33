/*
 * Gives direct field access to the divider, title, info icon and price of the
 * row_price_details_surcharge layout. The inflate overloads create this view tree from the layout
 * resource and always finish in bind. bind checks the four views one by one and stops at the first
 * gap. Only when all four are found does it build the binding, so every field is non-null from
 * then on.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of row_price_details_surcharge: a surcharge on the receipt, with its info button.
 */
public final class RowPriceDetailsSurchargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain View, because bind asks only that some view with this id exists, not that it is of a
   * given widget class.
   */
  @NonNull
  public final View surchargeDivider;

  @NonNull
  public final SimpleTextView titleSurchargeTextView;

  /**
   * The only non-text child, and the only ImageView that bind checks for.
   */
  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final SimpleTextView priceSurchargeTextView;

  private RowPriceDetailsSurchargeBinding(@NonNull LinearLayout rootView,
      @NonNull View surchargeDivider,
      @NonNull SimpleTextView titleSurchargeTextView,
      @NonNull ImageView infoImageView,
      @NonNull SimpleTextView priceSurchargeTextView) {
    this.rootView = rootView;
    this.surchargeDivider = surchargeDivider;
    this.titleSurchargeTextView = titleSurchargeTextView;
    this.infoImageView = infoImageView;
    this.priceSurchargeTextView = priceSurchargeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPriceDetailsSurchargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPriceDetailsSurchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards gives the same result as
    // attaching directly, but it keeps the root as the return value. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.row_price_details_surcharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPriceDetailsSurchargeBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    // Checks run in field order: divider, title, info image, price. The first null ends the block,
    // and id keeps that view's id for the message.
    missingId: {
      id = R.id.surchargeDivider;
      View surchargeDivider = ViewBindings.findChildViewById(rootView, id);
      if (surchargeDivider == null) {
        break missingId;
      }

      id = R.id.titleSurchargeTextView;
      SimpleTextView titleSurchargeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSurchargeTextView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.priceSurchargeTextView;
      SimpleTextView priceSurchargeTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceSurchargeTextView == null) {
        break missingId;
      }

      // The title and price share the SimpleTextView type, so the compiler cannot catch a swap
      // between them; the argument order must follow the constructor's parameter list.
      return new RowPriceDetailsSurchargeBinding((LinearLayout) rootView, surchargeDivider, titleSurchargeTextView, infoImageView, priceSurchargeTextView);
    }
    // The numeric id becomes its resource name here; this lookup relies on the id being defined in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
