/*
 * Binds the fragment_main layout to typed fields for its header, its tab row with count badges,
 * its order-type filter, the content container and the go-online controls. inflate builds the tree
 * from the layout resource and gives the root to bind. bind looks up all twenty views by id in a
 * fixed sequence and passes them to the private constructor, so the binding exists only if every
 * one was found. The object keeps no state beyond these references, and all fields stay non-null
 * for its life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;

import com.snapbox.driver.R;

/**
 * The views of fragment_main.xml that its screen reaches, by id.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. It is public and is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView driverNameTextView;

  @NonNull
  public final TextView driverStatusTextView;

  @NonNull
  public final ImageView scanImageView;

  @NonNull
  public final ImageView supportImageView;

  @NonNull
  public final TextView completeRegistrationTextView;

  /**
   * The tab fields come in tab and badge pairs: forYou, assigned and route each have a badge
   * TextView.
   */
  @NonNull
  public final TextView forYouTabTextView;

  @NonNull
  public final TextView forYouBadgeTextView;

  /**
   * The pending tab has no badge field, so there is no badge here to update for it.
   */
  @NonNull
  public final TextView pendingTabTextView;

  @NonNull
  public final TextView assignedTabTextView;

  @NonNull
  public final TextView assignedBadgeTextView;

  @NonNull
  public final TextView routeTabTextView;

  @NonNull
  public final TextView routeBadgeTextView;

  @NonNull
  public final LinearLayout filterParent;

  /**
   * The two order-type views sit inside filterParent in the layout and use the project's
   * BoldTextView type, not plain TextView.
   */
  @NonNull
  public final BoldTextView orderType1TextView;

  @NonNull
  public final BoldTextView orderType2TextView;

  /**
   * A FrameLayout container. Its children are not bound here, so anything placed in it must be
   * reached some other way.
   */
  @NonNull
  public final FrameLayout mainContainer;

  /**
   * goOnlineParent holds the go-online button and its progress bar, both bound as separate fields
   * below.
   */
  @NonNull
  public final FrameLayout goOnlineParent;

  @NonNull
  public final BoldTextView goOnlineButton;

  @NonNull
  public final ProgressBar goOnlineProgressBar;

  /**
   * Private: only bind creates instances, which guarantees that all twenty lookups succeeded. The
   * argument order must match the call in bind, since several parameters share a type and a swap
   * would still compile.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileImageView,
      @NonNull TextView driverNameTextView,
      @NonNull TextView driverStatusTextView,
      @NonNull ImageView scanImageView,
      @NonNull ImageView supportImageView,
      @NonNull TextView completeRegistrationTextView,
      @NonNull TextView forYouTabTextView,
      @NonNull TextView forYouBadgeTextView,
      @NonNull TextView pendingTabTextView,
      @NonNull TextView assignedTabTextView,
      @NonNull TextView assignedBadgeTextView,
      @NonNull TextView routeTabTextView,
      @NonNull TextView routeBadgeTextView,
      @NonNull LinearLayout filterParent,
      @NonNull BoldTextView orderType1TextView,
      @NonNull BoldTextView orderType2TextView,
      @NonNull FrameLayout mainContainer,
      @NonNull FrameLayout goOnlineParent,
      @NonNull BoldTextView goOnlineButton,
      @NonNull ProgressBar goOnlineProgressBar) {
    this.rootView = rootView;
    this.profileImageView = profileImageView;
    this.driverNameTextView = driverNameTextView;
    this.driverStatusTextView = driverStatusTextView;
    this.scanImageView = scanImageView;
    this.supportImageView = supportImageView;
    this.completeRegistrationTextView = completeRegistrationTextView;
    this.forYouTabTextView = forYouTabTextView;
    this.forYouBadgeTextView = forYouBadgeTextView;
    this.pendingTabTextView = pendingTabTextView;
    this.assignedTabTextView = assignedTabTextView;
    this.assignedBadgeTextView = assignedBadgeTextView;
    this.routeTabTextView = routeTabTextView;
    this.routeBadgeTextView = routeBadgeTextView;
    this.filterParent = filterParent;
    this.orderType1TextView = orderType1TextView;
    this.orderType2TextView = orderType2TextView;
    this.mainContainer = mainContainer;
    this.goOnlineParent = goOnlineParent;
    this.goOnlineButton = goOnlineButton;
    this.goOnlineProgressBar = goOnlineProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, which is what bind
    // needs. The manual addView then attaches it when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it naming the absent view. For
      // example, if only goOnlineButton is missing, the nineteen earlier lookups pass and id ends
      // as R.id.goOnlineButton.
      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.driverNameTextView;
      TextView driverNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTextView == null) {
        break missingId;
      }

      id = R.id.driverStatusTextView;
      TextView driverStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverStatusTextView == null) {
        break missingId;
      }

      id = R.id.scanImageView;
      ImageView scanImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanImageView == null) {
        break missingId;
      }

      id = R.id.supportImageView;
      ImageView supportImageView = ViewBindings.findChildViewById(rootView, id);
      if (supportImageView == null) {
        break missingId;
      }

      id = R.id.completeRegistrationTextView;
      TextView completeRegistrationTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeRegistrationTextView == null) {
        break missingId;
      }

      id = R.id.forYouTabTextView;
      TextView forYouTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (forYouTabTextView == null) {
        break missingId;
      }

      id = R.id.forYouBadgeTextView;
      TextView forYouBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (forYouBadgeTextView == null) {
        break missingId;
      }

      id = R.id.pendingTabTextView;
      TextView pendingTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (pendingTabTextView == null) {
        break missingId;
      }

      id = R.id.assignedTabTextView;
      TextView assignedTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (assignedTabTextView == null) {
        break missingId;
      }

      id = R.id.assignedBadgeTextView;
      TextView assignedBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (assignedBadgeTextView == null) {
        break missingId;
      }

      id = R.id.routeTabTextView;
      TextView routeTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTabTextView == null) {
        break missingId;
      }

      id = R.id.routeBadgeTextView;
      TextView routeBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeBadgeTextView == null) {
        break missingId;
      }

      id = R.id.filterParent;
      LinearLayout filterParent = ViewBindings.findChildViewById(rootView, id);
      if (filterParent == null) {
        break missingId;
      }

      // The lookup is generic, so the declared type decides the cast. A view with this id that is
      // not a BoldTextView fails with ClassCastException rather than the missing-view message.
      id = R.id.orderType1TextView;
      BoldTextView orderType1TextView = ViewBindings.findChildViewById(rootView, id);
      if (orderType1TextView == null) {
        break missingId;
      }

      id = R.id.orderType2TextView;
      BoldTextView orderType2TextView = ViewBindings.findChildViewById(rootView, id);
      if (orderType2TextView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.goOnlineParent;
      FrameLayout goOnlineParent = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineParent == null) {
        break missingId;
      }

      id = R.id.goOnlineButton;
      BoldTextView goOnlineButton = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineButton == null) {
        break missingId;
      }

      id = R.id.goOnlineProgressBar;
      ProgressBar goOnlineProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineProgressBar == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root itself must be a LinearLayout or the cast
      // throws.
      return new FragmentMainBinding((LinearLayout) rootView, profileImageView, driverNameTextView, driverStatusTextView, scanImageView, supportImageView, completeRegistrationTextView, forYouTabTextView, forYouBadgeTextView, pendingTabTextView, assignedTabTextView, assignedBadgeTextView, routeTabTextView, routeBadgeTextView, filterParent, orderType1TextView, orderType2TextView, mainContainer, goOnlineParent, goOnlineButton, goOnlineProgressBar);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
