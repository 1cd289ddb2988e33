/*
 * Gives typed access to thirteen views of the row_assigned_order layout under its LinearLayout
 * root. The inflate overloads inflate the layout and pass the root to bind. bind finds each view
 * by id in a fixed order and builds the object through the private constructor only when all are
 * present. The first missing id is named in a NullPointerException, so every field of a returned
 * instance is set.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapbox.driver.R;

/**
 * The views of row_assigned_order.xml that its screen reaches, by id.
 */
public final class RowAssignedOrderBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot; both give the LinearLayout passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView serviceTitleTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView serviceOptionsTextView;

  /**
   * serviceDivider and verticalLine are typed as plain View, so only View members are reachable on
   * them without a cast.
   */
  @NonNull
  public final View serviceDivider;

  @NonNull
  public final TextView orderTypeTextView;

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
  public final LinearLayout scheduleParent;

  @NonNull
  public final TextView scheduleTextView;

  /**
   * Private, reached only from bind once every lookup has passed. Most parameters are TextView, so
   * bind's call must list the arguments in this exact order. Swapping two would still compile and
   * bind the wrong views.
   */
  private RowAssignedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceTitleTextView,
      @NonNull TextView statusTextView,
      @NonNull TextView serviceOptionsTextView,
      @NonNull View serviceDivider,
      @NonNull TextView orderTypeTextView,
      @NonNull ImageView pickupImageView,
      @NonNull TextView pickupTextView,
      @NonNull View verticalLine,
      @NonNull ImageView dropoffImageView,
      @NonNull TextView dropoffTextView,
      @NonNull TextView extraDropoffTextView,
      @NonNull LinearLayout scheduleParent,
      @NonNull TextView scheduleTextView) {
    // All fields are final and set once here, so a binding keeps pointing at these views for its
    // whole lifetime.
    this.rootView = rootView;
    this.serviceTitleTextView = serviceTitleTextView;
    this.statusTextView = statusTextView;
    this.serviceOptionsTextView = serviceOptionsTextView;
    this.serviceDivider = serviceDivider;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAssignedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root are not applied
    // until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAssignedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by addView
    // instead, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.row_assigned_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAssignedOrderBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still names the view that was not
      // found.
      id = R.id.serviceTitleTextView;
      TextView serviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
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

      // Example: if verticalLine is absent, the seven earlier lookups pass and id keeps
      // R.id.verticalLine. The last five lookups are skipped, and the exception names
      // verticalLine.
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

      id = R.id.scheduleParent;
      LinearLayout scheduleParent = ViewBindings.findChildViewById(rootView, id);
      if (scheduleParent == null) {
        break missingId;
      }

      id = R.id.scheduleTextView;
      TextView scheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when the root is another type, even if all
      // thirteen children exist.
      return new RowAssignedOrderBinding((LinearLayout) rootView, serviceTitleTextView, statusTextView, serviceOptionsTextView, serviceDivider, orderTypeTextView, pickupImageView, pickupTextView, verticalLine, dropoffImageView, dropoffTextView, extraDropoffTextView, scheduleParent, scheduleTextView);
    }
    // getResourceName returns the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
