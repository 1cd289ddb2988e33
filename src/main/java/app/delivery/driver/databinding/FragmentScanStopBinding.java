/*
 * Binds the scan-stop screen's view tree: a barcode scanner view, a header, a success panel, a
 * failure panel, a done label, and the included sheet bound as BottomsheetScanStopBinding. inflate
 * builds fragment_scan_stop and calls bind, which checks seventeen children in declaration order
 * and stops at the first null. Only when all of them are present does it call the private
 * constructor, so every public field of a returned instance is non-null and belongs to the tree
 * from getRoot. The object keeps no other state and sets no visibility itself.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.MediumTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.snapbox.driver.R;

/**
 * Binding of fragment_scan_stop: the scanner, the success and failure panels of the last code, and the
 * sheet of the stops scanned so far (bottomsheet_scan_stop).
 */
public final class FragmentScanStopBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Scanner view from the journeyapps barcode library. bind looks it up first, so its absence is
   * reported before any other.
   */
  @NonNull
  public final DecoratedBarcodeView scanStopScannerView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final BoldTextView scanTitleTextView;

  /**
   * Success panel group. The fields from scanStopSuccessCloseParent through
   * scanStopSuccessStopRefIdTextView are looked up separately by id, not as children of this
   * layout, because every lookup starts at the root.
   */
  @NonNull
  public final ConstraintLayout scanStopSuccessParent;

  @NonNull
  public final ConstraintLayout scanStopSuccessCloseParent;

  @NonNull
  public final AppCompatImageView scanStopPinImageView;

  @NonNull
  public final BoldTextView scanStopDeliveryPositionTextView;

  @NonNull
  public final BoldTextView scanStopSuccessScanStatusTextView;

  @NonNull
  public final MediumTextView scanStopSuccessStopIdTextView;

  @NonNull
  public final SimpleTextView scanStopSuccessStopZoneTitleTextView;

  @NonNull
  public final MediumTextView scanStopSuccessStopZoneTextView;

  @NonNull
  public final SimpleTextView scanStopSuccessStopRefIdTextView;

  /**
   * Failure-panel counterpart, with its own close area and status text; it shares no fields with
   * the success panel.
   */
  @NonNull
  public final ConstraintLayout scanStopFailedParent;

  @NonNull
  public final ConstraintLayout scanStopFailedCloseParent;

  @NonNull
  public final BoldTextView scanStopFailedScanStatusTextView;

  @NonNull
  public final BoldTextView scanStopDoneTextView;

  /**
   * Nested binding over the included sheet; BottomsheetScanStopBinding.bind resolves its own
   * fields.
   */
  @NonNull
  public final BottomsheetScanStopBinding scanStopBottomSheet;

  /**
   * Private, so an instance can be obtained only through bind or inflate, which guarantee that
   * every argument is non-null.
   */
  private FragmentScanStopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DecoratedBarcodeView scanStopScannerView,
      @NonNull AppCompatImageView backImageView,
      @NonNull BoldTextView scanTitleTextView,
      @NonNull ConstraintLayout scanStopSuccessParent,
      @NonNull ConstraintLayout scanStopSuccessCloseParent,
      @NonNull AppCompatImageView scanStopPinImageView,
      @NonNull BoldTextView scanStopDeliveryPositionTextView,
      @NonNull BoldTextView scanStopSuccessScanStatusTextView,
      @NonNull MediumTextView scanStopSuccessStopIdTextView,
      @NonNull SimpleTextView scanStopSuccessStopZoneTitleTextView,
      @NonNull MediumTextView scanStopSuccessStopZoneTextView,
      @NonNull SimpleTextView scanStopSuccessStopRefIdTextView,
      @NonNull ConstraintLayout scanStopFailedParent,
      @NonNull ConstraintLayout scanStopFailedCloseParent,
      @NonNull BoldTextView scanStopFailedScanStatusTextView,
      @NonNull BoldTextView scanStopDoneTextView,
      @NonNull BottomsheetScanStopBinding scanStopBottomSheet) {
    this.rootView = rootView;
    this.scanStopScannerView = scanStopScannerView;
    this.backImageView = backImageView;
    this.scanTitleTextView = scanTitleTextView;
    this.scanStopSuccessParent = scanStopSuccessParent;
    this.scanStopSuccessCloseParent = scanStopSuccessCloseParent;
    this.scanStopPinImageView = scanStopPinImageView;
    this.scanStopDeliveryPositionTextView = scanStopDeliveryPositionTextView;
    this.scanStopSuccessScanStatusTextView = scanStopSuccessScanStatusTextView;
    this.scanStopSuccessStopIdTextView = scanStopSuccessStopIdTextView;
    this.scanStopSuccessStopZoneTitleTextView = scanStopSuccessStopZoneTitleTextView;
    this.scanStopSuccessStopZoneTextView = scanStopSuccessStopZoneTextView;
    this.scanStopSuccessStopRefIdTextView = scanStopSuccessStopRefIdTextView;
    this.scanStopFailedParent = scanStopFailedParent;
    this.scanStopFailedCloseParent = scanStopFailedCloseParent;
    this.scanStopFailedScanStatusTextView = scanStopFailedScanStatusTextView;
    this.scanStopDoneTextView = scanStopDoneTextView;
    this.scanStopBottomSheet = scanStopBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater's attach flag is always false. parent only lends layout params, and the addView
    // below attaches the root when asked, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_scan_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanStopBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.scanStopScannerView;
      // Every lookup follows one pattern: set id, search, and break out of the labeled block on
      // null. id is set before each search so that the failure path knows which one failed.
      DecoratedBarcodeView scanStopScannerView = ViewBindings.findChildViewById(rootView, id);
      if (scanStopScannerView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.scanTitleTextView;
      BoldTextView scanTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanTitleTextView == null) {
        break missingId;
      }

      id = R.id.scanStopSuccessParent;
      ConstraintLayout scanStopSuccessParent = ViewBindings.findChildViewById(rootView, id);
      if (scanStopSuccessParent == null) {
        break missingId;
      }

      id = R.id.scanStopSuccessCloseParent;
      ConstraintLayout scanStopSuccessCloseParent = ViewBindings.findChildViewById(rootView, id);
      if (scanStopSuccessCloseParent == null) {
        break missingId;
      }

      id = R.id.scanStopPinImageView;
      AppCompatImageView scanStopPinImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanStopPinImageView == null) {
        break missingId;
      }

      id = R.id.scanStopDeliveryPositionTextView;
      BoldTextView scanStopDeliveryPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanStopDeliveryPositionTextView == null) {
        break missingId;
      }

      id = R.id.scanStopSuccessScanStatusTextView;
      BoldTextView scanStopSuccessScanStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanStopSuccessScanStatusTextView == null) {
        break missingId;
      }

      id = R.id.scanStopSuccessStopIdTextView;
      MediumTextView scanStopSuccessStopIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanStopSuccessStopIdTextView == null) {
        break missingId;
      }

      id = R.id.scanStopSuccessStopZoneTitleTextView;
      SimpleTextView scanStopSuccessStopZoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanStopSuccessStopZoneTitleTextView == null) {
        break missingId;
      }

      id = R.id.scanStopSuccessStopZoneTextView;
      MediumTextView scanStopSuccessStopZoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanStopSuccessStopZoneTextView == null) {
        break missingId;
      }

      id = R.id.scanStopSuccessStopRefIdTextView;
      SimpleTextView scanStopSuccessStopRefIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanStopSuccessStopRefIdTextView == null) {
        break missingId;
      }

      id = R.id.scanStopFailedParent;
      ConstraintLayout scanStopFailedParent = ViewBindings.findChildViewById(rootView, id);
      if (scanStopFailedParent == null) {
        break missingId;
      }

      id = R.id.scanStopFailedCloseParent;
      ConstraintLayout scanStopFailedCloseParent = ViewBindings.findChildViewById(rootView, id);
      if (scanStopFailedCloseParent == null) {
        break missingId;
      }

      id = R.id.scanStopFailedScanStatusTextView;
      BoldTextView scanStopFailedScanStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanStopFailedScanStatusTextView == null) {
        break missingId;
      }

      id = R.id.scanStopDoneTextView;
      BoldTextView scanStopDoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanStopDoneTextView == null) {
        break missingId;
      }

      id = R.id.scanStopBottomSheet;
      // Found first as a plain View, with binding put off until the null check passes, so a
      // missing include is reported under its own id.
      View scanStopBottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (scanStopBottomSheetView == null) {
        break missingId;
      }
      // If a child inside the sheet is missing, BottomsheetScanStopBinding.bind throws from here
      // with that child's id, after all sixteen earlier lookups have succeeded.
      BottomsheetScanStopBinding binding_scanStopBottomSheet = BottomsheetScanStopBinding.bind(scanStopBottomSheetView);

      // Arguments go in the constructor's order. The root is cast to CoordinatorLayout here, so a
      // root of another type fails with ClassCastException only after every id check has passed.
      return new FragmentScanStopBinding((CoordinatorLayout) rootView, scanStopScannerView, backImageView, scanTitleTextView, scanStopSuccessParent, scanStopSuccessCloseParent, scanStopPinImageView, scanStopDeliveryPositionTextView, scanStopSuccessScanStatusTextView, scanStopSuccessStopIdTextView, scanStopSuccessStopZoneTitleTextView, scanStopSuccessStopZoneTextView, scanStopSuccessStopRefIdTextView, scanStopFailedParent, scanStopFailedCloseParent, scanStopFailedScanStatusTextView, scanStopDoneTextView, binding_scanStopBottomSheet);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is the
    // fixed prefix followed by, for example, the scanStopDoneTextView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
