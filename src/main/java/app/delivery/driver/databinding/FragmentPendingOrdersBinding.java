/*
 * Gives typed access to the pending-orders list screen: a SwipeRefreshLayout with the ordersRcy
 * list, a ProgressBar, an empty-state image and two texts, the parentError frame and an included
 * failure layout bound as FragmentSplashFailureBinding. inflate creates the layout and passes its
 * root to bind, and bind can also wrap a root inflated elsewhere. Only bind builds an instance,
 * after finding all eight views. Every field is final, so the set never changes for the life of
 * the binding.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapbox.driver.R;

/**
 * The views of fragment_pending_orders.xml that its screen reaches, by id.
 */
public final class FragmentPendingOrdersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView ordersRcy;

  @NonNull
  public final ProgressBar ordersProgressBar;

  @NonNull
  public final ImageView boxImageView;

  /**
   * noOrderTextView and createNewOrderTextView are typed as plain TextView, so the layout may use
   * any TextView subclass under these ids.
   */
  @NonNull
  public final TextView noOrderTextView;

  @NonNull
  public final TextView createNewOrderTextView;

  @NonNull
  public final FrameLayout parentError;

  /**
   * Built from the include's root view, so the failure layout's own views are reached through this
   * binding's fields.
   */
  @NonNull
  public final FragmentSplashFailureBinding pendingOrderErrorView;

  /**
   * Private, so the only way to get an instance is bind, which hands over views it has already
   * checked for null.
   */
  private FragmentPendingOrdersBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView ordersRcy,
      @NonNull ProgressBar ordersProgressBar,
      @NonNull ImageView boxImageView,
      @NonNull TextView noOrderTextView,
      @NonNull TextView createNewOrderTextView,
      @NonNull FrameLayout parentError,
      @NonNull FragmentSplashFailureBinding pendingOrderErrorView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ordersRcy = ordersRcy;
    this.ordersProgressBar = ordersProgressBar;
    this.boxImageView = boxImageView;
    this.noOrderTextView = noOrderTextView;
    this.createNewOrderTextView = createNewOrderTextView;
    this.parentError = parentError;
    this.pendingOrderErrorView = pendingOrderErrorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root instead of parent, with parent still giving the
    // layout params. The later addView needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pending_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingOrdersBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    // Every missing view breaks out of this labeled block with id left on that view, and the code
    // after the block turns id into the message; the return inside is reached only when all eight
    // views are found.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ordersRcy;
      // The generic lookup casts at assignment, so a non-RecyclerView under ordersRcy throws
      // ClassCastException here rather than breaking out.
      RecyclerView ordersRcy = ViewBindings.findChildViewById(rootView, id);
      if (ordersRcy == null) {
        break missingId;
      }

      id = R.id.ordersProgressBar;
      ProgressBar ordersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ordersProgressBar == null) {
        break missingId;
      }

      id = R.id.boxImageView;
      ImageView boxImageView = ViewBindings.findChildViewById(rootView, id);
      if (boxImageView == null) {
        break missingId;
      }

      id = R.id.noOrderTextView;
      TextView noOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOrderTextView == null) {
        break missingId;
      }

      id = R.id.createNewOrderTextView;
      TextView createNewOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (createNewOrderTextView == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      id = R.id.pendingOrderErrorView;
      View pendingOrderErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderErrorView == null) {
        break missingId;
      }
      FragmentSplashFailureBinding binding_pendingOrderErrorView = FragmentSplashFailureBinding.bind(pendingOrderErrorView);

      // Requires the layout root to be a FrameLayout; any other root type given to bind throws
      // ClassCastException on this cast.
      return new FragmentPendingOrdersBinding((FrameLayout) rootView, swipeRefreshLayout, ordersRcy, ordersProgressBar, boxImageView, noOrderTextView, createNewOrderTextView, parentError, binding_pendingOrderErrorView);
    }
    // If pendingOrderErrorView is missing, the message ends in id/pendingOrderErrorView, because
    // getResourceName returns the full package:type/name. The local String and the block label
    // share a name without clashing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
