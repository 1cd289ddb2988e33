/*
 * Gives typed access to the views of fragment_order_details, so callers read fields instead of
 * looking views up by id. inflate builds the layout and always ends in bind, and bind can also
 * take a root inflated elsewhere. bind either returns a binding with every field set or throws.
 * The included order-details content is bound as its own OrderDetailsContentBinding from the
 * include's root view, so its inner views are reached through orderDetailsContent.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapbox.driver.R;

/**
 * The views of fragment_order_details: the bottom sheet over the map, holding order_details_content.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout orderDetailsSheet;

  @NonNull
  public final OrderDetailsContentBinding orderDetailsContent;

  private FragmentOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout orderDetailsSheet,
      @NonNull OrderDetailsContentBinding orderDetailsContent) {
    this.rootView = rootView;
    this.orderDetailsSheet = orderDetailsSheet;
    this.orderDetailsContent = orderDetailsContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of
    // parent, while parent still supplies the layout params. Attaching is done afterwards by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    missingId: {
      id = R.id.orderDetailsSheet;
      FrameLayout orderDetailsSheet = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsSheet == null) {
        break missingId;
      }

      id = R.id.orderDetailsContent;
      View orderDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsContent == null) {
        break missingId;
      }
      OrderDetailsContentBinding binding_orderDetailsContent = OrderDetailsContentBinding.bind(orderDetailsContent);

      // bind casts its argument, so it must be the layout's CoordinatorLayout root; any other view
      // type throws ClassCastException here.
      return new FragmentOrderDetailsBinding((CoordinatorLayout) rootView, orderDetailsSheet, binding_orderDetailsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
