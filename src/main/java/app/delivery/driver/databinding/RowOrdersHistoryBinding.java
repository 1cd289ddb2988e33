/*
 * Keeps references to the root LinearLayout and twelve views of the row_orders_history layout,
 * several of them typed as the app's BoldTextView, SimpleTextView and AppCompatImageView, so a
 * history row can be filled in without lookups. Inflation runs through the two inflate overloads
 * into bind. bind resolves every id in field order and either builds the binding or throws, naming
 * the first view that is absent. Unlike the other row bindings here, the constructor is public, so
 * a caller can also build an instance from views it already holds, with no lookup or type check.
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

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of row_orders_history: service, status, date, kind, the addresses and the schedule.
 */
public final class RowOrdersHistoryBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BoldTextView serviceTitleTextView;

  @NonNull
  public final SimpleTextView orderStatusTextView;

  @NonNull
  public final SimpleTextView orderDateTextView;

  @NonNull
  public final SimpleTextView orderTypeTextView;

  @NonNull
  public final AppCompatImageView pickupImageView;

  @NonNull
  public final SimpleTextView pickupTextView;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final AppCompatImageView dropoffImageView;

  @NonNull
  public final SimpleTextView dropoffTextView;

  @NonNull
  public final SimpleTextView extraDropoffTextView;

  /**
   * A container looked up as a LinearLayout, separate from scheduleTextView; both must be present
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout scheduleParent;

  @NonNull
  public final SimpleTextView scheduleTextView;

  public RowOrdersHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView serviceTitleTextView,
      @NonNull SimpleTextView orderStatusTextView,
      @NonNull SimpleTextView orderDateTextView,
      @NonNull SimpleTextView orderTypeTextView,
      @NonNull AppCompatImageView pickupImageView,
      @NonNull SimpleTextView pickupTextView,
      @NonNull View verticalLine,
      @NonNull AppCompatImageView dropoffImageView,
      @NonNull SimpleTextView dropoffTextView,
      @NonNull SimpleTextView extraDropoffTextView,
      @NonNull LinearLayout scheduleParent,
      @NonNull SimpleTextView scheduleTextView) {
    this.rootView = rootView;
    this.serviceTitleTextView = serviceTitleTextView;
    this.orderStatusTextView = orderStatusTextView;
    this.orderDateTextView = orderDateTextView;
    this.orderTypeTextView = orderTypeTextView;
    this.pickupImageView = pickupImageView;
    this.pickupTextView = pickupTextView;
    this.verticalLine = verticalLine;
    this.dropoffImageView = dropoffImageView;
    this.dropoffTextView = dropoffTextView;
    this.extraDropoffTextView = extraDropoffTextView;
    this.scheduleParent = scheduleParent;
    this.scheduleTextView = scheduleTextView;
  }

  /**
   * Always the stored root; no inflation or lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short for inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached.
   */
  @NonNull
  public static RowOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the row is added to it afterwards, and
   * only when attachToParent is true, in which case a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static RowOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the row's own root rather than parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.row_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a lookup fails in bind after the row has been added to parent, bind still throws and the
    // row stays attached.
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static RowOrdersHistoryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.serviceTitleTextView;
      // The assignment casts the found view to BoldTextView; a view of another type under this id
      // throws ClassCastException instead of being reported as missing.
      BoldTextView serviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      SimpleTextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.orderDateTextView;
      SimpleTextView orderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextView == null) {
        break missingId;
      }

      id = R.id.orderTypeTextView;
      SimpleTextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = R.id.pickupImageView;
      AppCompatImageView pickupImageView = ViewBindings.findChildViewById(rootView, id);
      if (pickupImageView == null) {
        break missingId;
      }

      id = R.id.pickupTextView;
      SimpleTextView pickupTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupTextView == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.dropoffImageView;
      AppCompatImageView dropoffImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropoffImageView == null) {
        break missingId;
      }

      id = R.id.dropoffTextView;
      SimpleTextView dropoffTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropoffTextView == null) {
        break missingId;
      }

      id = R.id.extraDropoffTextView;
      SimpleTextView extraDropoffTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraDropoffTextView == null) {
        break missingId;
      }

      // Example: if every view before this one is found but scheduleParent is absent, id stays
      // R.id.scheduleParent, scheduleTextView is never looked up, and the message names
      // scheduleParent.
      id = R.id.scheduleParent;
      LinearLayout scheduleParent = ViewBindings.findChildViewById(rootView, id);
      if (scheduleParent == null) {
        break missingId;
      }

      id = R.id.scheduleTextView;
      SimpleTextView scheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new RowOrdersHistoryBinding((LinearLayout) rootView, serviceTitleTextView, orderStatusTextView, orderDateTextView, orderTypeTextView, pickupImageView, pickupTextView, verticalLine, dropoffImageView, dropoffTextView, extraDropoffTextView, scheduleParent, scheduleTextView);
    }
    // getResourceName gives the full resource name of the id that failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
