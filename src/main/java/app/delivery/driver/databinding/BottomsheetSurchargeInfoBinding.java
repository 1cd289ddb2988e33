/*
 * Holds the views of an inflated bottomsheet_surcharge_info layout as typed final fields: two
 * image views, a text view and a plain View divider. Either inflate overload builds the layout and
 * calls bind. bind looks up the four children in a fixed order and returns a holder only when
 * every one is found; otherwise it throws a NullPointerException naming the first absent id.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of bottomsheet_surcharge_info: a surcharge's description and photo.
 */
public final class BottomsheetSurchargeInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView notesImageView;

  @NonNull
  public final SimpleTextView descriptionTextView;

  /**
   * Typed as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View noteDivider;

  @NonNull
  public final ImageView photoImageView;

  private BottomsheetSurchargeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notesImageView,
      @NonNull SimpleTextView descriptionTextView,
      @NonNull View noteDivider,
      @NonNull ImageView photoImageView) {
    this.rootView = rootView;
    this.notesImageView = notesImageView;
    this.descriptionTextView = descriptionTextView;
    this.noteDivider = noteDivider;
    this.photoImageView = photoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSurchargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSurchargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step so that the
    // returned view is the root itself.
    View root = inflater.inflate(R.layout.bottomsheet_surcharge_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSurchargeInfoBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    // id is reassigned before each lookup, so a break carries the failing id. For example, it is
    // noteDivider when the two views before it exist and the divider does not.
    missingId: {
      id = R.id.notesImageView;
      ImageView notesImageView = ViewBindings.findChildViewById(rootView, id);
      if (notesImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      SimpleTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.noteDivider;
      View noteDivider = ViewBindings.findChildViewById(rootView, id);
      if (noteDivider == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root must be a
      // LinearLayout for the cast.
      return new BottomsheetSurchargeInfoBinding((LinearLayout) rootView, notesImageView, descriptionTextView, noteDivider, photoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
