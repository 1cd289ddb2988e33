/*
 * Gives typed access to the single BoldTextView in the row_company layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and passes the root to bind. bind finds the text
 * view by id and either builds the object or throws a NullPointerException naming the missing id.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;

import com.snapbox.driver.R;

/**
 * The root is private and reachable only through getRoot.
 */
public final class RowCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView companyTitleTextView;

  /**
   * Private; bind calls it only after the lookup succeeded, so companyTitleTextView is never null.
   */
  private RowCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull BoldTextView companyTitleTextView) {
    this.rootView = rootView;
    this.companyTitleTextView = companyTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so with attachToParent true the root is added by
    // addView, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.row_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCompanyBinding bind(@NonNull View rootView) {
    // Views are looked up in layout order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.companyTitleTextView;
      BoldTextView companyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new RowCompanyBinding((ConstraintLayout) rootView, companyTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
