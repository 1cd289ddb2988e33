/*
 * Gives typed access to the views of the fragment_support_before_login layout, whose root must be
 * a ConstraintLayout. Both inflate overloads end in bind. bind looks up each required view by id
 * among the root's descendants and passes them all to the private constructor, so every instance
 * has passed those checks. The error include is not stored as a view but wrapped in its own
 * FragmentSplashFailureBinding. Instances hold only final references and keep no other state.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

public final class FragmentSupportBeforeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final ProgressBar supportProgressBar;

  @NonNull
  public final LinearLayout itemsParent;

  @NonNull
  public final SimpleTextView callTextView;

  @NonNull
  public final SimpleTextView faqTextView;

  @NonNull
  public final AppCompatImageView onlineChatImageView;

  @NonNull
  public final SimpleTextView onlineChatTextView;

  @NonNull
  public final FrameLayout parentError;

  /**
   * Holds the binding built over the included error layout's root, not a view, so its children are
   * reached through this object.
   */
  @NonNull
  public final FragmentSplashFailureBinding supportBeforeLoginErrorView;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has passed
   * its null check.
   */
  private FragmentSupportBeforeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backImageView, @NonNull ProgressBar supportProgressBar, @NonNull LinearLayout itemsParent, @NonNull SimpleTextView callTextView, @NonNull SimpleTextView faqTextView, @NonNull AppCompatImageView onlineChatImageView, @NonNull SimpleTextView onlineChatTextView, @NonNull FrameLayout parentError, @NonNull FragmentSplashFailureBinding supportBeforeLoginErrorView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.supportProgressBar = supportProgressBar;
    this.itemsParent = itemsParent;
    this.callTextView = callTextView;
    this.faqTextView = faqTextView;
    this.onlineChatImageView = onlineChatImageView;
    this.onlineChatTextView = onlineChatTextView;
    this.parentError = parentError;
    this.supportBeforeLoginErrorView = supportBeforeLoginErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBeforeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBeforeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the layout's root.
    // Attaching is therefore done by hand below, which means bind always receives the root, while
    // parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_support_before_login, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since parent is dereferenced here without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBeforeLoginBinding bind(@NonNull View rootView) {
    // Views are looked up in layout order; the first one missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // Only a run in which every view is found reaches the return inside it.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.supportProgressBar;
      ProgressBar supportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (supportProgressBar == null) {
        break missingId;
      }

      id = R.id.itemsParent;
      LinearLayout itemsParent = ViewBindings.findChildViewById(rootView, id);
      if (itemsParent == null) {
        break missingId;
      }

      id = R.id.callTextView;
      SimpleTextView callTextView = ViewBindings.findChildViewById(rootView, id);
      if (callTextView == null) {
        break missingId;
      }

      id = R.id.faqTextView;
      SimpleTextView faqTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqTextView == null) {
        break missingId;
      }

      id = R.id.onlineChatImageView;
      AppCompatImageView onlineChatImageView = ViewBindings.findChildViewById(rootView, id);
      if (onlineChatImageView == null) {
        break missingId;
      }

      id = R.id.onlineChatTextView;
      SimpleTextView onlineChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlineChatTextView == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      id = R.id.supportBeforeLoginErrorView;
      // Kept as a plain View because it is the root of an included layout, which is bound as a
      // whole on the next step.
      View supportBeforeLoginErrorView = ViewBindings.findChildViewById(rootView, id);
      if (supportBeforeLoginErrorView == null) {
        break missingId;
      }
      // Runs only once the include has been found. Any exception thrown by the nested bind
      // propagates out of this method unchanged.
      FragmentSplashFailureBinding binding_supportBeforeLoginErrorView = FragmentSplashFailureBinding.bind(supportBeforeLoginErrorView);

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentSupportBeforeLoginBinding((ConstraintLayout) rootView, backImageView, supportProgressBar, itemsParent, callTextView, faqTextView, onlineChatImageView, onlineChatTextView, parentError, binding_supportBeforeLoginErrorView);
    }
    // Example: if every view is present except faqTextView, id is R.id.faqTextView here, and the
    // message ends with its full name in package:id/faqTextView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
