/*
 * Holds the views of an inflated bottomsheet_scan_stop layout as typed final fields: a bold name
 * view, a medium count view and a RecyclerView. Both inflate overloads produce a root and pass it
 * to bind, which looks the three children up by id in order and builds the holder only once all
 * are found. The root here is a ConstraintLayout, unlike the LinearLayout roots of most of the
 * other sheets.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.MediumTextView;

import com.snapbox.driver.R;

/**
 * Binding of bottomsheet_scan_stop: the route's name, the count of scanned stops and their list.
 */
public final class BottomsheetScanStopBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so binding a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView scanStopRouteNameTextView;

  @NonNull
  public final MediumTextView scanStopScanCountTextView;

  @NonNull
  public final RecyclerView stopScanRcy;

  private BottomsheetScanStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView scanStopRouteNameTextView,
      @NonNull MediumTextView scanStopScanCountTextView,
      @NonNull RecyclerView stopScanRcy) {
    this.rootView = rootView;
    this.scanStopRouteNameTextView = scanStopRouteNameTextView;
    this.scanStopScanCountTextView = scanStopScanCountTextView;
    this.stopScanRcy = stopScanRcy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetScanStopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetScanStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_scan_stop, parent, false);
    // Attaching is kept out of inflate so that bind receives the inflated root and not the parent.
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetScanStopBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    // Each check either falls through to the next lookup or breaks with id still set to the absent
    // view's id.
    missingId: {
      id = R.id.scanStopRouteNameTextView;
      BoldTextView scanStopRouteNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanStopRouteNameTextView == null) {
        break missingId;
      }

      id = R.id.scanStopScanCountTextView;
      MediumTextView scanStopScanCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanStopScanCountTextView == null) {
        break missingId;
      }

      id = R.id.stopScanRcy;
      RecyclerView stopScanRcy = ViewBindings.findChildViewById(rootView, id);
      if (stopScanRcy == null) {
        break missingId;
      }

      return new BottomsheetScanStopBinding((ConstraintLayout) rootView, scanStopRouteNameTextView, scanStopScanCountTextView, stopScanRcy);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
