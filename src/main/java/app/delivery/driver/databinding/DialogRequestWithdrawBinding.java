/*
 * Binds the dialog_request_withdraw layout, giving callers typed references to its back image,
 * balance and withdrawable labels, amount and account fields, withdraw button, two radial progress
 * views and error area. inflate creates the tree and passes its root to bind. bind checks twelve
 * ids in a fixed order, binds the included failure layout through
 * FragmentSplashFailureBinding.bind, and only then builds the instance. The constructor is public,
 * so an instance can also be made from views gathered elsewhere without going through bind's
 * checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleEditText;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of dialog_request_withdraw: balance and withdrawable, the amount and note, the
 * request button and the error include.
 */
public final class DialogRequestWithdrawBinding implements ViewBinding {
  /**
   * Public, so it can be read directly besides getRoot; both give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  /**
   * Found by id below the root; a view with this id that is not a LinearLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout itemsParent;

  @NonNull
  public final BoldTextView balanceTextView;

  @NonNull
  public final BoldTextView withdrawableTextView;

  @NonNull
  public final SimpleEditText amountEditText;

  @NonNull
  public final SimpleTextView unitSymbolTextView;

  @NonNull
  public final SimpleEditText accountNumberEditText;

  @NonNull
  public final BoldTextView withdrawButton;

  /**
   * One of two progress views of the same class; bind finds each by its own id, and nothing here
   * links either one to withdrawButton.
   */
  @NonNull
  public final RadialProgressView requestedWithdrawProgressBar;

  @NonNull
  public final RadialProgressView withdrawProgressBar;

  @NonNull
  public final FrameLayout parentError;

  /**
   * Holds the nested binding for the included failure layout rather than that layout's root view.
   */
  @NonNull
  public final FragmentSplashFailureBinding requestWithdrawErrorView;

  public DialogRequestWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull LinearLayout itemsParent,
      @NonNull BoldTextView balanceTextView,
      @NonNull BoldTextView withdrawableTextView,
      @NonNull SimpleEditText amountEditText,
      @NonNull SimpleTextView unitSymbolTextView,
      @NonNull SimpleEditText accountNumberEditText,
      @NonNull BoldTextView withdrawButton,
      @NonNull RadialProgressView requestedWithdrawProgressBar,
      @NonNull RadialProgressView withdrawProgressBar,
      @NonNull FrameLayout parentError,
      @NonNull FragmentSplashFailureBinding requestWithdrawErrorView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.itemsParent = itemsParent;
    this.balanceTextView = balanceTextView;
    this.withdrawableTextView = withdrawableTextView;
    this.amountEditText = amountEditText;
    this.unitSymbolTextView = unitSymbolTextView;
    this.accountNumberEditText = accountNumberEditText;
    this.withdrawButton = withdrawButton;
    this.requestedWithdrawProgressBar = requestedWithdrawProgressBar;
    this.withdrawProgressBar = withdrawProgressBar;
    this.parentError = parentError;
    this.requestWithdrawErrorView = requestWithdrawErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and its layout_ attributes have no parent
    // from which to build params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_request_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static DialogRequestWithdrawBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.itemsParent;
      // Each lookup searches from rootView, not from an earlier result such as itemsParent, so the
      // order of checks only decides which missing id is reported.
      LinearLayout itemsParent = ViewBindings.findChildViewById(rootView, id);
      if (itemsParent == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      BoldTextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.withdrawableTextView;
      BoldTextView withdrawableTextView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawableTextView == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      SimpleEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.unitSymbolTextView;
      SimpleTextView unitSymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitSymbolTextView == null) {
        break missingId;
      }

      id = R.id.accountNumberEditText;
      SimpleEditText accountNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEditText == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      BoldTextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.requestedWithdrawProgressBar;
      RadialProgressView requestedWithdrawProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (requestedWithdrawProgressBar == null) {
        break missingId;
      }

      id = R.id.withdrawProgressBar;
      RadialProgressView withdrawProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (withdrawProgressBar == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      // The Root suffix keeps the name requestWithdrawErrorView free for the nested binding built
      // from this view.
      id = R.id.requestWithdrawErrorView;
      View requestWithdrawErrorViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (requestWithdrawErrorViewRoot == null) {
        break missingId;
      }
      // Runs only after every id above was found; any exception from the nested bind passes up
      // unchanged.
      FragmentSplashFailureBinding requestWithdrawErrorView = FragmentSplashFailureBinding.bind(requestWithdrawErrorViewRoot);

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogRequestWithdrawBinding((LinearLayout) rootView, backImageView, itemsParent, balanceTextView, withdrawableTextView, amountEditText, unitSymbolTextView, accountNumberEditText, withdrawButton, requestedWithdrawProgressBar, withdrawProgressBar, parentError, requestWithdrawErrorView);
    }
    // Example: if amountEditText is missing, the break leaves id at R.id.amountEditText,
    // getResourceName gives its package:id/amountEditText form, and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
