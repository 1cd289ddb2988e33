/*
 * Wraps a LinearLayout-rooted form in a ViewBinding. The form holds a back image, three
 * SimpleEditText inputs, a BoldTextView and a RadialProgressView. Either inflate overload inflates
 * the layout and hands the root to bind, which finds the six children in a fixed order and throws
 * on the first one absent. The constructor is public, so code can also build an instance from
 * views that bind never looked up.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleEditText;

import com.snapbox.driver.R;

/**
 * Holds the views of fragment_bank_account: the three account fields and save.
 */
public final class FragmentBankAccountBinding implements ViewBinding {
  /**
   * Public, so callers can reach the root directly as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final SimpleEditText accountHolderInput;

  @NonNull
  public final SimpleEditText accountNumberInput;

  @NonNull
  public final SimpleEditText bankNameInput;

  @NonNull
  public final BoldTextView saveTextView;

  @NonNull
  public final RadialProgressView saveProgressBar;

  public FragmentBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull SimpleEditText accountHolderInput,
      @NonNull SimpleEditText accountNumberInput,
      @NonNull SimpleEditText bankNameInput,
      @NonNull BoldTextView saveTextView,
      @NonNull RadialProgressView saveProgressBar) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.accountHolderInput = accountHolderInput;
    this.accountNumberInput = accountNumberInput;
    this.bankNameInput = bankNameInput;
    this.saveTextView = saveTextView;
    this.saveProgressBar = saveProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root is left detached.
   */
  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes inflate return the new root instead of parent. The
   * root is attached by hand afterwards, so bind always receives the layout root. attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static FragmentBankAccountBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the failed lookup. For example, if bankNameInput is
    // missing, the first three lookups succeed, saveTextView and saveProgressBar are never
    // searched, and the message names bankNameInput.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.accountHolderInput;
      SimpleEditText accountHolderInput = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderInput == null) {
        break missingId;
      }

      id = R.id.accountNumberInput;
      SimpleEditText accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = R.id.bankNameInput;
      SimpleEditText bankNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bankNameInput == null) {
        break missingId;
      }

      id = R.id.saveTextView;
      BoldTextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.saveProgressBar;
      RadialProgressView saveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (saveProgressBar == null) {
        break missingId;
      }

      // Reached only when all six children are non-null. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentBankAccountBinding((LinearLayout) rootView, backImageView, accountHolderInput, accountNumberInput, bankNameInput, saveTextView, saveProgressBar);
    }
    // getResourceName gives the failed id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return type honest for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
