/*
 * Wraps an inflated row_orders layout and keeps direct references to its root LinearLayout and
 * fourteen of its child views, so callers can fill in order text and images and drive the accept
 * controls without repeated lookups. Both inflate overloads end in bind, which does every lookup
 * once. It either returns a fully populated instance or throws, so no instance ever exists with a
 * null field. The fields are final and only the private constructor sets them, so the set of views
 * is fixed for the life of the binding.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapbox.driver.R;

/**
 * The views of row_orders.xml that its screen reaches, by id.
 */
public final class RowOrdersBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, cast to LinearLayout; getRoot returns this object, and
   * it is the view a list or a parent container hosts.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView serviceTitleTextView;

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
   * Declared as a TextView although named as a button; the assignment in bind casts to TextView,
   * so the view under this id must be a TextView or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final ProgressBar acceptProgressBar;

  /**
   * Private, so every instance comes out of bind after all fourteen lookups have succeeded; the
   * arguments are stored without any further check.
   */
  private RowOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceTitleTextView,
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
      @NonNull TextView acceptButton,
      @NonNull ProgressBar acceptProgressBar) {
    this.rootView = rootView;
    this.serviceTitleTextView = serviceTitleTextView;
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
    this.acceptButton = acceptButton;
    this.acceptProgressBar = acceptProgressBar;
  }

  /**
   * Always returns the root stored at construction, never a new view, so repeated calls give the
   * same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static RowOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so that the root's layout_* attributes become layout
   * params for that container type; attaching the row is a separate step.
   */
  @NonNull
  public static RowOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row's own root rather than parent, which is the
    // view bind expects; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a lookup fails here, bind throws even though the row may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that has all fourteen ids among its descendants; otherwise a
   * lookup fails or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static RowOrdersBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    // A break out of this labeled block leaves id holding the id that failed, skips the
    // constructor call and falls through to the throw below.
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

      // Example: if serviceTitleTextView and orderTypeTextView are found but priceTypeTextView is
      // not, the break here leaves id = R.id.priceTypeTextView, the later ids are never looked up,
      // and the message names that resource.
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

      id = R.id.acceptButton;
      TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.acceptProgressBar;
      ProgressBar acceptProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (acceptProgressBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root is not cast until this
      // point, so a root that is not a LinearLayout fails only after every child was found.
      return new RowOrdersBinding((LinearLayout) rootView, serviceTitleTextView, orderTypeTextView, priceTypeTextView, priceTextView, pickupImageView, pickupTextView, verticalLine, dropoffImageView, dropoffTextView, extraDropoffTextView, scheduleImageView, scheduleTextView, acceptButton, acceptProgressBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
