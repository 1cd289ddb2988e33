/*
 * Holds the root and five views of a scan-proof dialog layout as one ViewBinding. It has no
 * inflate or bind method, so whoever creates it must look the views up and pass them to the public
 * constructor.
 */
package app.delivery.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.delivery.driver.core.Widget.BoldTextView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding of dialog_stop_scan_proof. StopScanProofDialog looks its views up itself (and checks the
 * ones it does not keep: the failure close icon, the header divider and the title) and builds this
 * binding from them.
 */
public final class DialogStopScanProofBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final ConstraintLayout scanFailedParent;

  @NonNull
  public final ConstraintLayout scanProofFailedCloseParent;

  @NonNull
  public final BoldTextView scanProofFailedTextView;

  /**
   * A DecoratedBarcodeView from the barcode scanner library; this class neither starts nor stops
   * it.
   */
  @NonNull
  public final DecoratedBarcodeView scannerView;

  /**
   * Stores the references as given; nothing here checks them, so non-null values depend entirely
   * on the caller.
   */
  public DialogStopScanProofBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull ConstraintLayout scanFailedParent,
      @NonNull ConstraintLayout scanProofFailedCloseParent,
      @NonNull BoldTextView scanProofFailedTextView,
      @NonNull DecoratedBarcodeView scannerView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.scanFailedParent = scanFailedParent;
    this.scanProofFailedCloseParent = scanProofFailedCloseParent;
    this.scanProofFailedTextView = scanProofFailedTextView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
