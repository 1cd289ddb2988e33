/*
 * Binds the fragment_edit_email layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which finds each required child by id and hands
 * them all to the constructor. The resulting object only holds references and keeps no other
 * state. Callers reach the widgets through the public final fields and give getRoot to whatever
 * hosts the layout.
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
import app.delivery.driver.core.Widget.SimpleEditText;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of fragment_edit_email: the email field, its error and save.
 */
public final class FragmentEditEmailBinding implements ViewBinding {
  /**
   * This is the layout's root itself, cast from the view given to bind. It is public here, so
   * callers can read it directly as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final SimpleEditText emailEditText;

  @NonNull
  public final SimpleTextView emailErrorTextView;

  @NonNull
  public final BoldTextView saveTextView;

  @NonNull
  public final RadialProgressView saveProgressBar;

  /**
   * Public, so code can also build a binding from views it already holds and skip the id lookups
   * in bind. Every argument must be non-null.
   */
  public FragmentEditEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull SimpleEditText emailEditText,
      @NonNull SimpleTextView emailErrorTextView,
      @NonNull BoldTextView saveTextView,
      @NonNull RadialProgressView saveProgressBar) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.emailEditText = emailEditText;
    this.emailErrorTextView = emailErrorTextView;
    this.saveTextView = saveTextView;
    this.saveProgressBar = saveProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs; parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static FragmentEditEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup. After a break it still holds the id that was not
      // found, for example R.id.saveTextView when only that view is absent.
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      SimpleEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailErrorTextView;
      SimpleTextView emailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTextView == null) {
        break missingId;
      }

      id = R.id.saveTextView;
      BoldTextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.saveProgressBar;
      RadialProgressView saveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (saveProgressBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentEditEmailBinding((LinearLayout) rootView, backImageView, emailEditText, emailErrorTextView, saveTextView, saveProgressBar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
