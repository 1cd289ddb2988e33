/*
 * Inflates or wraps row_wallet_item and exposes its icon and title views. The inflate overloads
 * create the view tree and hand the root to bind, which looks up both ids and builds the binding.
 * The public constructor skips that check for views a caller already has.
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

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of row_wallet_item: an item's icon and title.
 */
public final class RowWalletItemBinding implements ViewBinding {
  /**
   * Public, and the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemIconImageView;

  @NonNull
  public final SimpleTextView itemTitleTextView;

  /**
   * Takes the views as given, without the id checks bind makes.
   */
  public RowWalletItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemIconImageView,
      @NonNull SimpleTextView itemTitleTextView) {
    this.rootView = rootView;
    this.itemIconImageView = itemIconImageView;
    this.itemTitleTextView = itemTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToParent false so root is the item's own view, then added with addView
   * when asked; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static RowWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static RowWalletItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the title. If itemIconImageView is absent, id names it and
    // itemTitleTextView is not searched.
    missingId: {
      id = R.id.itemIconImageView;
      AppCompatImageView itemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemIconImageView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      SimpleTextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when it is not a LinearLayout.
      return new RowWalletItemBinding((LinearLayout) rootView, itemIconImageView, itemTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
