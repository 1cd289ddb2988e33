/*
 * Wraps the views of row_option: inflate builds the row, looks up its bottom line and title text
 * by ID, and returns a binding holding them, while getRoot hands the root ConstraintLayout back to
 * whoever attaches or recycles the row. A missing child stops the lookup at the first gap and
 * raises an exception naming that view's resource.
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

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

public final class RowOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final SimpleTextView optionTitleTextView;

  public RowOptionBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLineView,
                          @NonNull SimpleTextView optionTitleTextView) {
    this.rootView = rootView;
    this.bottomLine = bottomLineView;
    this.optionTitleTextView = optionTitleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to parent only when attachToParent is set.
    View rootView = inflater.inflate(R.layout.row_option, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the ID being looked up, so after a break it still names the view that was not
    // found; the checks run bottom line first, then title, so if both are absent only bottomLine
    // is reported.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.optionTitleTextView;
      SimpleTextView optionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleTextView == null) {
        break missingId;
      }

      return new RowOptionBinding((ConstraintLayout) rootView, bottomLineView, optionTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
