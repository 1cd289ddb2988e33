/*
 * Binds bottomsheet_order_address_contact to typed fields: a title, the contact's name and details
 * text, a LinearLayout call button with its image and text views, and a cancel button. inflate
 * builds the layout, adds it to a parent when asked, and hands its root to bind. bind looks up the
 * seven children by id in a fixed order and builds the binding only if all of them are found. The
 * first one absent ends the lookups with a NullPointerException that names its id.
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

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of bottomsheet_order_address_contact: a contact's name and number or email, and its call or email button.
 */
public final class BottomsheetOrderAddressContactBinding implements ViewBinding {
  /**
   * This is public as well as returned by getRoot, so callers can use either.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BoldTextView orderAddressTitleTextView;

  @NonNull
  public final SimpleTextView orderAddressContactNameTextView;

  @NonNull
  public final SimpleTextView orderAddressContactDetailsTextView;

  @NonNull
  public final LinearLayout orderAddressContactCallButton;

  @NonNull
  public final ImageView orderAddressContactCallImageView;

  @NonNull
  public final BoldTextView orderAddressContactCallTextView;

  @NonNull
  public final BoldTextView orderAddressContactCancelButton;

  private BottomsheetOrderAddressContactBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView orderAddressTitleTextView,
      @NonNull SimpleTextView orderAddressContactNameTextView,
      @NonNull SimpleTextView orderAddressContactDetailsTextView,
      @NonNull LinearLayout orderAddressContactCallButton,
      @NonNull ImageView orderAddressContactCallImageView,
      @NonNull BoldTextView orderAddressContactCallTextView,
      @NonNull BoldTextView orderAddressContactCancelButton) {
    this.rootView = rootView;
    this.orderAddressTitleTextView = orderAddressTitleTextView;
    this.orderAddressContactNameTextView = orderAddressContactNameTextView;
    this.orderAddressContactDetailsTextView = orderAddressContactDetailsTextView;
    this.orderAddressContactCallButton = orderAddressContactCallButton;
    this.orderAddressContactCallImageView = orderAddressContactCallImageView;
    this.orderAddressContactCallTextView = orderAddressContactCallTextView;
    this.orderAddressContactCancelButton = orderAddressContactCancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetOrderAddressContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetOrderAddressContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns this layout's root and not parent. When a parent is
    // given, it still turns the root's layout_ attributes into layout params.
    View root = inflater.inflate(R.layout.bottomsheet_order_address_contact, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetOrderAddressContactBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    // Example: if orderAddressContactCallButton is absent, three lookups succeed and id equals
    // R.id.orderAddressContactCallButton at the break. The return is skipped and the throw reports
    // that name, so the image, text and cancel lookups never run.
    missingId: {
      id = R.id.orderAddressTitleTextView;
      // Returns null rather than throwing for an absent id. It searches rootView's descendants and
      // never rootView itself.
      BoldTextView orderAddressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderAddressContactNameTextView;
      SimpleTextView orderAddressContactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressContactNameTextView == null) {
        break missingId;
      }

      id = R.id.orderAddressContactDetailsTextView;
      SimpleTextView orderAddressContactDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressContactDetailsTextView == null) {
        break missingId;
      }

      id = R.id.orderAddressContactCallButton;
      // The assignment casts the found view to LinearLayout, so a different widget under this id
      // throws ClassCastException.
      LinearLayout orderAddressContactCallButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressContactCallButton == null) {
        break missingId;
      }

      id = R.id.orderAddressContactCallImageView;
      ImageView orderAddressContactCallImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressContactCallImageView == null) {
        break missingId;
      }

      id = R.id.orderAddressContactCallTextView;
      BoldTextView orderAddressContactCallTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressContactCallTextView == null) {
        break missingId;
      }

      id = R.id.orderAddressContactCancelButton;
      BoldTextView orderAddressContactCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressContactCancelButton == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a LinearLayout.
      return new BottomsheetOrderAddressContactBinding((LinearLayout) rootView, orderAddressTitleTextView, orderAddressContactNameTextView, orderAddressContactDetailsTextView, orderAddressContactCallButton, orderAddressContactCallImageView, orderAddressContactCallTextView, orderAddressContactCancelButton);
    }
    // Turns the last id tried into the message, for example
    // <package>:id/orderAddressContactCancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
