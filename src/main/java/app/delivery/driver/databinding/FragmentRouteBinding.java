/*
 * Wraps an inflated fragment_route view tree in typed references, so callers reach each child
 * without doing their own lookups. inflate builds the tree from the layout and hands it to bind.
 * bind resolves every child id in a fixed order, wraps the included error layout in its own
 * FragmentSplashFailureBinding, and passes all the references to the private constructor. Once
 * built, the object holds nothing but these final references, and all of them point into the
 * single tree returned by getRoot.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Binding of fragment_route: the pull-to-refresh root, the routes list with its empty and loading states,
 * and the error view (fragment_splash_failure) with retry and support.
 */
public final class FragmentRouteBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout, because bind casts the root itself for both. It stays
   * private, so getRoot is the only way to reach it in its ViewBinding role.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View routesParent;

  @NonNull
  public final AppCompatImageView noRoutesImageView;

  @NonNull
  public final BoldTextView noRoutesTextView;

  @NonNull
  public final SimpleTextView noRoutesDescTextView;

  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView routesRcy;

  @NonNull
  public final View parentError;

  /**
   * This is not a view but a nested binding built over the routeErrorView child, so its own fields
   * reach into the error layout.
   */
  @NonNull
  public final FragmentSplashFailureBinding routeErrorView;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against the tree; the constructor only stores the references.
   */
  private FragmentRouteBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View routesParent,
      @NonNull AppCompatImageView noRoutesImageView,
      @NonNull BoldTextView noRoutesTextView,
      @NonNull SimpleTextView noRoutesDescTextView,
      @NonNull View progressBar,
      @NonNull RecyclerView routesRcy,
      @NonNull View parentError,
      @NonNull FragmentSplashFailureBinding routeErrorView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.routesParent = routesParent;
    this.noRoutesImageView = noRoutesImageView;
    this.noRoutesTextView = noRoutesTextView;
    this.noRoutesDescTextView = noRoutesDescTextView;
    this.progressBar = progressBar;
    this.routesRcy = routesRcy;
    this.parentError = parentError;
    this.routeErrorView = routeErrorView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container; a
    // caller that needs them uses the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root, and the addView below does the attaching, so
    // bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    missingId: {
      // The root is cast directly instead of being looked up, so a root that is not a
      // SwipeRefreshLayout fails with ClassCastException rather than the missing-id exception.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.routesParent;
      View routesParent = ViewBindings.findChildViewById(rootView, id);
      if (routesParent == null) {
        break missingId;
      }

      id = R.id.noRoutesImageView;
      AppCompatImageView noRoutesImageView = ViewBindings.findChildViewById(rootView, id);
      if (noRoutesImageView == null) {
        break missingId;
      }

      id = R.id.noRoutesTextView;
      BoldTextView noRoutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (noRoutesTextView == null) {
        break missingId;
      }

      id = R.id.noRoutesDescTextView;
      SimpleTextView noRoutesDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (noRoutesDescTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.routesRcy;
      RecyclerView routesRcy = ViewBindings.findChildViewById(rootView, id);
      if (routesRcy == null) {
        break missingId;
      }

      id = R.id.parentError;
      View parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      id = R.id.routeErrorView;
      View routeErrorViewView = ViewBindings.findChildViewById(rootView, id);
      if (routeErrorViewView == null) {
        break missingId;
      }
      // The include is found by id first and only then bound, so a missing include is reported as
      // routeErrorView here; a child missing inside it fails in FragmentSplashFailureBinding.bind
      // instead.
      FragmentSplashFailureBinding binding_routeErrorView = FragmentSplashFailureBinding.bind(routeErrorViewView);

      return new FragmentRouteBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout, routesParent, noRoutesImageView, noRoutesTextView, noRoutesDescTextView, progressBar, routesRcy, parentError, binding_routeErrorView);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    // For example, if routesRcy is absent, the message names routesRcy's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
