/*
 * Gives typed access to the views of the fragment_withdraw_history layout, under a LinearLayout
 * root. inflate produces that root and bind finds each required view by id, in the order they
 * appear in bind. On the first view missing, bind throws; otherwise it builds the binding through
 * the public constructor. The error include is carried as a FragmentSplashFailureBinding rather
 * than as a view. Instances only hold final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.RadialProgressView;

import com.snapbox.driver.R;

/**
 * Holds the views of fragment_withdraw_history: the requests, their empty state, the request button and
 * the error include.
 */
public final class FragmentWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final FrameLayout itemsParent;

  @NonNull
  public final RecyclerView requestsRcy;

  @NonNull
  public final LinearLayout noRequestParent;

  /**
   * Separate from loadingProgressBar below: the two are distinct views with their own ids, though
   * of the same type.
   */
  @NonNull
  public final RadialProgressView requestsProgressBar;

  @NonNull
  public final RadialProgressView loadingProgressBar;

  @NonNull
  public final FrameLayout parentError;

  @NonNull
  public final FragmentSplashFailureBinding withdrawHistoryErrorView;

  @NonNull
  public final BoldTextView requestWithdrawButton;

  /**
   * Unchecked, and callable from outside bind. itemsParent and parentError are both FrameLayouts,
   * and requestsProgressBar and loadingProgressBar are both RadialProgressViews, so passing either
   * pair swapped compiles but wires the wrong views.
   */
  public FragmentWithdrawHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull FrameLayout itemsParent,
      @NonNull RecyclerView requestsRcy,
      @NonNull LinearLayout noRequestParent,
      @NonNull RadialProgressView requestsProgressBar,
      @NonNull RadialProgressView loadingProgressBar,
      @NonNull FrameLayout parentError,
      @NonNull FragmentSplashFailureBinding withdrawHistoryErrorView,
      @NonNull BoldTextView requestWithdrawButton) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.itemsParent = itemsParent;
    this.requestsRcy = requestsRcy;
    this.noRequestParent = noRequestParent;
    this.requestsProgressBar = requestsProgressBar;
    this.loadingProgressBar = loadingProgressBar;
    this.parentError = parentError;
    this.withdrawHistoryErrorView = withdrawHistoryErrorView;
    this.requestWithdrawButton = requestWithdrawButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from returning parent in place of the root; attaching happens on
    // the next step instead.
    View root = inflater.inflate(R.layout.fragment_withdraw_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static FragmentWithdrawHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id holding the id it tried, so the
    // exception names the first view that is absent.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.itemsParent;
      FrameLayout itemsParent = ViewBindings.findChildViewById(rootView, id);
      if (itemsParent == null) {
        break missingId;
      }

      id = R.id.requestsRcy;
      RecyclerView requestsRcy = ViewBindings.findChildViewById(rootView, id);
      if (requestsRcy == null) {
        break missingId;
      }

      id = R.id.noRequestParent;
      LinearLayout noRequestParent = ViewBindings.findChildViewById(rootView, id);
      if (noRequestParent == null) {
        break missingId;
      }

      id = R.id.requestsProgressBar;
      RadialProgressView requestsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (requestsProgressBar == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      RadialProgressView loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      id = R.id.withdrawHistoryErrorView;
      View withdrawHistoryErrorViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHistoryErrorViewRoot == null) {
        break missingId;
      }
      // Bound before requestWithdrawButton is looked up. If the button is missing, this nested
      // binding is built and then discarded. If the nested bind throws, the button is never
      // checked.
      FragmentSplashFailureBinding withdrawHistoryErrorView = FragmentSplashFailureBinding.bind(withdrawHistoryErrorViewRoot);

      id = R.id.requestWithdrawButton;
      BoldTextView requestWithdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (requestWithdrawButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentWithdrawHistoryBinding((LinearLayout) rootView, backImageView, itemsParent, requestsRcy, noRequestParent, requestsProgressBar, loadingProgressBar, parentError, withdrawHistoryErrorView, requestWithdrawButton);
    }
    // Example: with every view but noRequestParent present, id is R.id.noRequestParent, and the
    // message ends with package:id/noRequestParent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
