/*
 * Gives typed access to the views of the fragment_sign_in layout, whose root is a ScrollView.
 * Either inflate method builds the view tree and hands its root to bind. bind finds each required
 * child by id, stops at the first one that is absent, and otherwise stores every view in a final
 * field. Callers reach the widgets through those fields and the root through getRoot. Nothing is
 * kept beyond the references set once in the constructor.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleEditText;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Every instance comes from bind through the private constructor, so every field holds a view that
 * was found in the tree.
 */
public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its ScrollView type, so callers need no cast to add the
   * root to a container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BoldTextView languageTextView;

  @NonNull
  public final SimpleEditText usernameEditText;

  @NonNull
  public final SimpleTextView usernameErrorTextView;

  @NonNull
  public final SimpleEditText passwordEditText;

  @NonNull
  public final SimpleTextView passwordErrorTextView;

  @NonNull
  public final SimpleTextView signInErrorTextView;

  @NonNull
  public final BoldTextView signInButton;

  @NonNull
  public final ProgressBar signInProgressBar;

  @NonNull
  public final BoldTextView companySignInTextView;

  @NonNull
  public final BoldTextView signUpTextView;

  @NonNull
  public final SimpleTextView supportTextView;

  /**
   * Argument order must match the call at the end of bind: several parameters share a type, so a
   * swap would still compile.
   */
  private FragmentSignInBinding(@NonNull ScrollView rootView, @NonNull BoldTextView languageTextView, @NonNull SimpleEditText usernameEditText, @NonNull SimpleTextView usernameErrorTextView, @NonNull SimpleEditText passwordEditText, @NonNull SimpleTextView passwordErrorTextView, @NonNull SimpleTextView signInErrorTextView, @NonNull BoldTextView signInButton, @NonNull ProgressBar signInProgressBar, @NonNull BoldTextView companySignInTextView, @NonNull BoldTextView signUpTextView, @NonNull SimpleTextView supportTextView) {
    this.rootView = rootView;
    this.languageTextView = languageTextView;
    this.usernameEditText = usernameEditText;
    this.usernameErrorTextView = usernameErrorTextView;
    this.passwordEditText = passwordEditText;
    this.passwordErrorTextView = passwordErrorTextView;
    this.signInErrorTextView = signInErrorTextView;
    this.signInButton = signInButton;
    this.signInProgressBar = signInProgressBar;
    this.companySignInTextView = companySignInTextView;
    this.signUpTextView = signUpTextView;
    this.supportTextView = supportTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params and nothing is
    // attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params for that
    // container; attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Views are looked up in layout order; the first one missing is named in the exception.
    int id;
    // Each missing view breaks out of this labelled block, which skips the return, and id still
    // holds the id that failed. findChildViewById searches below rootView, not rootView itself.
    // Its generic result is cast on assignment, so a view of another class throws
    // ClassCastException instead of giving null.
    missingId: {
      id = R.id.languageTextView;
      BoldTextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.usernameEditText;
      SimpleEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.usernameErrorTextView;
      SimpleTextView usernameErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameErrorTextView == null) {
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

      id = R.id.signInErrorTextView;
      SimpleTextView signInErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInErrorTextView == null) {
        break missingId;
      }

      id = R.id.signInButton;
      BoldTextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signInProgressBar;
      ProgressBar signInProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (signInProgressBar == null) {
        break missingId;
      }

      id = R.id.companySignInTextView;
      BoldTextView companySignInTextView = ViewBindings.findChildViewById(rootView, id);
      if (companySignInTextView == null) {
        break missingId;
      }

      id = R.id.signUpTextView;
      BoldTextView signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null) {
        break missingId;
      }

      id = R.id.supportTextView;
      SimpleTextView supportTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTextView == null) {
        break missingId;
      }

      // rootView must be the layout's ScrollView root, as inflate supplies; any other root type
      // throws ClassCastException here after all lookups pass.
      return new FragmentSignInBinding((ScrollView) rootView, languageTextView, usernameEditText, usernameErrorTextView, passwordEditText, passwordErrorTextView, signInErrorTextView, signInButton, signInProgressBar, companySignInTextView, signUpTextView, supportTextView);
    }
    // This is reached only through a break. For example, if languageTextView is found but
    // usernameEditText is not, id is R.id.usernameEditText. getResourceName returns the full
    // package:id/entry name, so the message ends with id/usernameEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
