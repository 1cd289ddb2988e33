/*
 * Collects the views of fragment_route_details into one object of final references, including
 * three nested bindings for included layouts: the error view, the bottom sheet content and the
 * route action layout. inflate creates the tree and passes it to bind, which looks up each id in
 * turn and builds each nested binding as soon as its root is found. The result stores nothing but
 * these references, all tied to the CoordinatorLayout returned by getRoot.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.RadialProgressView;

import com.snapbox.driver.R;

/**
 * Binding of fragment_route_details. d (the map mode button), e (the progress of completing the route) and
 * f (the route action bar) keep the one-letter names the screen's click listener reads.
 */
public final class FragmentRouteDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final AppCompatImageView moreImageView;

  @NonNull
  public final AppCompatImageView scanImageView;

  @NonNull
  public final AppCompatImageView supportImageView;

  /**
   * Found under the id mapModeImageView; the field keeps the name d.
   */
  @NonNull
  public final AppCompatImageView d;

  /**
   * Found under the id completeProgressBar, and separate from progressBar below, although both are
   * RadialProgressView.
   */
  @NonNull
  public final RadialProgressView e;

  @NonNull
  public final RadialProgressView progressBar;

  @NonNull
  public final FragmentSplashFailureBinding routeErrorView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ContentRouteDetailsBinding bottomSheetContent;

  /**
   * Nested binding built over the child with the id routeActionLayout.
   */
  @NonNull
  public final LayoutRouteActionBinding f;

  /**
   * Private; only bind calls it, after every reference has been found non-null.
   */
  private FragmentRouteDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull AppCompatImageView moreImageView,
      @NonNull AppCompatImageView scanImageView,
      @NonNull AppCompatImageView supportImageView,
      @NonNull AppCompatImageView d,
      @NonNull RadialProgressView e,
      @NonNull RadialProgressView progressBar,
      @NonNull FragmentSplashFailureBinding routeErrorView,
      @NonNull LinearLayout bottomSheet,
      @NonNull ContentRouteDetailsBinding bottomSheetContent,
      @NonNull LayoutRouteActionBinding f) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.moreImageView = moreImageView;
    this.scanImageView = scanImageView;
    this.supportImageView = supportImageView;
    this.d = d;
    this.e = e;
    this.progressBar = progressBar;
    this.routeErrorView = routeErrorView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContent = bottomSheetContent;
    this.f = f;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so it always returns the layout's own
    // root. The optional addView below attaches it, and bind always gets that root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_route_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteDetailsBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      AppCompatImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.scanImageView;
      AppCompatImageView scanImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanImageView == null) {
        break missingId;
      }

      id = R.id.supportImageView;
      AppCompatImageView supportImageView = ViewBindings.findChildViewById(rootView, id);
      if (supportImageView == null) {
        break missingId;
      }

      id = R.id.mapModeImageView;
      // Here the lookup id and the field name differ, as they do for e and f below; when this view
      // is missing, the exception names mapModeImageView, not d.
      AppCompatImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.completeProgressBar;
      RadialProgressView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RadialProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.routeErrorView;
      View routeErrorViewView = ViewBindings.findChildViewById(rootView, id);
      if (routeErrorViewView == null) {
        break missingId;
      }
      // Built right after its root is found and before the later lookups, so a failure inside the
      // error include surfaces from FragmentSplashFailureBinding.bind before any later missing id
      // is checked.
      FragmentSplashFailureBinding binding_routeErrorView = FragmentSplashFailureBinding.bind(routeErrorViewView);

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomSheetContent;
      View bottomSheetContentView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentView == null) {
        break missingId;
      }
      ContentRouteDetailsBinding binding_bottomSheetContent = ContentRouteDetailsBinding.bind(bottomSheetContentView);

      id = R.id.routeActionLayout;
      // The include root is looked up by routeActionLayout and wrapped as a
      // LayoutRouteActionBinding; f holds that binding, not the raw view.
      View fRoot = ViewBindings.findChildViewById(rootView, id);
      if (fRoot == null) {
        break missingId;
      }
      LayoutRouteActionBinding binding_f = LayoutRouteActionBinding.bind(fRoot);

      // The root is cast to CoordinatorLayout only here, after all lookups succeed, so a root of
      // another type passes every check and then fails with ClassCastException.
      return new FragmentRouteDetailsBinding((CoordinatorLayout) rootView, backImageView, moreImageView, scanImageView, supportImageView, d, e, progressBar, binding_routeErrorView, bottomSheet, binding_bottomSheetContent, binding_f);
    }
    // Reached only through a break, so id is the first id whose lookup returned null. For example,
    // it is bottomSheet if that view is absent while every view before it exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
