/*
 * Turns an inflated bottomsheet_address_info view into typed fields. inflate builds the layout and
 * hands its root to bind, which finds each required child by id. bind builds the binding only when
 * every child is present. An absent child makes bind throw a NullPointerException that names its
 * id, so a layout edit that drops or renames one fails at bind time rather than later, when the
 * field is used.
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
 * The views of bottomsheet_address_info: an address's contact name, its call button and its note.
 */
public final class BottomsheetAddressInfoBinding implements ViewBinding {
  /**
   * This is public as well as returned by getRoot, so callers can reach the root either way.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView customerImageView;

  @NonNull
  public final BoldTextView customerNameTextView;

  @NonNull
  public final ImageView pendingAddressCallButton;

  @NonNull
  public final View customerNameDivider;

  @NonNull
  public final ImageView notesImageView;

  @NonNull
  public final SimpleTextView noteTextView;

  private BottomsheetAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customerImageView,
      @NonNull BoldTextView customerNameTextView,
      @NonNull ImageView pendingAddressCallButton,
      @NonNull View customerNameDivider,
      @NonNull ImageView notesImageView,
      @NonNull SimpleTextView noteTextView) {
    this.rootView = rootView;
    this.customerImageView = customerImageView;
    this.customerNameTextView = customerNameTextView;
    this.pendingAddressCallButton = pendingAddressCallButton;
    this.customerNameDivider = customerNameDivider;
    this.notesImageView = notesImageView;
    this.noteTextView = noteTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, and
    // that root is what bind needs. parent still turns the root's layout_ attributes into layout
    // params.
    View root = inflater.inflate(R.layout.bottomsheet_address_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddressInfoBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    // Example: if customerNameDivider is absent, the first three lookups succeed and id holds
    // R.id.customerNameDivider at the break. The break skips the return, and the throw reports
    // that id. notesImageView and noteTextView are never searched for.
    missingId: {
      id = R.id.customerImageView;
      // findChildViewById searches only rootView's descendants, so rootView's own id never
      // matches, and it returns null rather than throwing.
      ImageView customerImageView = ViewBindings.findChildViewById(rootView, id);
      if (customerImageView == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      BoldTextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.pendingAddressCallButton;
      ImageView pendingAddressCallButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressCallButton == null) {
        break missingId;
      }

      id = R.id.customerNameDivider;
      View customerNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (customerNameDivider == null) {
        break missingId;
      }

      id = R.id.notesImageView;
      ImageView notesImageView = ViewBindings.findChildViewById(rootView, id);
      if (notesImageView == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      SimpleTextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new BottomsheetAddressInfoBinding((LinearLayout) rootView, customerImageView, customerNameTextView, pendingAddressCallButton, customerNameDivider, notesImageView, noteTextView);
    }
    // getResourceName gives the full name, for example <package>:id/noteTextView, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
