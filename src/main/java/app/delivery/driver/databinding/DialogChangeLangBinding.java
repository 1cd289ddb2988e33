/*
 * Binds dialog_change_lang, a ConstraintLayout with a back image, a RecyclerView and an included
 * loading layout. inflate inflates the layout and passes the root to bind, which resolves each
 * child by id and throws on the first missing one. Unlike a flat binding, the included layout is
 * exposed as its own LayoutLoadingBinding. That inner binding is built in bind from the view found
 * under the include's id.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapbox.driver.R;

/**
 * Instances come only from bind, so all three child references are non-null once the object is
 * constructed.
 */
public final class DialogChangeLangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field holds a nested binding, not a View, and the loading layout's views are reached
   * through it.
   */
  @NonNull
  public final LayoutLoadingBinding changeLangLoadingView;

  private DialogChangeLangBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backImageView, @NonNull RecyclerView recyclerView, @NonNull LayoutLoadingBinding changeLangLoadingView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.recyclerView = recyclerView;
    this.changeLangLoadingView = changeLangLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLangBinding bind(@NonNull View rootView) {
    // Views are looked up in layout order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.changeLangLoadingView;
      // The include is first found as a plain View, so the missing-id check covers it before it is
      // handed to LayoutLoadingBinding.bind.
      View changeLangLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (changeLangLoadingView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_changeLangLoadingView = LayoutLoadingBinding.bind(changeLangLoadingView);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogChangeLangBinding((ConstraintLayout) rootView, backImageView, recyclerView, binding_changeLangLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
