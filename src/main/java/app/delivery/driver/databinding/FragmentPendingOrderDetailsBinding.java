/*
 * Collects the pending-order-details views once so the screen can use them as fields: a back
 * ImageView, a ProgressBar, the parentError and bottomSheet frames, and two includes bound to
 * their own binding classes. The includes are errorView, bound to FragmentSplashFailureBinding,
 * and content, bound to ContentPendingOrderDetailsBinding. inflate creates the layout and hands
 * its root to bind, which either returns a complete binding or throws, so no partly filled binding
 * is ever built. The private constructor leaves bind as the only way in.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapbox.driver.R;

/**
 * The views of fragment_pending_order_details.xml that its screen reaches, by id.
 */
public final class FragmentPendingOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout parentError;

  @NonNull
  public final FragmentSplashFailureBinding errorView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ContentPendingOrderDetailsBinding content;

  private FragmentPendingOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backImageView,
      @NonNull ProgressBar progressBar,
      @NonNull FrameLayout parentError,
      @NonNull FragmentSplashFailureBinding errorView,
      @NonNull FrameLayout bottomSheet,
      @NonNull ContentPendingOrderDetailsBinding content) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.progressBar = progressBar;
    this.parentError = parentError;
    this.errorView = errorView;
    this.bottomSheet = bottomSheet;
    this.content = content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than parent, which
    // still lends its layout params. addView then attaches the root by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pending_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingOrderDetailsBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    // Lookups follow the constructor's argument order, and each include is bound as soon as its
    // root is found, so errorView is bound before bottomSheet and content are searched.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The found view is cast to the declared type at assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      FragmentSplashFailureBinding binding_errorView = FragmentSplashFailureBinding.bind(errorView);

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentPendingOrderDetailsBinding binding_content = ContentPendingOrderDetailsBinding.bind(content);

      // bind must get the layout's CoordinatorLayout root; the cast throws ClassCastException for
      // any other type.
      return new FragmentPendingOrderDetailsBinding((CoordinatorLayout) rootView, backImageView, progressBar, parentError, binding_errorView, bottomSheet, binding_content);
    }
    // A missing bottomSheet, for example, produces a message ending in id/bottomSheet, since
    // getResourceName gives the full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
