/*
 * Gives direct field access to one route row of the row_route layout: the route's name, status,
 * stop count, distance and duration. inflate creates the tree from the layout resource and passes
 * it on to bind. bind looks up the five text views in order and stops at the first one missing. A
 * binding is only built when all five are present. Callers reach the root only through getRoot,
 * since the field is private.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.MediumTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Binding of row_route: one route of the routes list.
 */
public final class RowRouteBinding implements ViewBinding {
  /**
   * Private, unlike the root fields of most bindings here. getRoot is the only way to reach it,
   * and it returns the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView routeNameTextView;

  @NonNull
  public final MediumTextView routeStatusTextView;

  @NonNull
  public final SimpleTextView stopCountTextView;

  @NonNull
  public final SimpleTextView routeDistanceTextView;

  @NonNull
  public final SimpleTextView routeDurationTextView;

  private RowRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView routeNameTextView,
      @NonNull MediumTextView routeStatusTextView,
      @NonNull SimpleTextView stopCountTextView,
      @NonNull SimpleTextView routeDistanceTextView,
      @NonNull SimpleTextView routeDurationTextView) {
    this.rootView = rootView;
    this.routeNameTextView = routeNameTextView;
    this.routeStatusTextView = routeStatusTextView;
    this.stopCountTextView = stopCountTextView;
    this.routeDistanceTextView = routeDistanceTextView;
    this.routeDurationTextView = routeDurationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only to make layout params. addView then attaches the root when
    // asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.row_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRouteBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    // Lookups run from name to duration. A break leaves id on the failing one; for example, with
    // the name and status present but stopCountTextView absent, the message names
    // stopCountTextView.
    missingId: {
      id = R.id.routeNameTextView;
      BoldTextView routeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeNameTextView == null) {
        break missingId;
      }

      id = R.id.routeStatusTextView;
      MediumTextView routeStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeStatusTextView == null) {
        break missingId;
      }

      id = R.id.stopCountTextView;
      SimpleTextView stopCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopCountTextView == null) {
        break missingId;
      }

      id = R.id.routeDistanceTextView;
      SimpleTextView routeDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeDistanceTextView == null) {
        break missingId;
      }

      id = R.id.routeDurationTextView;
      SimpleTextView routeDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeDurationTextView == null) {
        break missingId;
      }

      // Three of the arguments are SimpleTextView. If stop count, distance and duration were
      // passed in a different order, the code would still compile and the values would land in the
      // wrong fields.
      return new RowRouteBinding((ConstraintLayout) rootView, routeNameTextView, routeStatusTextView, stopCountTextView, routeDistanceTextView, routeDurationTextView);
    }
    // Only a failed lookup reaches this point. The resource name lets the crash report say which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
