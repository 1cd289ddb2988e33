/*
 * Holds typed references to the thirty views of the order_details_content layout, whose root is a
 * NestedScrollView, so callers reach them without their own findViewById calls. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every view by id under
 * that root in a fixed order, and calls the private constructor only when all thirty are found. A
 * missing view turns into a NullPointerException naming its id, so no instance ever holds a null
 * field. The class keeps no other state and sets no text, listeners or adapters.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of order_details_content, the order details sheet: header, action buttons, details.
 */
public final class OrderDetailsContentBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot, so callers can read the scroll view either way; it is the
   * same object bind received.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final BoldTextView orderCodeTextView;

  @NonNull
  public final BoldTextView cancelTextView;

  @NonNull
  public final BoldTextView supportTextView;

  @NonNull
  public final BoldTextView addressActionButton;

  /**
   * addressActionButton and this bar are looked up separately, and this class never switches
   * between them or sets either one's visibility.
   */
  @NonNull
  public final ProgressBar addressActionProgressBar;

  @NonNull
  public final BoldTextView finishOrderButton;

  @NonNull
  public final ProgressBar finishOrderProgressBar;

  /**
   * Typed only as View, so only View members are available on it without a cast; bind still
   * requires it to exist.
   */
  @NonNull
  public final View peekHeightView;

  /**
   * loadingProgressBar, errorLayout and detailsLayout are all bound at once whatever state the
   * screen is in; this class sets none of their visibilities.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final SimpleTextView errorTextView;

  @NonNull
  public final BoldTextView tryAgainButton;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final BoldTextView statusTextView;

  @NonNull
  public final SimpleTextView dateTextView;

  @NonNull
  public final BoldTextView priceTextView;

  @NonNull
  public final SimpleTextView paymentMethodTextView;

  @NonNull
  public final BoldTextView receiptButton;

  @NonNull
  public final BoldTextView customerNameTextView;

  @NonNull
  public final BoldTextView chatButton;

  /**
   * callButton is an ImageView, unlike the BoldTextView buttons around it, so text setters are not
   * available on it.
   */
  @NonNull
  public final ImageView callButton;

  @NonNull
  public final BoldTextView navigateButton;

  /**
   * The three RecyclerViews come back with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView addressRcy;

  @NonNull
  public final BoldTextView serviceTitleTextView;

  @NonNull
  public final BoldTextView surchargeButton;

  @NonNull
  public final BoldTextView servicePhotoButton;

  @NonNull
  public final RecyclerView serviceOptionsRcy;

  @NonNull
  public final RecyclerView vehicleOptionsRcy;

  @NonNull
  public final BoldTextView orderUrlButton;

  private OrderDetailsContentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImageView,
      @NonNull BoldTextView orderCodeTextView,
      @NonNull BoldTextView cancelTextView,
      @NonNull BoldTextView supportTextView,
      @NonNull BoldTextView addressActionButton,
      @NonNull ProgressBar addressActionProgressBar,
      @NonNull BoldTextView finishOrderButton,
      @NonNull ProgressBar finishOrderProgressBar,
      @NonNull View peekHeightView,
      @NonNull ProgressBar loadingProgressBar,
      @NonNull LinearLayout errorLayout,
      @NonNull SimpleTextView errorTextView,
      @NonNull BoldTextView tryAgainButton,
      @NonNull LinearLayout detailsLayout,
      @NonNull BoldTextView statusTextView,
      @NonNull SimpleTextView dateTextView,
      @NonNull BoldTextView priceTextView,
      @NonNull SimpleTextView paymentMethodTextView,
      @NonNull BoldTextView receiptButton,
      @NonNull BoldTextView customerNameTextView,
      @NonNull BoldTextView chatButton,
      @NonNull ImageView callButton,
      @NonNull BoldTextView navigateButton,
      @NonNull RecyclerView addressRcy,
      @NonNull BoldTextView serviceTitleTextView,
      @NonNull BoldTextView surchargeButton, @NonNull BoldTextView servicePhotoButton,
      @NonNull RecyclerView serviceOptionsRcy,
      @NonNull RecyclerView vehicleOptionsRcy,
      @NonNull BoldTextView orderUrlButton) {
    // Fields are assigned in parameter order and are final, so a binding never points at other
    // views after this.
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.orderCodeTextView = orderCodeTextView;
    this.cancelTextView = cancelTextView;
    this.supportTextView = supportTextView;
    this.addressActionButton = addressActionButton;
    this.addressActionProgressBar = addressActionProgressBar;
    this.finishOrderButton = finishOrderButton;
    this.finishOrderProgressBar = finishOrderProgressBar;
    this.peekHeightView = peekHeightView;
    this.loadingProgressBar = loadingProgressBar;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.tryAgainButton = tryAgainButton;
    this.detailsLayout = detailsLayout;
    this.statusTextView = statusTextView;
    this.dateTextView = dateTextView;
    this.priceTextView = priceTextView;
    this.paymentMethodTextView = paymentMethodTextView;
    this.receiptButton = receiptButton;
    this.customerNameTextView = customerNameTextView;
    this.chatButton = chatButton;
    this.callButton = callButton;
    this.navigateButton = navigateButton;
    this.addressRcy = addressRcy;
    this.serviceTitleTextView = serviceTitleTextView;
    this.surchargeButton = surchargeButton;
    this.servicePhotoButton = servicePhotoButton;
    this.serviceOptionsRcy = serviceOptionsRcy;
    this.vehicleOptionsRcy = vehicleOptionsRcy;
    this.orderUrlButton = orderUrlButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root given to bind, which is also the view inflate produced.
    return rootView;
  }

  @NonNull
  public static OrderDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root cannot be turned into layout
    // params, so the returned root gets its size only when it is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the parent is used only to build matching layout
    // params, and the returned root is the layout's own root, not the parent. When attachToParent
    // is true the root is added with addView, and with a null parent that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.order_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsContentBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    missingId: {
      // findChildViewById searches the views under rootView, not rootView itself. Each id is
      // written to id before its lookup, so after a break id still holds the id that failed.
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.orderCodeTextView;
      BoldTextView orderCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTextView == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      BoldTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.supportTextView;
      BoldTextView supportTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTextView == null) {
        break missingId;
      }

      id = R.id.addressActionButton;
      BoldTextView addressActionButton = ViewBindings.findChildViewById(rootView, id);
      if (addressActionButton == null) {
        break missingId;
      }

      id = R.id.addressActionProgressBar;
      ProgressBar addressActionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addressActionProgressBar == null) {
        break missingId;
      }

      id = R.id.finishOrderButton;
      BoldTextView finishOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (finishOrderButton == null) {
        break missingId;
      }

      id = R.id.finishOrderProgressBar;
      ProgressBar finishOrderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (finishOrderProgressBar == null) {
        break missingId;
      }

      // Example: if the layout lacks peekHeightView, the eight lookups before it succeed and id is
      // left at R.id.peekHeightView. The break then skips the remaining twenty-one lookups, and
      // the exception names that id.
      id = R.id.peekHeightView;
      View peekHeightView = ViewBindings.findChildViewById(rootView, id);
      if (peekHeightView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      SimpleTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      BoldTextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      BoldTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      SimpleTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      BoldTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTextView;
      SimpleTextView paymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.receiptButton;
      BoldTextView receiptButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptButton == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      BoldTextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.chatButton;
      BoldTextView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.callButton;
      ImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      BoldTextView navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.addressRcy;
      RecyclerView addressRcy = ViewBindings.findChildViewById(rootView, id);
      if (addressRcy == null) {
        break missingId;
      }

      id = R.id.serviceTitleTextView;
      BoldTextView serviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTextView == null) {
        break missingId;
      }

      id = R.id.surchargeButton;
      BoldTextView surchargeButton = ViewBindings.findChildViewById(rootView, id);
      if (surchargeButton == null) {
        break missingId;
      }

      id = R.id.servicePhotoButton;
      BoldTextView servicePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (servicePhotoButton == null) {
        break missingId;
      }

      id = R.id.serviceOptionsRcy;
      RecyclerView serviceOptionsRcy = ViewBindings.findChildViewById(rootView, id);
      if (serviceOptionsRcy == null) {
        break missingId;
      }

      id = R.id.vehicleOptionsRcy;
      RecyclerView vehicleOptionsRcy = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOptionsRcy == null) {
        break missingId;
      }

      // orderUrlButton is the last lookup; reaching the return below means every earlier check
      // passed.
      id = R.id.orderUrlButton;
      BoldTextView orderUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (orderUrlButton == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if the root is another type, even
      // when all thirty children were found.
      return new OrderDetailsContentBinding((NestedScrollView) rootView, backImageView, orderCodeTextView, cancelTextView, supportTextView, addressActionButton, addressActionProgressBar, finishOrderButton, finishOrderProgressBar, peekHeightView, loadingProgressBar, errorLayout, errorTextView, tryAgainButton, detailsLayout, statusTextView, dateTextView, priceTextView, paymentMethodTextView, receiptButton, customerNameTextView, chatButton, callButton, navigateButton, addressRcy, serviceTitleTextView, surchargeButton, servicePhotoButton, serviceOptionsRcy, vehicleOptionsRcy, orderUrlButton);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with something
    // like :id/peekHeightView after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
