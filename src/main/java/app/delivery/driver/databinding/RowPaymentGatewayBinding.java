/*
 * Binds the row_payment_gateway layout, whose root is a FrameLayout, to two of its children: a
 * LinearLayout with the id parent, and the name TextView. Both inflate overloads end in bind. bind
 * looks up the two ids in order and either returns the binding or throws, naming the first one
 * that is absent.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapbox.driver.R;

/**
 * The views of row_payment_gateway.xml that its screen reaches, by id.
 */
public final class RowPaymentGatewayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView nameTextView;

  private RowPaymentGatewayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout parent,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.parent = parent;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The argument parent is the container that supplies layout params, and is not the same view as
   * the field parent, which is the child LinearLayout with id parent; with attachToParent true, a
   * null container makes addView throw NullPointerException.
   */
  @NonNull
  public static RowPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row's own FrameLayout root rather than the container,
    // which is the view bind casts.
    View root = inflater.inflate(R.layout.row_payment_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentGatewayBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    missingId: {
      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new RowPaymentGatewayBinding((FrameLayout) rootView, parent, nameTextView);
    }
    // The message carries the full resource name of the id that failed, either parent or
    // nameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
