/*
 * Holds the views of an inflated content_route_details layout as typed final fields: two
 * LinearLayout containers, six text views for the route's name, status, date, time, distance and
 * stop count, a FrameLayout, a plain View and a stops RecyclerView. The inflate overloads build
 * the layout and pass its root to bind, which can also take a root inflated elsewhere. bind looks
 * up the eleven children by id in field order and returns a holder only when all of them are
 * found.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.MediumTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Binding of content_route_details, the route details sheet's content: header and summary (the peek part),
 * then the stops list over the map's part of the sheet.
 */
public final class ContentRouteDetailsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, so the view bound under this id must be one, or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout peekContainer;

  @NonNull
  public final BoldTextView routeNameTextView;

  @NonNull
  public final MediumTextView routeStatusTextView;

  @NonNull
  public final SimpleTextView routeDateTextView;

  @NonNull
  public final SimpleTextView routeTimeTextView;

  @NonNull
  public final SimpleTextView routeDistanceTextView;

  @NonNull
  public final SimpleTextView routeStopCountTextView;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Declared as a plain View, so bind accepts any view type with this id, and callers needing a
   * specific type must cast it.
   */
  @NonNull
  public final View mapView;

  @NonNull
  public final RecyclerView stopsRcy;

  /**
   * Private, so a holder exists only after bind has found all eleven views.
   */
  private ContentRouteDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header,
      @NonNull LinearLayout peekContainer,
      @NonNull BoldTextView routeNameTextView,
      @NonNull MediumTextView routeStatusTextView,
      @NonNull SimpleTextView routeDateTextView,
      @NonNull SimpleTextView routeTimeTextView,
      @NonNull SimpleTextView routeDistanceTextView,
      @NonNull SimpleTextView routeStopCountTextView,
      @NonNull FrameLayout mapContainer,
      @NonNull View mapView,
      @NonNull RecyclerView stopsRcy) {
    this.rootView = rootView;
    this.header = header;
    this.peekContainer = peekContainer;
    this.routeNameTextView = routeNameTextView;
    this.routeStatusTextView = routeStatusTextView;
    this.routeDateTextView = routeDateTextView;
    this.routeTimeTextView = routeTimeTextView;
    this.routeDistanceTextView = routeDistanceTextView;
    this.routeStopCountTextView = routeStopCountTextView;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.stopsRcy = stopsRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRouteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRouteDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that inflate returns the new root. Attaching inside inflate would return
    // the parent instead of this root.
    View root = inflater.inflate(R.layout.content_route_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRouteDetailsBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    // Eleven lookups run in field order. With only stopsRcy absent, all ten earlier lookups
    // succeed, the last one breaks with id at stopsRcy, and no holder is built.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.peekContainer;
      LinearLayout peekContainer = ViewBindings.findChildViewById(rootView, id);
      if (peekContainer == null) {
        break missingId;
      }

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

      id = R.id.routeDateTextView;
      SimpleTextView routeDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeDateTextView == null) {
        break missingId;
      }

      id = R.id.routeTimeTextView;
      SimpleTextView routeTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTimeTextView == null) {
        break missingId;
      }

      id = R.id.routeDistanceTextView;
      SimpleTextView routeDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeDistanceTextView == null) {
        break missingId;
      }

      id = R.id.routeStopCountTextView;
      SimpleTextView routeStopCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeStopCountTextView == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.stopsRcy;
      RecyclerView stopsRcy = ViewBindings.findChildViewById(rootView, id);
      if (stopsRcy == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise a ClassCastException is thrown
      // even when all eleven views were found.
      return new ContentRouteDetailsBinding((LinearLayout) rootView, header, peekContainer, routeNameTextView, routeStatusTextView, routeDateTextView, routeTimeTextView, routeDistanceTextView, routeStopCountTextView, mapContainer, mapView, stopsRcy);
    }
    // The id left by the break becomes a name of the form package:id/entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
