/*
 * Gives typed access to the order-history screen's views: a back image, the ordersRcy list with
 * its SwipeRefreshLayout, the empty-state image and texts, a progress view, the parentError frame
 * and an included failure layout. bind produces a binding only once all nine views are found, and
 * no field is reassigned afterwards. inflate creates the layout and passes its root to bind, and
 * bind can also wrap a root inflated elsewhere.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of fragment_orders_history: the paged list under pull-to-refresh, the empty state
 * and the error include.
 */
public final class FragmentOrdersHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView ordersRcy;

  @NonNull
  public final AppCompatImageView boxImageView;

  @NonNull
  public final BoldTextView noOrderTextView;

  @NonNull
  public final SimpleTextView createNewOrderTextView;

  @NonNull
  public final RadialProgressView ordersProgressBar;

  @NonNull
  public final FrameLayout parentError;

  /**
   * Bound from the root view of the failure include found under ordersHistoryErrorView, so that
   * layout's inner views are reached through this object.
   */
  @NonNull
  public final FragmentSplashFailureBinding ordersHistoryErrorView;

  public FragmentOrdersHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView ordersRcy,
      @NonNull AppCompatImageView boxImageView,
      @NonNull BoldTextView noOrderTextView,
      @NonNull SimpleTextView createNewOrderTextView,
      @NonNull RadialProgressView ordersProgressBar,
      @NonNull FrameLayout parentError,
      @NonNull FragmentSplashFailureBinding ordersHistoryErrorView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ordersRcy = ordersRcy;
    this.boxImageView = boxImageView;
    this.noOrderTextView = noOrderTextView;
    this.createNewOrderTextView = createNewOrderTextView;
    this.ordersProgressBar = ordersProgressBar;
    this.parentError = parentError;
    this.ordersHistoryErrorView = ordersHistoryErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent, while parent
    // still supplies the layout params. The manual addView then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static FragmentOrdersHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the code after the block reports; only a full set of views reaches the return
    // inside.
    missingId: {
      id = R.id.backImageView;
      // findChildViewById is generic, so a view of another class under this id passes the null
      // check and then throws ClassCastException at this assignment.
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ordersRcy;
      RecyclerView ordersRcy = ViewBindings.findChildViewById(rootView, id);
      if (ordersRcy == null) {
        break missingId;
      }

      id = R.id.boxImageView;
      AppCompatImageView boxImageView = ViewBindings.findChildViewById(rootView, id);
      if (boxImageView == null) {
        break missingId;
      }

      id = R.id.noOrderTextView;
      BoldTextView noOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOrderTextView == null) {
        break missingId;
      }

      id = R.id.createNewOrderTextView;
      SimpleTextView createNewOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (createNewOrderTextView == null) {
        break missingId;
      }

      id = R.id.ordersProgressBar;
      RadialProgressView ordersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ordersProgressBar == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      id = R.id.ordersHistoryErrorView;
      View ordersHistoryErrorViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (ordersHistoryErrorViewRoot == null) {
        break missingId;
      }
      FragmentSplashFailureBinding ordersHistoryErrorView = FragmentSplashFailureBinding.bind(ordersHistoryErrorViewRoot);

      // The cast requires the layout root to be a LinearLayout; a root of another type given to
      // bind throws ClassCastException here.
      return new FragmentOrdersHistoryBinding((LinearLayout) rootView, backImageView, swipeRefreshLayout, ordersRcy, boxImageView, noOrderTextView, createNewOrderTextView, ordersProgressBar, parentError, ordersHistoryErrorView);
    }
    // getResourceName turns the id into its full package:type/name form, so a missing ordersRcy
    // yields a message ending in id/ordersRcy. The String local may share the label's name because
    // Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
