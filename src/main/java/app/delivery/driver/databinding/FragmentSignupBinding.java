/*
 * Binds the fragment_signup layout, a ConstraintLayout holding a scrolling form, progress bars and
 * an error area, to typed fields. inflate creates the tree and passes its root to bind, which
 * looks up 28 required children one after another. For the included error layout, bind delegates
 * to FragmentSplashFailureBinding.bind, so that part is reached through a nested binding. Any
 * absent id aborts binding with a NullPointerException naming it. Otherwise the private
 * constructor stores every reference once, and the object holds no other state.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleEditText;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.hbb20.CountryCodePicker;

import com.snapbox.driver.R;

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; all other views are found below it, never as the
   * root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final BoldTextView signupTitleTextView;

  /**
   * signupContent is a scrolling container inside the root, but bind still searches every later
   * view from rootView, so where those views sit under it does not affect the lookup.
   */
  @NonNull
  public final ScrollView signupContent;

  @NonNull
  public final LinearLayout signupOnlyParent;

  @NonNull
  public final SimpleEditText phoneEditText;

  /**
   * Picker view from the com.hbb20 library. It is looked up like any other view, so the layout tag
   * must be this class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final SimpleTextView phoneNumberErrorTextView;

  @NonNull
  public final CheckBox optionCheckBox;

  @NonNull
  public final SimpleTextView optionTextView;

  @NonNull
  public final SimpleEditText usernameEditText;

  @NonNull
  public final SimpleTextView usernameErrorTextView;

  @NonNull
  public final SimpleEditText passwordEditText;

  @NonNull
  public final SimpleTextView passwordErrorTextView;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final SimpleTextView termsTextView;

  @NonNull
  public final SimpleEditText firstNameEditText;

  @NonNull
  public final SimpleTextView firstNameErrorTextView;

  @NonNull
  public final SimpleEditText lastNameEditText;

  @NonNull
  public final SimpleTextView lastNameErrorTextView;

  @NonNull
  public final SimpleEditText emailEditText;

  @NonNull
  public final SimpleTextView emailErrorTextView;

  @NonNull
  public final SimpleTextView signupErrorTextView;

  @NonNull
  public final BoldTextView continueButton;

  @NonNull
  public final ProgressBar continueProgressBar;

  @NonNull
  public final SimpleTextView supportTextView;

  @NonNull
  public final ProgressBar signupProgressBar;

  @NonNull
  public final FrameLayout parentError;

  /**
   * Unlike the other fields, this holds the binding of an included layout, not a view. The
   * include's root has id signupErrorView, and its own children are reached through this object's
   * fields.
   */
  @NonNull
  public final FragmentSplashFailureBinding signupErrorView;

  /**
   * Private, so every instance comes from bind with all 29 references set. Argument order must
   * match the call at the end of bind: many parameters are SimpleTextView or SimpleEditText, so a
   * swap would still compile.
   */
  private FragmentSignupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backImageView, @NonNull BoldTextView signupTitleTextView, @NonNull ScrollView signupContent, @NonNull LinearLayout signupOnlyParent, @NonNull SimpleEditText phoneEditText, @NonNull CountryCodePicker countryCodePicker, @NonNull SimpleTextView phoneNumberErrorTextView, @NonNull CheckBox optionCheckBox, @NonNull SimpleTextView optionTextView, @NonNull SimpleEditText usernameEditText, @NonNull SimpleTextView usernameErrorTextView, @NonNull SimpleEditText passwordEditText, @NonNull SimpleTextView passwordErrorTextView, @NonNull CheckBox termsCheckBox, @NonNull SimpleTextView termsTextView, @NonNull SimpleEditText firstNameEditText, @NonNull SimpleTextView firstNameErrorTextView, @NonNull SimpleEditText lastNameEditText, @NonNull SimpleTextView lastNameErrorTextView, @NonNull SimpleEditText emailEditText, @NonNull SimpleTextView emailErrorTextView, @NonNull SimpleTextView signupErrorTextView, @NonNull BoldTextView continueButton, @NonNull ProgressBar continueProgressBar, @NonNull SimpleTextView supportTextView, @NonNull ProgressBar signupProgressBar, @NonNull FrameLayout parentError, @NonNull FragmentSplashFailureBinding signupErrorView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.signupTitleTextView = signupTitleTextView;
    this.signupContent = signupContent;
    this.signupOnlyParent = signupOnlyParent;
    this.phoneEditText = phoneEditText;
    this.countryCodePicker = countryCodePicker;
    this.phoneNumberErrorTextView = phoneNumberErrorTextView;
    this.optionCheckBox = optionCheckBox;
    this.optionTextView = optionTextView;
    this.usernameEditText = usernameEditText;
    this.usernameErrorTextView = usernameErrorTextView;
    this.passwordEditText = passwordEditText;
    this.passwordErrorTextView = passwordErrorTextView;
    this.termsCheckBox = termsCheckBox;
    this.termsTextView = termsTextView;
    this.firstNameEditText = firstNameEditText;
    this.firstNameErrorTextView = firstNameErrorTextView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameErrorTextView = lastNameErrorTextView;
    this.emailEditText = emailEditText;
    this.emailErrorTextView = emailErrorTextView;
    this.signupErrorTextView = signupErrorTextView;
    this.continueButton = continueButton;
    this.continueProgressBar = continueProgressBar;
    this.supportTextView = supportTextView;
    this.signupProgressBar = signupProgressBar;
    this.parentError = parentError;
    this.signupErrorView = signupErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no layout params come from a container and the root is attached
    // nowhere; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; passing false keeps inflate from
    // attaching it, so the next step decides that.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Views are looked up in layout order; the first one missing is named in the exception.
    int id;
    // A missing view breaks out of this labelled block, which skips the return, and id still names
    // the failed lookup. findChildViewById searches descendants of rootView, and its result is
    // cast to the declared type on assignment.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.signupTitleTextView;
      BoldTextView signupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (signupTitleTextView == null) {
        break missingId;
      }

      id = R.id.signupContent;
      ScrollView signupContent = ViewBindings.findChildViewById(rootView, id);
      if (signupContent == null) {
        break missingId;
      }

      id = R.id.signupOnlyParent;
      LinearLayout signupOnlyParent = ViewBindings.findChildViewById(rootView, id);
      if (signupOnlyParent == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      SimpleEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.phoneNumberErrorTextView;
      SimpleTextView phoneNumberErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberErrorTextView == null) {
        break missingId;
      }

      id = R.id.optionCheckBox;
      CheckBox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      id = R.id.optionTextView;
      SimpleTextView optionTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView == null) {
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

      id = R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      SimpleTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      SimpleEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameErrorTextView;
      SimpleTextView firstNameErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameErrorTextView == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      SimpleEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameErrorTextView;
      SimpleTextView lastNameErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastNameErrorTextView == null) {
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

      id = R.id.signupErrorTextView;
      SimpleTextView signupErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (signupErrorTextView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      BoldTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueProgressBar;
      ProgressBar continueProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (continueProgressBar == null) {
        break missingId;
      }

      id = R.id.supportTextView;
      SimpleTextView supportTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTextView == null) {
        break missingId;
      }

      id = R.id.signupProgressBar;
      ProgressBar signupProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (signupProgressBar == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      id = R.id.signupErrorView;
      // The include is fetched as a plain View because only its root is needed; its children are
      // then bound from that root instead of from rootView.
      View signupErrorView = ViewBindings.findChildViewById(rootView, id);
      if (signupErrorView == null) {
        break missingId;
      }
      // This runs only after the include's root is found. The constructor receives the nested
      // binding, not the raw view.
      FragmentSplashFailureBinding binding_signupErrorView = FragmentSplashFailureBinding.bind(signupErrorView);

      // rootView must be the layout's ConstraintLayout root, as inflate supplies; any other type
      // throws ClassCastException after all lookups succeed.
      return new FragmentSignupBinding((ConstraintLayout) rootView, backImageView, signupTitleTextView, signupContent, signupOnlyParent, phoneEditText, countryCodePicker, phoneNumberErrorTextView, optionCheckBox, optionTextView, usernameEditText, usernameErrorTextView, passwordEditText, passwordErrorTextView, termsCheckBox, termsTextView, firstNameEditText, firstNameErrorTextView, lastNameEditText, lastNameErrorTextView, emailEditText, emailErrorTextView, signupErrorTextView, continueButton, continueProgressBar, supportTextView, signupProgressBar, parentError, binding_signupErrorView);
    }
    // Only the first absent id is reported. For example, if termsCheckBox is missing, the 14th
    // lookup breaks with id = R.id.termsCheckBox. The remaining 14 lookups never run, so later
    // missing views stay unreported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
