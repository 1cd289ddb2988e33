/*
 * Binds the row_pending_dropoff layout, rooted in a ConstraintLayout, to twenty named views. These
 * are an address block with a type icon, the address and a schedule, an expansion header, and an
 * expandable layout holding details, contact, call, email and note views. An actions frame holds
 * the main action button, its progress bar and a navigate button. The inflate overloads lead into
 * bind, which looks up all twenty ids in field order and builds the binding only when every one is
 * found; otherwise it throws, naming the first id that is absent. Fields are final and set once by
 * the private constructor, so a binding's views never change.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of row_pending_dropoff: an open drop-off of a picked-up order, with its complete and navigate buttons.
 */
public final class RowPendingDropoffBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; addressContainer is a separate child
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final ImageView pendingAddressTypeIcon;

  @NonNull
  public final BoldTextView pendingAddressTypeTextView;

  @NonNull
  public final SimpleTextView pendingAddressTextView;

  @NonNull
  public final ImageView pendingAddressScheduleImageView;

  @NonNull
  public final SimpleTextView pendingAddressScheduleTextView;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View expansionHeader;

  /**
   * bind requires this layout to be present in the view tree, and findViewById finds it whatever
   * its visibility.
   */
  @NonNull
  public final ConstraintLayout pendingAddressExpansionLayout;

  @NonNull
  public final SimpleTextView pendingAddressDetailsTextView;

  @NonNull
  public final SimpleTextView pendingAddressContactTitleTextView;

  @NonNull
  public final BoldTextView pendingAddressContactNameTextView;

  /**
   * Declared as a BoldTextView although named as a button; the view under this id must be a
   * BoldTextView or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final BoldTextView pendingAddressCallButton;

  @NonNull
  public final ImageView pendingAddressCallImageView;

  /**
   * An ImageView, unlike the call button, which is a BoldTextView; bind requires both.
   */
  @NonNull
  public final ImageView pendingAddressEmailButton;

  @NonNull
  public final ImageView pendingAddressNoteImageView;

  @NonNull
  public final SimpleTextView pendingAddressNoteTextView;

  /**
   * Looked up separately from pendingAddressActionButton and pendingAddressProgressBar; bind needs
   * all three to be present.
   */
  @NonNull
  public final FrameLayout pendingAddressActions;

  @NonNull
  public final BoldTextView pendingAddressActionButton;

  @NonNull
  public final ProgressBar pendingAddressProgressBar;

  @NonNull
  public final BoldTextView pendingAddressNavigateButton;

  /**
   * Private, so instances come only from bind, after all twenty lookups have succeeded; the
   * arguments are stored without checks.
   */
  private RowPendingDropoffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressContainer,
      @NonNull ImageView pendingAddressTypeIcon,
      @NonNull BoldTextView pendingAddressTypeTextView,
      @NonNull SimpleTextView pendingAddressTextView,
      @NonNull ImageView pendingAddressScheduleImageView,
      @NonNull SimpleTextView pendingAddressScheduleTextView,
      @NonNull View expansionHeader,
      @NonNull ConstraintLayout pendingAddressExpansionLayout,
      @NonNull SimpleTextView pendingAddressDetailsTextView,
      @NonNull SimpleTextView pendingAddressContactTitleTextView,
      @NonNull BoldTextView pendingAddressContactNameTextView,
      @NonNull BoldTextView pendingAddressCallButton,
      @NonNull ImageView pendingAddressCallImageView,
      @NonNull ImageView pendingAddressEmailButton,
      @NonNull ImageView pendingAddressNoteImageView,
      @NonNull SimpleTextView pendingAddressNoteTextView,
      @NonNull FrameLayout pendingAddressActions,
      @NonNull BoldTextView pendingAddressActionButton,
      @NonNull ProgressBar pendingAddressProgressBar,
      @NonNull BoldTextView pendingAddressNavigateButton) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.pendingAddressTypeIcon = pendingAddressTypeIcon;
    this.pendingAddressTypeTextView = pendingAddressTypeTextView;
    this.pendingAddressTextView = pendingAddressTextView;
    this.pendingAddressScheduleImageView = pendingAddressScheduleImageView;
    this.pendingAddressScheduleTextView = pendingAddressScheduleTextView;
    this.expansionHeader = expansionHeader;
    this.pendingAddressExpansionLayout = pendingAddressExpansionLayout;
    this.pendingAddressDetailsTextView = pendingAddressDetailsTextView;
    this.pendingAddressContactTitleTextView = pendingAddressContactTitleTextView;
    this.pendingAddressContactNameTextView = pendingAddressContactNameTextView;
    this.pendingAddressCallButton = pendingAddressCallButton;
    this.pendingAddressCallImageView = pendingAddressCallImageView;
    this.pendingAddressEmailButton = pendingAddressEmailButton;
    this.pendingAddressNoteImageView = pendingAddressNoteImageView;
    this.pendingAddressNoteTextView = pendingAddressNoteTextView;
    this.pendingAddressActions = pendingAddressActions;
    this.pendingAddressActionButton = pendingAddressActionButton;
    this.pendingAddressProgressBar = pendingAddressProgressBar;
    this.pendingAddressNavigateButton = pendingAddressNavigateButton;
  }

  /**
   * Returns the stored root, the same object that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached.
   */
  @NonNull
  public static RowPendingDropoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPendingDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false makes the inflater return the row's own root, and
    // attaching happens below, needing a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_pending_dropoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a lookup fails, bind throws while the row stays added to parent when attachToParent was
    // true.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that has all twenty ids among its descendants, or a lookup
   * fails or the root cast throws ClassCastException.
   */
  @NonNull
  public static RowPendingDropoffBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    // A break out of this labeled block leaves id set to the failing id and jumps straight to the
    // throw, skipping the constructor.
    missingId: {
      id = R.id.addressContainer;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.pendingAddressTypeIcon;
      ImageView pendingAddressTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressTypeIcon == null) {
        break missingId;
      }

      id = R.id.pendingAddressTypeTextView;
      BoldTextView pendingAddressTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressTypeTextView == null) {
        break missingId;
      }

      id = R.id.pendingAddressTextView;
      SimpleTextView pendingAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressTextView == null) {
        break missingId;
      }

      id = R.id.pendingAddressScheduleImageView;
      ImageView pendingAddressScheduleImageView = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressScheduleImageView == null) {
        break missingId;
      }

      id = R.id.pendingAddressScheduleTextView;
      SimpleTextView pendingAddressScheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressScheduleTextView == null) {
        break missingId;
      }

      // Example: if the first six views are found and expansionHeader is missing, id stays
      // R.id.expansionHeader, the thirteen later ids are never looked up, and the message names
      // expansionHeader's resource.
      id = R.id.expansionHeader;
      View expansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (expansionHeader == null) {
        break missingId;
      }

      id = R.id.pendingAddressExpansionLayout;
      ConstraintLayout pendingAddressExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressExpansionLayout == null) {
        break missingId;
      }

      id = R.id.pendingAddressDetailsTextView;
      SimpleTextView pendingAddressDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressDetailsTextView == null) {
        break missingId;
      }

      id = R.id.pendingAddressContactTitleTextView;
      SimpleTextView pendingAddressContactTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressContactTitleTextView == null) {
        break missingId;
      }

      id = R.id.pendingAddressContactNameTextView;
      BoldTextView pendingAddressContactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressContactNameTextView == null) {
        break missingId;
      }

      id = R.id.pendingAddressCallButton;
      // The found view is cast to BoldTextView on assignment, so a view of the wrong type here
      // fails with ClassCastException rather than the missing-view message.
      BoldTextView pendingAddressCallButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressCallButton == null) {
        break missingId;
      }

      id = R.id.pendingAddressCallImageView;
      ImageView pendingAddressCallImageView = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressCallImageView == null) {
        break missingId;
      }

      id = R.id.pendingAddressEmailButton;
      ImageView pendingAddressEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressEmailButton == null) {
        break missingId;
      }

      id = R.id.pendingAddressNoteImageView;
      ImageView pendingAddressNoteImageView = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressNoteImageView == null) {
        break missingId;
      }

      id = R.id.pendingAddressNoteTextView;
      SimpleTextView pendingAddressNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressNoteTextView == null) {
        break missingId;
      }

      id = R.id.pendingAddressActions;
      FrameLayout pendingAddressActions = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressActions == null) {
        break missingId;
      }

      id = R.id.pendingAddressActionButton;
      BoldTextView pendingAddressActionButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressActionButton == null) {
        break missingId;
      }

      id = R.id.pendingAddressProgressBar;
      ProgressBar pendingAddressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressProgressBar == null) {
        break missingId;
      }

      id = R.id.pendingAddressNavigateButton;
      BoldTextView pendingAddressNavigateButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingAddressNavigateButton == null) {
        break missingId;
      }

      // Reached only when all twenty views were found; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new RowPendingDropoffBinding((ConstraintLayout) rootView, addressContainer, pendingAddressTypeIcon, pendingAddressTypeTextView, pendingAddressTextView, pendingAddressScheduleImageView, pendingAddressScheduleTextView, expansionHeader, pendingAddressExpansionLayout, pendingAddressDetailsTextView, pendingAddressContactTitleTextView, pendingAddressContactNameTextView, pendingAddressCallButton, pendingAddressCallImageView, pendingAddressEmailButton, pendingAddressNoteImageView, pendingAddressNoteTextView, pendingAddressActions, pendingAddressActionButton, pendingAddressProgressBar, pendingAddressNavigateButton);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
