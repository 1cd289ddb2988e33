/*
 * Binds the row_pending_order_details_address layout, rooted in a LinearLayout, to five views: an
 * address icon placed between a top line and a bottom line, and two text views for the address and
 * its schedule time. Both inflate overloads end in bind. bind resolves the five ids in that order
 * and either returns the binding or throws, naming the first one that is absent.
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
 * The views of row_pending_order_details_address.xml that its screen reaches, by id.
 */
public final class RowPendingOrderDetailsAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A plain View, so any view class under this id is accepted; the same holds for
   * bottomVerticalLine.
   */
  @NonNull
  public final View topVerticalLine;

  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final View bottomVerticalLine;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView addressScheduleTimeTextView;

  /**
   * Private, so only bind creates instances, after all five lookups have succeeded.
   */
  private RowPendingOrderDetailsAddressBinding(@NonNull LinearLayout rootView,
      @NonNull View topVerticalLine,
      @NonNull ImageView addressImageView,
      @NonNull View bottomVerticalLine,
      @NonNull TextView addressTextView,
      @NonNull TextView addressScheduleTimeTextView) {
    this.rootView = rootView;
    this.topVerticalLine = topVerticalLine;
    this.addressImageView = addressImageView;
    this.bottomVerticalLine = bottomVerticalLine;
    this.addressTextView = addressTextView;
    this.addressScheduleTimeTextView = addressScheduleTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPendingOrderDetailsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPendingOrderDetailsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params and false keeps the row's own root as the result;
    // attaching is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_pending_order_details_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPendingOrderDetailsAddressBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    missingId: {
      id = R.id.topVerticalLine;
      View topVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (topVerticalLine == null) {
        break missingId;
      }

      id = R.id.addressImageView;
      ImageView addressImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressImageView == null) {
        break missingId;
      }

      // Example: if the top line and the icon are found but bottomVerticalLine is not, id stays
      // R.id.bottomVerticalLine, the two text views are never looked up, and the exception names
      // that id.
      id = R.id.bottomVerticalLine;
      View bottomVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomVerticalLine == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.addressScheduleTimeTextView;
      TextView addressScheduleTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressScheduleTimeTextView == null) {
        break missingId;
      }

      // Reached only when all five were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RowPendingOrderDetailsAddressBinding((LinearLayout) rootView, topVerticalLine, addressImageView, bottomVerticalLine, addressTextView, addressScheduleTimeTextView);
    }
    // The id left by the last break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
