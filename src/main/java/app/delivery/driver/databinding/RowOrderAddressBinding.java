/*
 * Binds the row that shows one order address. A ConstraintLayout root holds an address container,
 * the address title and text, a schedule line, an expansion header and layout, details, a contact
 * with call and email controls, and a note. inflate creates row_order_address and passes its root
 * to bind. bind looks up all sixteen child views in a fixed order and builds the binding only when
 * every one exists, so each public field is non-null once construction ends. Callers fill the
 * texts and attach listeners through these fields; the binding itself stores no address data.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of row_order_address: an order's address, its schedule, contact and note.
 */
public final class RowOrderAddressBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that getRoot returns; being public, it can also be read as a field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * addressContainer is a ConstraintLayout that bind finds by its own id below the root; it is a
   * different view from rootView.
   */
  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final ImageView orderAddressImageView;

  @NonNull
  public final BoldTextView orderAddressTitleTextView;

  @NonNull
  public final SimpleTextView orderAddressTextView;

  @NonNull
  public final ImageView orderAddressScheduleImageView;

  @NonNull
  public final SimpleTextView orderAddressScheduleTextView;

  /**
   * The header is typed as plain View and the layout as ConstraintLayout. Both must exist in the
   * tree whatever their visibility, since bind fails if either id is absent.
   */
  @NonNull
  public final View orderAddressExpansionHeader;

  @NonNull
  public final ConstraintLayout orderAddressExpansionLayout;

  @NonNull
  public final SimpleTextView orderAddressDetailsTextView;

  @NonNull
  public final SimpleTextView orderAddressContactTitleTextView;

  @NonNull
  public final BoldTextView orderAddressContactNameTextView;

  /**
   * The call control is a BoldTextView while the email control is an ImageView, so code that
   * handles both alike can only use View methods on them.
   */
  @NonNull
  public final BoldTextView orderAddressCallButton;

  @NonNull
  public final ImageView orderAddressCallImageView;

  @NonNull
  public final ImageView orderAddressEmailButton;

  @NonNull
  public final ImageView orderAddressNoteImageView;

  @NonNull
  public final SimpleTextView orderAddressNoteTextView;

  /**
   * Only bind reaches this constructor, after all sixteen lookups succeed. Many parameters share a
   * type such as ImageView or SimpleTextView, so the argument order must match the fields exactly;
   * a swapped pair would compile and bind the wrong views.
   */
  private RowOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressContainer,
      @NonNull ImageView orderAddressImageView,
      @NonNull BoldTextView orderAddressTitleTextView,
      @NonNull SimpleTextView orderAddressTextView,
      @NonNull ImageView orderAddressScheduleImageView,
      @NonNull SimpleTextView orderAddressScheduleTextView,
      @NonNull View orderAddressExpansionHeader,
      @NonNull ConstraintLayout orderAddressExpansionLayout,
      @NonNull SimpleTextView orderAddressDetailsTextView,
      @NonNull SimpleTextView orderAddressContactTitleTextView,
      @NonNull BoldTextView orderAddressContactNameTextView,
      @NonNull BoldTextView orderAddressCallButton,
      @NonNull ImageView orderAddressCallImageView,
      @NonNull ImageView orderAddressEmailButton,
      @NonNull ImageView orderAddressNoteImageView,
      @NonNull SimpleTextView orderAddressNoteTextView) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.orderAddressImageView = orderAddressImageView;
    this.orderAddressTitleTextView = orderAddressTitleTextView;
    this.orderAddressTextView = orderAddressTextView;
    this.orderAddressScheduleImageView = orderAddressScheduleImageView;
    this.orderAddressScheduleTextView = orderAddressScheduleTextView;
    this.orderAddressExpansionHeader = orderAddressExpansionHeader;
    this.orderAddressExpansionLayout = orderAddressExpansionLayout;
    this.orderAddressDetailsTextView = orderAddressDetailsTextView;
    this.orderAddressContactTitleTextView = orderAddressContactTitleTextView;
    this.orderAddressContactNameTextView = orderAddressContactNameTextView;
    this.orderAddressCallButton = orderAddressCallButton;
    this.orderAddressCallImageView = orderAddressCallImageView;
    this.orderAddressEmailButton = orderAddressEmailButton;
    this.orderAddressNoteImageView = orderAddressNoteImageView;
    this.orderAddressNoteTextView = orderAddressNoteTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root matching layout parameters
    // without adding it to the parent yet.
    View root = inflater.inflate(R.layout.row_order_address, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderAddressBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    missingId: {
      // addressContainer is checked first; if it is missing, no later view is searched for and the
      // exception names it.
      id = R.id.addressContainer;
      // A view found under this id but of a class other than ConstraintLayout throws
      // ClassCastException at this assignment instead of causing a break.
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.orderAddressImageView;
      ImageView orderAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressImageView == null) {
        break missingId;
      }

      id = R.id.orderAddressTitleTextView;
      BoldTextView orderAddressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderAddressTextView;
      SimpleTextView orderAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTextView == null) {
        break missingId;
      }

      id = R.id.orderAddressScheduleImageView;
      ImageView orderAddressScheduleImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressScheduleImageView == null) {
        break missingId;
      }

      id = R.id.orderAddressScheduleTextView;
      SimpleTextView orderAddressScheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressScheduleTextView == null) {
        break missingId;
      }

      // The header is looked up as a plain View, so any view type under this id is accepted.
      id = R.id.orderAddressExpansionHeader;
      View orderAddressExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressExpansionHeader == null) {
        break missingId;
      }

      // The expansion layout must be a ConstraintLayout, unlike the header looked up just before
      // it.
      id = R.id.orderAddressExpansionLayout;
      ConstraintLayout orderAddressExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressExpansionLayout == null) {
        break missingId;
      }

      id = R.id.orderAddressDetailsTextView;
      SimpleTextView orderAddressDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressDetailsTextView == null) {
        break missingId;
      }

      id = R.id.orderAddressContactTitleTextView;
      SimpleTextView orderAddressContactTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressContactTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderAddressContactNameTextView;
      BoldTextView orderAddressContactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressContactNameTextView == null) {
        break missingId;
      }

      // The call control is looked up as a BoldTextView; a plain view under this id would throw
      // ClassCastException.
      id = R.id.orderAddressCallButton;
      BoldTextView orderAddressCallButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressCallButton == null) {
        break missingId;
      }

      id = R.id.orderAddressCallImageView;
      ImageView orderAddressCallImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressCallImageView == null) {
        break missingId;
      }

      id = R.id.orderAddressEmailButton;
      ImageView orderAddressEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressEmailButton == null) {
        break missingId;
      }

      id = R.id.orderAddressNoteImageView;
      ImageView orderAddressNoteImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressNoteImageView == null) {
        break missingId;
      }

      id = R.id.orderAddressNoteTextView;
      SimpleTextView orderAddressNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressNoteTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new RowOrderAddressBinding((ConstraintLayout) rootView, addressContainer, orderAddressImageView, orderAddressTitleTextView, orderAddressTextView, orderAddressScheduleImageView, orderAddressScheduleTextView, orderAddressExpansionHeader, orderAddressExpansionLayout, orderAddressDetailsTextView, orderAddressContactTitleTextView, orderAddressContactNameTextView, orderAddressCallButton, orderAddressCallImageView, orderAddressEmailButton, orderAddressNoteImageView, orderAddressNoteTextView);
    }
    // Reached only through a break. If orderAddressNoteTextView is the only view missing, fifteen
    // lookups succeed and are discarded, and the message ends in ":id/orderAddressNoteTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its @NonNull result reliable for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
