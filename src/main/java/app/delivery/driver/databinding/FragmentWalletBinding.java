/*
 * Gives typed access to the three views of the fragment_wallet layout, under a LinearLayout root.
 * inflate produces the root, and bind looks up the back button, balance text and item list by id
 * before calling the public constructor. Nothing here fills in the balance or sets up the list.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of fragment_wallet: the balance and the wallet items.
 */
public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final BoldTextView balanceTextView;

  @NonNull
  public final RecyclerView itemRcy;

  public FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull BoldTextView balanceTextView,
      @NonNull RecyclerView itemRcy) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.balanceTextView = balanceTextView;
    this.itemRcy = itemRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because true would make the inflater return parent, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    // A missed lookup breaks out with id set to the view just tried. The return inside is reached
    // only when all three views exist.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      BoldTextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.itemRcy;
      RecyclerView itemRcy = ViewBindings.findChildViewById(rootView, id);
      if (itemRcy == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a LinearLayout.
      return new FragmentWalletBinding((LinearLayout) rootView, backImageView, balanceTextView, itemRcy);
    }
    // Example: if only itemRcy is missing, the first two lookups pass, id is R.id.itemRcy, and the
    // message names package:id/itemRcy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
