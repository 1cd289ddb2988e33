/*
 * Holds the views of an inflated content_pending_order_details layout as typed final fields:
 * title, type, price and note text views, a divider, an addresses RecyclerView, and reject and
 * accept buttons, each with its own ProgressBar. Callers either inflate through an overload, which
 * ends in bind, or pass an already inflated root to bind directly. bind resolves the ten children
 * by id in field order and builds the holder only when every lookup succeeds. Nothing here sets
 * text, visibility or listeners; the holder only exposes the views.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;

import com.snapbox.driver.R;

/**
 * The views of content_pending_order_details.xml that its screen reaches, by id.
 */
public final class ContentPendingOrderDetailsBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView serviceTitleTextView;

  @NonNull
  public final TextView orderTypeTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Declared as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View orderTypeDivider;

  @NonNull
  public final RecyclerView addressesRcy;

  @NonNull
  public final TextView noteTextView;

  /**
   * The view under each id must be assignable to its field's type. findChildViewById returns a
   * generic result, so a mismatch, such as a plain TextView under rejectButton, throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final BoldTextView rejectButton;

  @NonNull
  public final ProgressBar rejectProgressBar;

  @NonNull
  public final BoldTextView acceptButton;

  @NonNull
  public final ProgressBar acceptProgressBar;

  /**
   * Private, so holders come only from bind, after every view has been found.
   */
  private ContentPendingOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceTitleTextView,
      @NonNull TextView orderTypeTextView,
      @NonNull TextView priceTextView,
      @NonNull View orderTypeDivider,
      @NonNull RecyclerView addressesRcy,
      @NonNull TextView noteTextView,
      @NonNull BoldTextView rejectButton,
      @NonNull ProgressBar rejectProgressBar,
      @NonNull BoldTextView acceptButton,
      @NonNull ProgressBar acceptProgressBar) {
    this.rootView = rootView;
    this.serviceTitleTextView = serviceTitleTextView;
    this.orderTypeTextView = orderTypeTextView;
    this.priceTextView = priceTextView;
    this.orderTypeDivider = orderTypeDivider;
    this.addressesRcy = addressesRcy;
    this.noteTextView = noteTextView;
    this.rejectButton = rejectButton;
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
  public static ContentPendingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPendingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root rather than the parent. The parent
    // still lends its layout params.
    View root = inflater.inflate(R.layout.content_pending_order_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPendingOrderDetailsBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    // id is reassigned before each of the ten lookups. If, say, acceptButton is absent, nine
    // lookups have run, the break leaves id at acceptButton, and acceptProgressBar is never looked
    // up.
    missingId: {
      id = R.id.serviceTitleTextView;
      TextView serviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderTypeTextView;
      TextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.orderTypeDivider;
      View orderTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeDivider == null) {
        break missingId;
      }

      id = R.id.addressesRcy;
      RecyclerView addressesRcy = ViewBindings.findChildViewById(rootView, id);
      if (addressesRcy == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      BoldTextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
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

      return new ContentPendingOrderDetailsBinding((LinearLayout) rootView, serviceTitleTextView, orderTypeTextView, priceTextView, orderTypeDivider, addressesRcy, noteTextView, rejectButton, rejectProgressBar, acceptButton, acceptProgressBar);
    }
    // getResourceName turns the leftover id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
