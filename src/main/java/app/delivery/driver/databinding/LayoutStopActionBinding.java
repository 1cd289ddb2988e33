/*
 * Holds typed references to the views of the layout_stop_action layout: a LinearLayout root with
 * an image, a bold label and a radial progress view. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up each child by id and builds the object through the
 * private constructor, so every instance has all three references set.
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

import com.snapbox.driver.R;

/**
 * Binding of layout_stop_action: the stop's action button (icon, label, progress).
 */
public final class LayoutStopActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actionImageView;

  @NonNull
  public final BoldTextView actionText;

  @NonNull
  public final RadialProgressView actionProgressBar;

  /**
   * Private, so bind is the only way in, and each argument has already been checked for null
   * before it gets here.
   */
  private LayoutStopActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView actionImageView,
      @NonNull BoldTextView actionText,
      @NonNull RadialProgressView actionProgressBar) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
    this.actionText = actionText;
    this.actionProgressBar = actionProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStopActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStopActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed to the inflater even when attaching, so the parent only supplies layout
    // params. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_stop_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStopActionBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.actionImageView;
      AppCompatImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.actionText;
      BoldTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.actionProgressBar;
      RadialProgressView actionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (actionProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new LayoutStopActionBinding((LinearLayout) rootView, actionImageView, actionText, actionProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
