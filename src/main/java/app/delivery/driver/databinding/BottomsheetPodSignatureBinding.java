/*
 * Binds bottomsheet_pod_signature to typed fields for a hint text, a SignaturePad and a save
 * button. inflate builds the layout, adds it to a parent when asked, and hands the root to bind.
 * bind finds the three children by id in order and builds the binding only when all of them exist.
 * Otherwise, a NullPointerException names the first one absent.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.github.gcacace.signaturepad.views.SignaturePad;

import com.snapbox.driver.R;

/**
 * Binding of bottomsheet_pod_signature: the signature pad, its hint and the save button.
 */
public final class BottomsheetPodSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTextView signHintTextView;

  @NonNull
  public final SignaturePad signPad;

  @NonNull
  public final BoldTextView saveButton;

  private BottomsheetPodSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTextView signHintTextView,
      @NonNull SignaturePad signPad,
      @NonNull BoldTextView saveButton) {
    this.rootView = rootView;
    this.signHintTextView = signHintTextView;
    this.signPad = signPad;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPodSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPodSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so inflate returns this layout's root, and parent only supplies its layout
    // params. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_pod_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPodSignatureBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    // Example: if signPad is absent, signHintTextView is found and id is R.id.signPad at the
    // break. The throw names signPad, and saveButton is never looked up.
    missingId: {
      id = R.id.signHintTextView;
      SimpleTextView signHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (signHintTextView == null) {
        break missingId;
      }

      id = R.id.signPad;
      // Assigning the result to SignaturePad casts the found view, so a different view type under
      // this id throws ClassCastException.
      SignaturePad signPad = ViewBindings.findChildViewById(rootView, id);
      if (signPad == null) {
        break missingId;
      }

      id = R.id.saveButton;
      BoldTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a LinearLayout.
      return new BottomsheetPodSignatureBinding((LinearLayout) rootView, signHintTextView, signPad, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
