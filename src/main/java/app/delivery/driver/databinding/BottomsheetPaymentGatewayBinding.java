/*
 * Binds bottomsheet_payment_gateway to its only required child, the RecyclerView
 * listBottomsheetRcy. inflate builds the layout and passes its root to bind. bind finds that child
 * by id below the root, then either builds the binding or throws a NullPointerException that names
 * the id.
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
 * The views of bottomsheet_payment_gateway.xml that its screen reaches, by id.
 */
public final class BottomsheetPaymentGatewayBinding implements ViewBinding {
  /**
   * This is public as well as returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView listBottomsheetRcy;

  private BottomsheetPaymentGatewayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listBottomsheetRcy) {
    this.rootView = rootView;
    this.listBottomsheetRcy = listBottomsheetRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so inflate returns the layout root and not parent. If attachToParent is
    // true and parent is null, the call to addView throws.
    View root = inflater.inflate(R.layout.bottomsheet_payment_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPaymentGatewayBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    missingId: {
      id = R.id.listBottomsheetRcy;
      RecyclerView listBottomsheetRcy = ViewBindings.findChildViewById(rootView, id);
      if (listBottomsheetRcy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new BottomsheetPaymentGatewayBinding((LinearLayout) rootView, listBottomsheetRcy);
    }
    // The message then reads, for example, <package>:id/listBottomsheetRcy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
