/*
 * Holds typed references to the views of the dialog_add_balance layout, so a screen can reach them
 * without its own id lookups. Both inflate methods inflate the layout and pass the root to bind.
 * bind looks up every child by id and throws if one is absent, and only then builds the binding
 * through the private constructor. The root is cast to FrameLayout, so the layout's top element
 * must be one. Instances keep no other state, and each inflate or bind call returns a new binding.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;

import com.snapbox.driver.R;

/**
 * The views of dialog_add_balance.xml that its screen reaches, by id.
 */
public final class DialogAddBalanceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final RecyclerView predefinedRcy;

  @NonNull
  public final EditText manualPriceEditText;

  @NonNull
  public final TextView unitSymbolTextView;

  @NonNull
  public final BoldTextView payButton;

  @NonNull
  public final FrameLayout parentLoading;

  /**
   * Private, so bind is the only caller, and it passes a non-null view for every argument.
   */
  private DialogAddBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImageView,
      @NonNull TextView balanceTextView,
      @NonNull RecyclerView predefinedRcy,
      @NonNull EditText manualPriceEditText,
      @NonNull TextView unitSymbolTextView,
      @NonNull BoldTextView payButton,
      @NonNull FrameLayout parentLoading) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.balanceTextView = balanceTextView;
    this.predefinedRcy = predefinedRcy;
    this.manualPriceEditText = manualPriceEditText;
    this.unitSymbolTextView = unitSymbolTextView;
    this.payButton = payButton;
    this.parentLoading = parentLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBalanceBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.predefinedRcy;
      RecyclerView predefinedRcy = ViewBindings.findChildViewById(rootView, id);
      if (predefinedRcy == null) {
        break missingId;
      }

      id = R.id.manualPriceEditText;
      EditText manualPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (manualPriceEditText == null) {
        break missingId;
      }

      id = R.id.unitSymbolTextView;
      TextView unitSymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitSymbolTextView == null) {
        break missingId;
      }

      id = R.id.payButton;
      BoldTextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.parentLoading;
      FrameLayout parentLoading = ViewBindings.findChildViewById(rootView, id);
      if (parentLoading == null) {
        break missingId;
      }

      // This line runs only when all seven lookups succeeded. The cast throws ClassCastException
      // if the given view is not a FrameLayout.
      return new DialogAddBalanceBinding((FrameLayout) rootView, backImageView, balanceTextView, predefinedRcy, manualPriceEditText, unitSymbolTextView, payButton, parentLoading);
    }
    // For example, if only predefinedRcy is absent, id still holds R.id.predefinedRcy here, and
    // the message ends with its full resource name, of the form package:id/predefinedRcy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
