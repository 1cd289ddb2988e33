/*
 * Gives typed access to the views of layout_route_action, under a LinearLayout root. The
 * constructor is private, so instances come only from bind, either directly or through inflate.
 * bind maps the ids routeActionButton, routeActionProgressBar, routeStartTextView and
 * routeStartProgressBar to p, q, z and A, in that order, and fails on the first one missing.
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
import app.delivery.driver.core.Widget.RadialProgressView;

import com.snapbox.driver.R;

/**
 * Binding of layout_route_action: the route's action button (p, its progress q) and the short start button
 * (z, its progress A), under the one-letter names the click listener reads.
 */
public final class LayoutRouteActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView p;

  @NonNull
  public final RadialProgressView q;

  @NonNull
  public final BoldTextView z;

  @NonNull
  public final RadialProgressView A;

  /**
   * Two BoldTextViews and two RadialProgressViews alternate here, so arguments out of order would
   * still compile. bind passes them in the p, q, z, A order.
   */
  private LayoutRouteActionBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView p,
      @NonNull RadialProgressView q,
      @NonNull BoldTextView z,
      @NonNull RadialProgressView A) {
    this.rootView = rootView;
    this.p = p;
    this.q = q;
    this.z = z;
    this.A = A;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRouteActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed so the inflater returns the layout root, not parent. Attaching is done next,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_route_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteActionBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    // Example: if routeStartTextView is absent, p and q are found, z is null, and the break leaves
    // id as R.id.routeStartTextView. A is then never looked up, and the exception names
    // routeStartTextView.
    missingId: {
      id = R.id.routeActionButton;
      BoldTextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.routeActionProgressBar;
      RadialProgressView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.routeStartTextView;
      BoldTextView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      id = R.id.routeStartProgressBar;
      RadialProgressView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LayoutRouteActionBinding((LinearLayout) rootView, p, q, z, A);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
