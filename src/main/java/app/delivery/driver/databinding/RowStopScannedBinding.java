/*
 * Inflates or wraps the row_stop_scanned layout and hands out its six child views as typed fields,
 * so callers never look views up by id themselves. Both inflate overloads funnel into bind, which
 * is the only place the fields are resolved. The private constructor is reached only from bind, so
 * every instance holds views that were actually found. A layout whose root is not a
 * ConstraintLayout, or that lacks any of the six ids, fails in bind rather than later when a field
 * is used.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.MediumTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Binding of row_stop_scanned: one scanned stop.
 */
public final class RowStopScannedBinding implements ViewBinding {
  /**
   * The inflated root itself, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView stopScannedPinImageView;

  @NonNull
  public final BoldTextView stopScannedSuccessStopPositionTextView;

  @NonNull
  public final MediumTextView stopScannedSuccessStopCodeTextView;

  @NonNull
  public final SimpleTextView stopScannedSuccessStopRefIdTextView;

  @NonNull
  public final SimpleTextView stopScannedSuccessStopZoneTitleTextView;

  @NonNull
  public final MediumTextView stopScannedSuccessStopZoneTextView;

  private RowStopScannedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stopScannedPinImageView,
      @NonNull BoldTextView stopScannedSuccessStopPositionTextView,
      @NonNull MediumTextView stopScannedSuccessStopCodeTextView,
      @NonNull SimpleTextView stopScannedSuccessStopRefIdTextView,
      @NonNull SimpleTextView stopScannedSuccessStopZoneTitleTextView,
      @NonNull MediumTextView stopScannedSuccessStopZoneTextView) {
    this.rootView = rootView;
    this.stopScannedPinImageView = stopScannedPinImageView;
    this.stopScannedSuccessStopPositionTextView = stopScannedSuccessStopPositionTextView;
    this.stopScannedSuccessStopCodeTextView = stopScannedSuccessStopCodeTextView;
    this.stopScannedSuccessStopRefIdTextView = stopScannedSuccessStopRefIdTextView;
    this.stopScannedSuccessStopZoneTitleTextView = stopScannedSuccessStopZoneTitleTextView;
    this.stopScannedSuccessStopZoneTextView = stopScannedSuccessStopZoneTextView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root's own API
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row is left detached and its root gets no layout params from
   * a container.
   */
  @NonNull
  public static RowStopScannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so root is the row's own view rather
   * than the parent. When attachment is asked for, addView does it afterwards, which means a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static RowStopScannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_stop_scanned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing id, and ClassCastException if rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static RowStopScannedBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // being looked up. For example, if the pin image is found but the position text is not, id is
    // stopScannedSuccessStopPositionTextView when the break lands after the block. That name goes
    // in the message, and the code, ref id and zone views are never searched for.
    missingId: {
      id = R.id.stopScannedPinImageView;
      AppCompatImageView stopScannedPinImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopScannedPinImageView == null) {
        break missingId;
      }

      id = R.id.stopScannedSuccessStopPositionTextView;
      BoldTextView stopScannedSuccessStopPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopScannedSuccessStopPositionTextView == null) {
        break missingId;
      }

      id = R.id.stopScannedSuccessStopCodeTextView;
      MediumTextView stopScannedSuccessStopCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopScannedSuccessStopCodeTextView == null) {
        break missingId;
      }

      id = R.id.stopScannedSuccessStopRefIdTextView;
      SimpleTextView stopScannedSuccessStopRefIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopScannedSuccessStopRefIdTextView == null) {
        break missingId;
      }

      id = R.id.stopScannedSuccessStopZoneTitleTextView;
      SimpleTextView stopScannedSuccessStopZoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopScannedSuccessStopZoneTitleTextView == null) {
        break missingId;
      }

      id = R.id.stopScannedSuccessStopZoneTextView;
      MediumTextView stopScannedSuccessStopZoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopScannedSuccessStopZoneTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so none of the constructor's non-null
      // arguments can be null here.
      return new RowStopScannedBinding((ConstraintLayout) rootView, stopScannedPinImageView, stopScannedSuccessStopPositionTextView, stopScannedSuccessStopCodeTextView, stopScannedSuccessStopRefIdTextView, stopScannedSuccessStopZoneTitleTextView, stopScannedSuccessStopZoneTextView);
    }
    // Turns the numeric id into its resource name, so the message shows a readable id instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
