/*
 * Inflates or wraps row_withdraw_info and exposes an icon, a title text, a value text and a line
 * view. bind resolves the four ids one by one under the LinearLayout root and builds the binding.
 * Both inflate overloads end there, while the public constructor accepts views directly.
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

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of row_withdraw_info: one detail's icon, title and value.
 */
public final class RowWithdrawInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView withdrawInfoImageView;

  @NonNull
  public final SimpleTextView withdrawInfoTitleTextView;

  @NonNull
  public final SimpleTextView withdrawInfoTextView;

  /**
   * A plain View, so its id only has to exist, not belong to a particular widget type.
   */
  @NonNull
  public final View line;

  public RowWithdrawInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView withdrawInfoImageView,
      @NonNull SimpleTextView withdrawInfoTitleTextView,
      @NonNull SimpleTextView withdrawInfoTextView,
      @NonNull View line) {
    this.rootView = rootView;
    this.withdrawInfoImageView = withdrawInfoImageView;
    this.withdrawInfoTitleTextView = withdrawInfoTitleTextView;
    this.withdrawInfoTextView = withdrawInfoTextView;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the row is detached and gets no layout params from a container.
   */
  @NonNull
  public static RowWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToParent false so root is the row and not parent. A true attachToParent
   * then adds it by addView and needs a non-null parent.
   */
  @NonNull
  public static RowWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_withdraw_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static RowWithdrawInfoBinding bind(@NonNull View rootView) {
    int id;
    // Order is image, title, value, line. If only line is missing, the three earlier views are
    // found first and id is R.id.line at the break, so the message names line.
    missingId: {
      id = R.id.withdrawInfoImageView;
      AppCompatImageView withdrawInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawInfoImageView == null) {
        break missingId;
      }

      id = R.id.withdrawInfoTitleTextView;
      SimpleTextView withdrawInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.withdrawInfoTextView;
      SimpleTextView withdrawInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawInfoTextView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new RowWithdrawInfoBinding((LinearLayout) rootView, withdrawInfoImageView, withdrawInfoTitleTextView, withdrawInfoTextView, line);
    }
    // getResourceName turns the id into the name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
