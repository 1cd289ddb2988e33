/*
 * Inflates navigation_badge against a BottomNavigationMenuView without attaching it, then requires
 * the counter_badge text view and wraps both in a binding. If counter_badge is absent, its
 * resource name is reported in a NullPointerException.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.snapbox.driver.R;

public final class NavigationBadgeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BoldTextView counterBadgeTextView;

  public NavigationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull BoldTextView counterBadgeTextView) {
    this.rootView = rootView;
    this.counterBadgeTextView = counterBadgeTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull BottomNavigationMenuView parent) {
    // The parent lets the root take layout params suited to that container, but attachToRoot false
    // means this method does not add it to any hierarchy.
    View rootView = inflater.inflate(R.layout.navigation_badge, parent, false);
    int id;
    missingId: {
      // id is set before the lookup, so the code after the labeled block can report it without a
      // second assignment.
      id = R.id.counter_badge;
      BoldTextView counterBadgeTextView = (BoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (counterBadgeTextView == null) {
        break missingId;
      }

      return new NavigationBadgeBinding((FrameLayout) rootView, counterBadgeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
