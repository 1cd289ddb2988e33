/*
 * Binds one row of a language list: a ConstraintLayout root holding a bold display name, a plain
 * name and a check image. inflate creates row_language and always passes its root to bind. bind
 * looks up the three children and returns a binding only if all of them exist, and callers then
 * reach the texts and the check image through the fields.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

public final class RowLanguageBinding implements ViewBinding {
  /**
   * Unlike the child fields, the root is private and can be reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView displayNameTextView;

  @NonNull
  public final SimpleTextView nameTextView;

  @NonNull
  public final AppCompatImageView checkImageView;

  /**
   * Private, so bind is the only way to build a binding, which keeps every field non-null.
   */
  private RowLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull BoldTextView displayNameTextView, @NonNull SimpleTextView nameTextView, @NonNull AppCompatImageView checkImageView) {
    this.rootView = rootView;
    this.displayNameTextView = displayNameTextView;
    this.nameTextView = nameTextView;
    this.checkImageView = checkImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, while attaching it is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.row_language, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLanguageBinding bind(@NonNull View rootView) {
    // Views are looked up in layout order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.displayNameTextView;
      // A view that has this id but is not a BoldTextView throws ClassCastException at this
      // assignment rather than causing a break.
      BoldTextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      SimpleTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.checkImageView;
      AppCompatImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RowLanguageBinding((ConstraintLayout) rootView, displayNameTextView, nameTextView, checkImageView);
    }
    // If only checkImageView is absent, the two text lookups succeed and the message names the
    // checkImageView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
