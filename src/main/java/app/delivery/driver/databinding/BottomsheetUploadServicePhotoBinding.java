/*
 * Holds the two views of an inflated bottomsheet_upload_service_photo layout, an image view and a
 * text view, under a FrameLayout root. The inflate overloads build the layout and pass the root to
 * bind. bind looks up the image view, then the text view, and returns a holder only when both are
 * present.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of bottomsheet_upload_service_photo: the service photo, or the text saying there is none.
 */
public final class BottomsheetUploadServicePhotoBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout's root must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView customerServicePhotoImageView;

  @NonNull
  public final SimpleTextView customerServiceNoPhotoTextView;

  private BottomsheetUploadServicePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView customerServicePhotoImageView,
      @NonNull SimpleTextView customerServiceNoPhotoTextView) {
    this.rootView = rootView;
    this.customerServicePhotoImageView = customerServicePhotoImageView;
    this.customerServiceNoPhotoTextView = customerServiceNoPhotoTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetUploadServicePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetUploadServicePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root comes back. The parent, when given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.bottomsheet_upload_service_photo, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetUploadServicePhotoBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    // If customerServicePhotoImageView is absent, the break leaves id set to it and the text view
    // is never looked up.
    missingId: {
      id = R.id.customerServicePhotoImageView;
      ImageView customerServicePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (customerServicePhotoImageView == null) {
        break missingId;
      }

      id = R.id.customerServiceNoPhotoTextView;
      SimpleTextView customerServiceNoPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceNoPhotoTextView == null) {
        break missingId;
      }

      return new BottomsheetUploadServicePhotoBinding((FrameLayout) rootView, customerServicePhotoImageView, customerServiceNoPhotoTextView);
    }
    // getResourceName gives a name of the form package:id/entry for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
