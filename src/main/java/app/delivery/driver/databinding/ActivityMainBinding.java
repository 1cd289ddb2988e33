/*
 * Binds activity_main's views. bind treats the given root as the drawer and looks up only mapView
 * beneath it. When mapView is absent, bind throws a NullPointerException that names its id.
 * inflate builds the layout with no parent and then binds it.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapbox.driver.R;

/**
 * MainActivity's layout: the drawer (root) and the map holder under the navigation host.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mapView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout mapView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to become layout params
    // for, so the caller attaches the root itself.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    FrameLayout mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
    if (mapView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mapView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root itself is the drawer, so no lookup is needed here. A root of any other type throws
    // ClassCastException at this cast.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;
    return new ActivityMainBinding(drawerLayout, drawerLayout, mapView);
  }
}
