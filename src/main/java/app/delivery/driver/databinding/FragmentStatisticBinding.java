/*
 * Maps the fragment_statistic layout, rooted in a LinearLayout, to typed fields for its back
 * button, scroll container, title list, chart container, progress indicators, four totals and
 * error area. inflate builds the tree, and bind resolves twelve children by id, turning the
 * included error layout into a nested FragmentSplashFailureBinding. The first absent id ends
 * binding with a NullPointerException. Unlike the other bindings here, both the constructor and
 * rootView are public. The root can therefore be read as a field, and an instance can be built
 * from views obtained without the lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.RadialProgressView;

import com.snapbox.driver.R;

/**
 * Holds the views of fragment_statistic: the date units, the chart's container, the totals and the
 * error include.
 */
public final class FragmentStatisticBinding implements ViewBinding {
  /**
   * Public, and also returned by getRoot; both give the same object, which is set once in the
   * constructor.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final NestedScrollView itemsParent;

  @NonNull
  public final RecyclerView chartTitleRcy;

  /**
   * A plain FrameLayout container; no chart view is bound here, only the container that holds one.
   */
  @NonNull
  public final FrameLayout ordersChart;

  /**
   * This layout has two RadialProgressView indicators, chartProgressBar and statisticsProgressBar,
   * each bound to its own id.
   */
  @NonNull
  public final RadialProgressView chartProgressBar;

  @NonNull
  public final BoldTextView totalIncomeTextView;

  @NonNull
  public final BoldTextView creditIncomeTextView;

  @NonNull
  public final BoldTextView cashIncomeTextView;

  @NonNull
  public final BoldTextView successfulOrderTextView;

  @NonNull
  public final RadialProgressView statisticsProgressBar;

  @NonNull
  public final FrameLayout parentError;

  /**
   * Holds the nested binding of the include whose root id is statisticErrorView, not a view; its
   * children are reached through this object.
   */
  @NonNull
  public final FragmentSplashFailureBinding statisticErrorView;

  public FragmentStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull NestedScrollView itemsParent,
      @NonNull RecyclerView chartTitleRcy,
      @NonNull FrameLayout ordersChart,
      @NonNull RadialProgressView chartProgressBar,
      @NonNull BoldTextView totalIncomeTextView,
      @NonNull BoldTextView creditIncomeTextView,
      @NonNull BoldTextView cashIncomeTextView,
      @NonNull BoldTextView successfulOrderTextView,
      @NonNull RadialProgressView statisticsProgressBar,
      @NonNull FrameLayout parentError,
      @NonNull FragmentSplashFailureBinding statisticErrorView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.itemsParent = itemsParent;
    this.chartTitleRcy = chartTitleRcy;
    this.ordersChart = ordersChart;
    this.chartProgressBar = chartProgressBar;
    this.totalIncomeTextView = totalIncomeTextView;
    this.creditIncomeTextView = creditIncomeTextView;
    this.cashIncomeTextView = cashIncomeTextView;
    this.successfulOrderTextView = successfulOrderTextView;
    this.statisticsProgressBar = statisticsProgressBar;
    this.parentError = parentError;
    this.statisticErrorView = statisticErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_statistic, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static FragmentStatisticBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block, which skips the return, and id keeps the
    // failed id for the message. findChildViewById searches below rootView, and a view of the
    // wrong class throws ClassCastException at the assignment.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.itemsParent;
      NestedScrollView itemsParent = ViewBindings.findChildViewById(rootView, id);
      if (itemsParent == null) {
        break missingId;
      }

      id = R.id.chartTitleRcy;
      RecyclerView chartTitleRcy = ViewBindings.findChildViewById(rootView, id);
      if (chartTitleRcy == null) {
        break missingId;
      }

      id = R.id.ordersChart;
      FrameLayout ordersChart = ViewBindings.findChildViewById(rootView, id);
      if (ordersChart == null) {
        break missingId;
      }

      id = R.id.chartProgressBar;
      RadialProgressView chartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chartProgressBar == null) {
        break missingId;
      }

      id = R.id.totalIncomeTextView;
      BoldTextView totalIncomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomeTextView == null) {
        break missingId;
      }

      id = R.id.creditIncomeTextView;
      BoldTextView creditIncomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditIncomeTextView == null) {
        break missingId;
      }

      id = R.id.cashIncomeTextView;
      BoldTextView cashIncomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashIncomeTextView == null) {
        break missingId;
      }

      id = R.id.successfulOrderTextView;
      BoldTextView successfulOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (successfulOrderTextView == null) {
        break missingId;
      }

      id = R.id.statisticsProgressBar;
      RadialProgressView statisticsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (statisticsProgressBar == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      id = R.id.statisticErrorView;
      // The include's root is fetched as a plain View; its own children are bound from it in the
      // next step.
      View statisticErrorViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (statisticErrorViewRoot == null) {
        break missingId;
      }
      // This runs only once the include's root is found, so the nested binding is always built
      // from a non-null view.
      FragmentSplashFailureBinding statisticErrorView = FragmentSplashFailureBinding.bind(statisticErrorViewRoot);

      // rootView must be the layout's LinearLayout root; any other type throws ClassCastException
      // after all lookups pass.
      return new FragmentStatisticBinding((LinearLayout) rootView, backImageView, itemsParent, chartTitleRcy, ordersChart, chartProgressBar, totalIncomeTextView, creditIncomeTextView, cashIncomeTextView, successfulOrderTextView, statisticsProgressBar, parentError, statisticErrorView);
    }
    // For example, if only statisticErrorView is absent, eleven lookups succeed and id ends as
    // R.id.statisticErrorView. The message names that id, and the nested bind is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
