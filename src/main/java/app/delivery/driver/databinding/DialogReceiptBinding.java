/*
 * Binds the dialog_receipt layout. inflate builds the tree and passes its root to bind, which
 * finds the back image, progress bar, price list and error container, then binds the included
 * failure layout through FragmentSplashFailureBinding.bind before creating the instance. The root
 * must be a LinearLayout for the final cast to pass.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapbox.driver.R;

/**
 * The views of dialog_receipt: the receipt rows, with fragment_splash_failure included as its error view.
 */
public final class DialogReceiptBinding implements ViewBinding {
  /**
   * Public, so callers can read it directly as well as through getRoot; both give the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ProgressBar receiptProgressBar;

  @NonNull
  public final RecyclerView priceRcy;

  @NonNull
  public final FrameLayout parentError;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final FragmentSplashFailureBinding orderReceiptErrorView;

  private DialogReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageView,
      @NonNull ProgressBar receiptProgressBar,
      @NonNull RecyclerView priceRcy,
      @NonNull FrameLayout parentError,
      @NonNull FragmentSplashFailureBinding orderReceiptErrorView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.receiptProgressBar = receiptProgressBar;
    this.priceRcy = priceRcy;
    this.parentError = parentError;
    this.orderReceiptErrorView = orderReceiptErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout's root and not parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiptBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.receiptProgressBar;
      ProgressBar receiptProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (receiptProgressBar == null) {
        break missingId;
      }

      id = R.id.priceRcy;
      RecyclerView priceRcy = ViewBindings.findChildViewById(rootView, id);
      if (priceRcy == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      // The include is found by its own id, and only then handed to the nested bind; anything that
      // call throws leaves this method unchanged.
      id = R.id.orderReceiptErrorView;
      View orderReceiptErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderReceiptErrorView == null) {
        break missingId;
      }
      FragmentSplashFailureBinding binding_orderReceiptErrorView = FragmentSplashFailureBinding.bind(orderReceiptErrorView);

      // Casting rootView throws ClassCastException when the root is not a LinearLayout.
      return new DialogReceiptBinding((LinearLayout) rootView, backImageView, receiptProgressBar, priceRcy, parentError, binding_orderReceiptErrorView);
    }
    // Reached only after a break. For example, a missing priceRcy leaves id at R.id.priceRcy, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
