/*
 * Gives a screen direct field access to the frame and amount text of the
 * row_predefined_amount_add_balance layout, so it does not have to look them up by id. The inflate
 * overloads build the view tree from the layout resource and always hand it to bind. bind finds
 * each required view once and fails at once if any is absent. The binding then holds these
 * references for as long as it lives.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapbox.driver.R;

/**
 * The views of row_predefined_amount_add_balance.xml that its screen reaches, by id.
 */
public final class RowPredefinedAmountAddBalanceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView amountTextView;

  private RowPredefinedAmountAddBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parent,
      @NonNull TextView amountTextView) {
    this.rootView = rootView;
    this.parent = parent;
    this.amountTextView = amountTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPredefinedAmountAddBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPredefinedAmountAddBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it. Attaching
    // is done by the next step, so calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_predefined_amount_add_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPredefinedAmountAddBalanceBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    // Every lookup sets id before it runs, so breaking out leaves id pointing at the view that was
    // not found. For example, if parent is found but amountTextView is not, id holds
    // R.id.amountTextView when the message is built below.
    missingId: {
      id = R.id.parent;
      FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new RowPredefinedAmountAddBalanceBinding((FrameLayout) rootView, parent, amountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
