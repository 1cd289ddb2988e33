/*
 * Holds the single RecyclerView of an inflated bottomsheet_withdraw_info layout next to its
 * LinearLayout root. The inflate overloads create the layout and hand the root to bind, which
 * requires withdrawInfoRcy to be present.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapbox.driver.R;

/**
 * Holds the views of bottomsheet_withdraw_info: the request's details.
 */
public final class BottomsheetWithdrawInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView withdrawInfoRcy;

  /**
   * Public, so a holder can also be built from existing views without any lookup.
   */
  public BottomsheetWithdrawInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView withdrawInfoRcy) {
    this.rootView = rootView;
    this.withdrawInfoRcy = withdrawInfoRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the returned view is the root. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.bottomsheet_withdraw_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static BottomsheetWithdrawInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.withdrawInfoRcy;
      RecyclerView withdrawInfoRcy = ViewBindings.findChildViewById(rootView, id);
      if (withdrawInfoRcy == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BottomsheetWithdrawInfoBinding((LinearLayout) rootView, withdrawInfoRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
