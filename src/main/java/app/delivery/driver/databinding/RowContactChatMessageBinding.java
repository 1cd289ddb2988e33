/*
 * Gives typed access to the two SimpleTextViews of the row_contact_chat_message layout under its
 * LinearLayout root. inflate inflates the layout and passes the root to bind. bind finds both
 * views by id and builds the object only when both exist; the first missing one is named in a
 * NullPointerException.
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

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of row_contact_chat_message: a message the customer wrote, with its time.
 */
public final class RowContactChatMessageBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot, so both give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleTextView contactMessageTextView;

  @NonNull
  public final SimpleTextView contactMessageDateTextView;

  /**
   * Private. Both text views share a type, so the arguments in bind must stay in the order
   * contactMessageTextView then contactMessageDateTextView, or the two would swap silently.
   */
  private RowContactChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTextView contactMessageTextView,
      @NonNull SimpleTextView contactMessageDateTextView) {
    this.rootView = rootView;
    this.contactMessageTextView = contactMessageTextView;
    this.contactMessageDateTextView = contactMessageDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added by addView, which
    // throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.row_contact_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactChatMessageBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    missingId: {
      id = R.id.contactMessageTextView;
      SimpleTextView contactMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactMessageTextView == null) {
        break missingId;
      }

      id = R.id.contactMessageDateTextView;
      SimpleTextView contactMessageDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactMessageDateTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RowContactChatMessageBinding((LinearLayout) rootView, contactMessageTextView, contactMessageDateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
