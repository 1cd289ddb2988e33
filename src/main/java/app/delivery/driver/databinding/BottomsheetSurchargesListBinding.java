/*
 * Holds the views of an inflated bottomsheet_surcharges_list layout as typed final fields: a
 * ProgressBar, a RecyclerView, an error text view and a try again button. The inflate overloads
 * create the layout and pass its root to bind, which resolves the children by id in that order and
 * builds the holder only if all four exist. Nothing here changes the visibility of these views;
 * the holder only exposes them.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of bottomsheet_surcharges_list: the service's surcharges, or the error that kept them from loading.
 */
public final class BottomsheetSurchargesListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView surchargeRcy;

  @NonNull
  public final SimpleTextView errorTextView;

  @NonNull
  public final BoldTextView tryAgainButton;

  private BottomsheetSurchargesListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView surchargeRcy,
      @NonNull SimpleTextView errorTextView,
      @NonNull BoldTextView tryAgainButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.surchargeRcy = surchargeRcy;
    this.errorTextView = errorTextView;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSurchargesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSurchargesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_surcharges_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSurchargesListBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    // A null result at any step breaks to the throw with id set to that step's id. For example,
    // with progressBar absent, no later lookup runs.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.surchargeRcy;
      RecyclerView surchargeRcy = ViewBindings.findChildViewById(rootView, id);
      if (surchargeRcy == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      SimpleTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      BoldTextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root has another type.
      return new BottomsheetSurchargesListBinding((LinearLayout) rootView, progressBar, surchargeRcy, errorTextView, tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
