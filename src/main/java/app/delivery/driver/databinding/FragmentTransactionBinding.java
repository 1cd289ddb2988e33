/*
 * Groups the views of the transaction screen, with a ConstraintLayout as root. There is no inflate
 * or bind here: an instance exists only once a caller passes every view to the public constructor,
 * which stores them without checks.
 */
package app.delivery.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.mlsdev.animatedrv.AnimatedRecyclerView;

/**
 * Holds the views of fragment_transaction. TransactionFragment looks each one up itself (the title
 * and divider it only requires) and builds this with the constructor, in its argument order.
 */
public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final AppCompatImageView boxImageView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BoldTextView noTransactionTextView;

  @NonNull
  public final RadialProgressView transactionProgressBar;

  @NonNull
  public final SimpleTextView noTransactionDescTextView;

  /**
   * A binding of the error include, not a view, so the caller must build it before calling the
   * constructor.
   */
  @NonNull
  public final FragmentSplashFailureBinding transactionErrorView;

  @NonNull
  public final AnimatedRecyclerView transactionRcy;

  /**
   * The root is the third argument, not the first. Two AppCompatImageViews and two
   * ConstraintLayouts sit side by side, so swapping backImageView with boxImageView, or rootView
   * with parentError, still compiles and only shows at run time.
   */
  public FragmentTransactionBinding(@NonNull AppCompatImageView backImageView,
      @NonNull AppCompatImageView boxImageView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentError, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull BoldTextView noTransactionTextView, @NonNull RadialProgressView transactionProgressBar,
      @NonNull SimpleTextView noTransactionDescTextView,
      @NonNull FragmentSplashFailureBinding transactionErrorView,
      @NonNull AnimatedRecyclerView transactionRcy) {
    this.backImageView = backImageView;
    this.boxImageView = boxImageView;
    this.rootView = rootView;
    this.parentError = parentError;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.noTransactionTextView = noTransactionTextView;
    this.transactionProgressBar = transactionProgressBar;
    this.noTransactionDescTextView = noTransactionDescTextView;
    this.transactionErrorView = transactionErrorView;
    this.transactionRcy = transactionRcy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the third constructor argument. getRoot is right only if the caller passed
    // the layout's real root there.
    return rootView;
  }
}
