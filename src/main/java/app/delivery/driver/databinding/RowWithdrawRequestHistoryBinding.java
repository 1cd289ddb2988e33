/*
 * Inflates or wraps row_withdraw_request_history and exposes five child views: a status image and
 * text, a date, an amount and an info image. bind looks the ids up in field order under the
 * LinearLayout root and stops at the first absent one. Both inflate overloads end in bind, and the
 * public constructor builds a binding from views a caller already holds.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of row_withdraw_request_history: status, date, amount and the info button.
 */
public final class RowWithdrawRequestHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView requestStatusImageView;

  @NonNull
  public final BoldTextView requestStatusTextView;

  @NonNull
  public final SimpleTextView requestDateTextView;

  @NonNull
  public final BoldTextView withdrawAmountTextView;

  /**
   * Last in the lookup order, so it is searched only once the four views before it have been
   * found.
   */
  @NonNull
  public final AppCompatImageView infoImageView;

  /**
   * Assigns the views as given, with none of the id or type checks bind makes.
   */
  public RowWithdrawRequestHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView requestStatusImageView,
      @NonNull BoldTextView requestStatusTextView,
      @NonNull SimpleTextView requestDateTextView,
      @NonNull BoldTextView withdrawAmountTextView,
      @NonNull AppCompatImageView infoImageView) {
    this.rootView = rootView;
    this.requestStatusImageView = requestStatusImageView;
    this.requestStatusTextView = requestStatusTextView;
    this.requestDateTextView = requestDateTextView;
    this.withdrawAmountTextView = withdrawAmountTextView;
    this.infoImageView = infoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the row is inflated detached, ignoring any layout params a container would
   * supply.
   */
  @NonNull
  public static RowWithdrawRequestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflating, so root stays the row; a true value
   * needs a non-null parent.
   */
  @NonNull
  public static RowWithdrawRequestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_withdraw_request_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static RowWithdrawRequestHistoryBinding bind(@NonNull View rootView) {
    int id;
    // For example, with status image, status text and date found but no withdrawAmountTextView, id
    // is R.id.withdrawAmountTextView at the break. The message names it, and infoImageView is
    // never searched.
    missingId: {
      id = R.id.requestStatusImageView;
      AppCompatImageView requestStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusImageView == null) {
        break missingId;
      }

      id = R.id.requestStatusTextView;
      BoldTextView requestStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusTextView == null) {
        break missingId;
      }

      id = R.id.requestDateTextView;
      SimpleTextView requestDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestDateTextView == null) {
        break missingId;
      }

      id = R.id.withdrawAmountTextView;
      BoldTextView withdrawAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmountTextView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      AppCompatImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new RowWithdrawRequestHistoryBinding((LinearLayout) rootView, requestStatusImageView, requestStatusTextView, requestDateTextView, withdrawAmountTextView, infoImageView);
    }
    // The id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
