/*
 * Binds the order row that is laid out horizontally. It finds twenty-one views by id under a
 * LinearLayout root and exposes them as final fields, so callers can fill in the service, timer,
 * price, pickup, dropoff and schedule views and reach the reject and accept controls without their
 * own lookups. inflate builds the view tree and hands it to bind. bind checks the ids one by one
 * and builds the binding only when every view was found, so no field is ever null. The fields
 * never change after construction, and the binding holds views only, never order data.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;

import com.snapbox.driver.R;

/**
 * The views of row_horizontal_order.xml that its screen reaches, by id.
 */
public final class RowHorizontalOrderBinding implements ViewBinding {
  /**
   * This is the same LinearLayout that getRoot returns; because the field is public, callers can
   * also read it directly.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView serviceTitleTextView;

  @NonNull
  public final ImageView timerImageView;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView serviceOptionsTextView;

  /**
   * serviceDivider and verticalLine are typed as plain View, so only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View serviceDivider;

  @NonNull
  public final TextView orderTypeTextView;

  @NonNull
  public final TextView priceTypeTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView pickupImageView;

  @NonNull
  public final TextView pickupTextView;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final ImageView dropoffImageView;

  @NonNull
  public final TextView dropoffTextView;

  @NonNull
  public final TextView extraDropoffTextView;

  @NonNull
  public final ImageView scheduleImageView;

  @NonNull
  public final TextView scheduleTextView;

  /**
   * rejectButton is a FrameLayout container, while rejectImageView and rejectProgressBar are
   * looked up as separate fields. Each of the three can therefore be shown, hidden or given a
   * listener on its own.
   */
  @NonNull
  public final FrameLayout rejectButton;

  @NonNull
  public final ImageView rejectImageView;

  @NonNull
  public final ProgressBar rejectProgressBar;

  /**
   * Unlike the reject control, the accept control is a single BoldTextView, so its label and its
   * click target are the same view; acceptProgressBar is a separate view.
   */
  @NonNull
  public final BoldTextView acceptButton;

  @NonNull
  public final ProgressBar acceptProgressBar;

  /**
   * Only bind reaches this constructor, and only after every lookup has succeeded. Many parameters
   * share a type, so the argument order must match the fields one for one; a swapped pair would
   * still compile.
   */
  private RowHorizontalOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceTitleTextView,
      @NonNull ImageView timerImageView,
      @NonNull TextView timerTextView,
      @NonNull TextView serviceOptionsTextView,
      @NonNull View serviceDivider,
      @NonNull TextView orderTypeTextView,
      @NonNull TextView priceTypeTextView,
      @NonNull TextView priceTextView,
      @NonNull ImageView pickupImageView,
      @NonNull TextView pickupTextView,
      @NonNull View verticalLine,
      @NonNull ImageView dropoffImageView,
      @NonNull TextView dropoffTextView,
      @NonNull TextView extraDropoffTextView,
      @NonNull ImageView scheduleImageView,
      @NonNull TextView scheduleTextView,
      @NonNull FrameLayout rejectButton,
      @NonNull ImageView rejectImageView,
      @NonNull ProgressBar rejectProgressBar,
      @NonNull BoldTextView acceptButton,
      @NonNull ProgressBar acceptProgressBar) {
    this.rootView = rootView;
    this.serviceTitleTextView = serviceTitleTextView;
    this.timerImageView = timerImageView;
    this.timerTextView = timerTextView;
    this.serviceOptionsTextView = serviceOptionsTextView;
    this.serviceDivider = serviceDivider;
    this.orderTypeTextView = orderTypeTextView;
    this.priceTypeTextView = priceTypeTextView;
    this.priceTextView = priceTextView;
    this.pickupImageView = pickupImageView;
    this.pickupTextView = pickupTextView;
    this.verticalLine = verticalLine;
    this.dropoffImageView = dropoffImageView;
    this.dropoffTextView = dropoffTextView;
    this.extraDropoffTextView = extraDropoffTextView;
    this.scheduleImageView = scheduleImageView;
    this.scheduleTextView = scheduleTextView;
    this.rejectButton = rejectButton;
    this.rejectImageView = rejectImageView;
    this.rejectProgressBar = rejectProgressBar;
    this.acceptButton = acceptButton;
    this.acceptProgressBar = acceptProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHorizontalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHorizontalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters from that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.row_horizontal_order, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent; a null parent combined with attachToParent true
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the row's root, which must be a LinearLayout, and looks up its children in the order of
   * the constructor's parameters.
   */
  @NonNull
  public static RowHorizontalOrderBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.serviceTitleTextView;
      // findChildViewById casts to the type of the receiving variable. A view with this id but of
      // another class therefore throws ClassCastException at this assignment; only an absent id
      // leads to the break.
      TextView serviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTextView == null) {
        break missingId;
      }

      id = R.id.timerImageView;
      ImageView timerImageView = ViewBindings.findChildViewById(rootView, id);
      if (timerImageView == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.serviceOptionsTextView;
      TextView serviceOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceOptionsTextView == null) {
        break missingId;
      }

      id = R.id.serviceDivider;
      View serviceDivider = ViewBindings.findChildViewById(rootView, id);
      if (serviceDivider == null) {
        break missingId;
      }

      id = R.id.orderTypeTextView;
      TextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = R.id.priceTypeTextView;
      TextView priceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.pickupImageView;
      ImageView pickupImageView = ViewBindings.findChildViewById(rootView, id);
      if (pickupImageView == null) {
        break missingId;
      }

      id = R.id.pickupTextView;
      TextView pickupTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupTextView == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.dropoffImageView;
      ImageView dropoffImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropoffImageView == null) {
        break missingId;
      }

      id = R.id.dropoffTextView;
      TextView dropoffTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropoffTextView == null) {
        break missingId;
      }

      id = R.id.extraDropoffTextView;
      TextView extraDropoffTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraDropoffTextView == null) {
        break missingId;
      }

      id = R.id.scheduleImageView;
      ImageView scheduleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleImageView == null) {
        break missingId;
      }

      id = R.id.scheduleTextView;
      TextView scheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTextView == null) {
        break missingId;
      }

      // The reject container and its two inner views are looked up separately, so each of the
      // three ids must exist in the layout.
      id = R.id.rejectButton;
      FrameLayout rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.rejectImageView;
      ImageView rejectImageView = ViewBindings.findChildViewById(rootView, id);
      if (rejectImageView == null) {
        break missingId;
      }

      id = R.id.rejectProgressBar;
      ProgressBar rejectProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rejectProgressBar == null) {
        break missingId;
      }

      id = R.id.acceptButton;
      BoldTextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.acceptProgressBar;
      ProgressBar acceptProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (acceptProgressBar == null) {
        break missingId;
      }

      // The final cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even after all twenty-one lookups succeed.
      return new RowHorizontalOrderBinding((LinearLayout) rootView, serviceTitleTextView, timerImageView, timerTextView, serviceOptionsTextView, serviceDivider, orderTypeTextView, priceTypeTextView, priceTextView, pickupImageView, pickupTextView, verticalLine, dropoffImageView, dropoffTextView, extraDropoffTextView, scheduleImageView, scheduleTextView, rejectButton, rejectImageView, rejectProgressBar, acceptButton, acceptProgressBar);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name. For
    // example, if a row lacks timerTextView, the serviceTitleTextView and timerImageView lookups
    // succeed first and the message ends in ":id/timerTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers can rely on the @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
