/*
 * Gives a screen typed access to a LinearLayout-rooted form in which each of three SimpleEditText
 * inputs is paired with a SimpleTextView. The form also holds a back image, a BoldTextView and a
 * RadialProgressView. Both inflate overloads inflate the layout without attaching, attach it by
 * hand if asked, and pass the root to bind. bind resolves nine ids in a fixed order, stops at the
 * first missing one and throws with its resource name, so no instance built through that path
 * holds a null field. The public constructor skips those checks.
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
 * Holds the views of fragment_change_pass: the three password fields with their errors, and save.
 */
public final class FragmentChangePassBinding implements ViewBinding {
  /**
   * Public, and the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final SimpleEditText oldPasswordEditText;

  @NonNull
  public final SimpleTextView oldPasswordErrorTextView;

  @NonNull
  public final SimpleEditText passwordEditText;

  @NonNull
  public final SimpleTextView passwordErrorTextView;

  @NonNull
  public final SimpleEditText repeatPasswordEditText;

  @NonNull
  public final SimpleTextView repeatPasswordErrorTextView;

  @NonNull
  public final BoldTextView saveTextView;

  @NonNull
  public final RadialProgressView saveProgressBar;

  public FragmentChangePassBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull SimpleEditText oldPasswordEditText,
      @NonNull SimpleTextView oldPasswordErrorTextView,
      @NonNull SimpleEditText passwordEditText,
      @NonNull SimpleTextView passwordErrorTextView,
      @NonNull SimpleEditText repeatPasswordEditText,
      @NonNull SimpleTextView repeatPasswordErrorTextView,
      @NonNull BoldTextView saveTextView,
      @NonNull RadialProgressView saveProgressBar) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordErrorTextView = oldPasswordErrorTextView;
    this.passwordEditText = passwordEditText;
    this.passwordErrorTextView = passwordErrorTextView;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.repeatPasswordErrorTextView = repeatPasswordErrorTextView;
    this.saveTextView = saveTextView;
    this.saveProgressBar = saveProgressBar;
  }

  /**
   * Returns the same object as the rootView field, typed as LinearLayout instead of View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from any container and is left
   * detached.
   */
  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than parent, which bind
    // needs. parent is still passed so that layout params come from it.
    View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static FragmentChangePassBinding bind(@NonNull View rootView) {
    int id;
    // Each input is checked just before its error view. For example, if passwordErrorTextView is
    // missing, the first four lookups succeed, id is left at R.id.passwordErrorTextView and the
    // exception names it. The four lookups after it never run.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditText;
      SimpleEditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.oldPasswordErrorTextView;
      SimpleTextView oldPasswordErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordErrorTextView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      SimpleEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordErrorTextView;
      SimpleTextView passwordErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorTextView == null) {
        break missingId;
      }

      id = R.id.repeatPasswordEditText;
      SimpleEditText repeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      id = R.id.repeatPasswordErrorTextView;
      SimpleTextView repeatPasswordErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordErrorTextView == null) {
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

      // The root is cast only after all nine children are found. A root that is not a LinearLayout
      // then fails with ClassCastException, not the missing-view exception.
      return new FragmentChangePassBinding((LinearLayout) rootView, backImageView, oldPasswordEditText, oldPasswordErrorTextView, passwordEditText, passwordErrorTextView, repeatPasswordEditText, repeatPasswordErrorTextView, saveTextView, saveProgressBar);
    }
    // Converts the id left by the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull return holds for every caller of bind and
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
