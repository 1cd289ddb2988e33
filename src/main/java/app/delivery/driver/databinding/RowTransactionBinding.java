/*
 * Inflates or wraps row_transaction and exposes its description, amount and date text views. Both
 * inflate overloads pass the new root to bind, which checks the three ids in order and builds the
 * binding. The public constructor also lets a caller assemble one from views it already holds,
 * with no lookup.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of row_transaction: description, amount and date.
 */
public final class RowTransactionBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleTextView descriptionTextView;

  @NonNull
  public final BoldTextView amountTextView;

  @NonNull
  public final SimpleTextView dateTextView;

  /**
   * Stores the views as given, without the id and type checks bind makes.
   */
  public RowTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTextView descriptionTextView,
      @NonNull BoldTextView amountTextView,
      @NonNull SimpleTextView dateTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.amountTextView = amountTextView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the row is inflated detached and without layout params from a
   * container.
   */
  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by addView after inflating, so root is the row itself; a true value
   * requires a non-null parent.
   */
  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static RowTransactionBinding bind(@NonNull View rootView) {
    int id;
    // id is kept outside the block so the throw below can name the failed lookup. With description
    // and amount present but dateTextView missing, id equals R.id.dateTextView at the break.
    missingId: {
      id = R.id.descriptionTextView;
      SimpleTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      BoldTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      SimpleTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new RowTransactionBinding((LinearLayout) rootView, descriptionTextView, amountTextView, dateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
