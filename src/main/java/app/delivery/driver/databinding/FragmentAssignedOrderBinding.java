/*
 * Binds a LinearLayout-rooted layout to typed fields, so a screen can reach fifteen child views
 * without calling findViewById itself. Both inflate overloads inflate the layout resource and pass
 * its root to bind. bind looks each id up in a fixed order, stops at the first miss and throws
 * with that id's resource name. When every lookup succeeds, bind hands the view found under
 * assignedOrderErrorView to FragmentSplashFailureBinding.bind and stores the nested binding, not
 * the raw view. Only bind calls the private constructor, and every field is final and set once
 * there.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The views of fragment_assigned_order.xml that its screen reaches, by id.
 */
public final class FragmentAssignedOrderBinding implements ViewBinding {
  /**
   * The layout root, also returned by getRoot. bind casts it to LinearLayout, so a root of another
   * type fails with ClassCastException, but only after all fifteen child lookups have passed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout enableRouteOptimizationParent;

  @NonNull
  public final ImageView disableRouteOptImageView;

  @NonNull
  public final LinearLayout disableRouteOptimizationParent;

  @NonNull
  public final ImageView routeOptImageView1;

  @NonNull
  public final TextView routeOptTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout parentOrders;

  @NonNull
  public final RecyclerView ordersRcy;

  @NonNull
  public final ProgressBar ordersProgressBar;

  @NonNull
  public final ImageView driverOnlineImageView;

  @NonNull
  public final TextView driverOnlineTitleTextView;

  @NonNull
  public final TextView driverOnlineDescTextView;

  @NonNull
  public final FrameLayout parentError;

  /**
   * Holds a nested binding rather than a view. FragmentSplashFailureBinding.bind builds it from
   * the view found under the assignedOrderErrorView id.
   */
  @NonNull
  public final FragmentSplashFailureBinding assignedOrderErrorView;

  /**
   * Private, so every instance comes through bind, with each argument already checked to be
   * non-null.
   */
  private FragmentAssignedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout enableRouteOptimizationParent,
      @NonNull ImageView disableRouteOptImageView,
      @NonNull LinearLayout disableRouteOptimizationParent,
      @NonNull ImageView routeOptImageView1,
      @NonNull TextView routeOptTextView,
      @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout parentOrders,
      @NonNull RecyclerView ordersRcy,
      @NonNull ProgressBar ordersProgressBar,
      @NonNull ImageView driverOnlineImageView,
      @NonNull TextView driverOnlineTitleTextView,
      @NonNull TextView driverOnlineDescTextView,
      @NonNull FrameLayout parentError,
      @NonNull FragmentSplashFailureBinding assignedOrderErrorView) {
    this.rootView = rootView;
    this.enableRouteOptimizationParent = enableRouteOptimizationParent;
    this.disableRouteOptImageView = disableRouteOptImageView;
    this.disableRouteOptimizationParent = disableRouteOptimizationParent;
    this.routeOptImageView1 = routeOptImageView1;
    this.routeOptTextView = routeOptTextView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.parentOrders = parentOrders;
    this.ordersRcy = ordersRcy;
    this.ordersProgressBar = ordersProgressBar;
    this.driverOnlineImageView = driverOnlineImageView;
    this.driverOnlineTitleTextView = driverOnlineTitleTextView;
    this.driverOnlineDescTextView = driverOnlineDescTextView;
    this.parentError = parentError;
    this.assignedOrderErrorView = assignedOrderErrorView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached and gets no layout params from
   * any container.
   */
  @NonNull
  public static FragmentAssignedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than parent,
    // and bind needs the root. Passing parent still lets LayoutInflater build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_assigned_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. That case needs a non-null parent, because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignedOrderBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    // A break jumps past the return to the throw below, leaving id at the lookup that failed, and
    // later ids are never searched. For example, if ordersRcy is absent, the first eight lookups
    // succeed, id stays R.id.ordersRcy and the message names that id.
    missingId: {
      id = R.id.enableRouteOptimizationParent;
      LinearLayout enableRouteOptimizationParent = ViewBindings.findChildViewById(rootView, id);
      if (enableRouteOptimizationParent == null) {
        break missingId;
      }

      id = R.id.disableRouteOptImageView;
      ImageView disableRouteOptImageView = ViewBindings.findChildViewById(rootView, id);
      if (disableRouteOptImageView == null) {
        break missingId;
      }

      id = R.id.disableRouteOptimizationParent;
      LinearLayout disableRouteOptimizationParent = ViewBindings.findChildViewById(rootView, id);
      if (disableRouteOptimizationParent == null) {
        break missingId;
      }

      id = R.id.routeOptImageView1;
      ImageView routeOptImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (routeOptImageView1 == null) {
        break missingId;
      }

      id = R.id.routeOptTextView;
      TextView routeOptTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeOptTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.parentOrders;
      FrameLayout parentOrders = ViewBindings.findChildViewById(rootView, id);
      if (parentOrders == null) {
        break missingId;
      }

      id = R.id.ordersRcy;
      RecyclerView ordersRcy = ViewBindings.findChildViewById(rootView, id);
      if (ordersRcy == null) {
        break missingId;
      }

      id = R.id.ordersProgressBar;
      ProgressBar ordersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ordersProgressBar == null) {
        break missingId;
      }

      id = R.id.driverOnlineImageView;
      ImageView driverOnlineImageView = ViewBindings.findChildViewById(rootView, id);
      if (driverOnlineImageView == null) {
        break missingId;
      }

      id = R.id.driverOnlineTitleTextView;
      TextView driverOnlineTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverOnlineTitleTextView == null) {
        break missingId;
      }

      id = R.id.driverOnlineDescTextView;
      TextView driverOnlineDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverOnlineDescTextView == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      id = R.id.assignedOrderErrorView;
      // Looked up as a plain View, since only FragmentSplashFailureBinding.bind needs it.
      View assignedOrderErrorView = ViewBindings.findChildViewById(rootView, id);
      if (assignedOrderErrorView == null) {
        break missingId;
      }
      // Runs only after all fifteen lookups succeed. Nothing here catches what this call throws,
      // so such an exception leaves bind directly instead of going through the missingId path
      // below.
      FragmentSplashFailureBinding binding_assignedOrderErrorView = FragmentSplashFailureBinding.bind(assignedOrderErrorView);

      return new FragmentAssignedOrderBinding((LinearLayout) rootView, enableRouteOptimizationParent, disableRouteOptImageView, disableRouteOptimizationParent, routeOptImageView1, routeOptTextView, progressBar, swipeRefreshLayout, parentOrders, ordersRcy, ordersProgressBar, driverOnlineImageView, driverOnlineTitleTextView, driverOnlineDescTextView, parentError, binding_assignedOrderErrorView);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers can rely on the @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
