/*
 * Gives typed access to the views of the fragment_support layout, whose root must be a
 * LinearLayout. The inflate overloads inflate that layout and hand its root to bind. bind checks
 * each required view in turn, wraps the error include in a FragmentSplashFailureBinding and then
 * calls the constructor. The constructor and rootView are both public, so other code can also
 * build an instance from views it found itself, skipping those checks.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of fragment_support: the problems to report, the contact rows and the error include.
 */
public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final NestedScrollView itemsParent;

  @NonNull
  public final RecyclerView problemRcy;

  @NonNull
  public final SimpleTextView callTextView;

  @NonNull
  public final SimpleTextView faqTextView;

  @NonNull
  public final AppCompatImageView onlineChatImageView;

  @NonNull
  public final SimpleTextView onlineChatTextView;

  @NonNull
  public final RadialProgressView supportProgressBar;

  @NonNull
  public final FrameLayout parentError;

  @NonNull
  public final FragmentSplashFailureBinding supportErrorView;

  public FragmentSupportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull NestedScrollView itemsParent,
      @NonNull RecyclerView problemRcy,
      @NonNull SimpleTextView callTextView,
      @NonNull SimpleTextView faqTextView,
      @NonNull AppCompatImageView onlineChatImageView,
      @NonNull SimpleTextView onlineChatTextView,
      @NonNull RadialProgressView supportProgressBar,
      @NonNull FrameLayout parentError,
      @NonNull FragmentSplashFailureBinding supportErrorView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.itemsParent = itemsParent;
    this.problemRcy = problemRcy;
    this.callTextView = callTextView;
    this.faqTextView = faqTextView;
    this.onlineChatImageView = onlineChatImageView;
    this.onlineChatTextView = onlineChatTextView;
    this.supportProgressBar = supportProgressBar;
    this.parentError = parentError;
    this.supportErrorView = supportErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed because attachToRoot true would make the inflater return parent rather than
    // the layout root. Attaching is done separately, so bind always gets the root.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that fails breaks to the code after this block, leaving id set to the id it tried.
    // Falling through to the return means all ten views were found.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.itemsParent;
      NestedScrollView itemsParent = ViewBindings.findChildViewById(rootView, id);
      if (itemsParent == null) {
        break missingId;
      }

      id = R.id.problemRcy;
      // The list is only found and stored here; no adapter or layout manager is set on it.
      RecyclerView problemRcy = ViewBindings.findChildViewById(rootView, id);
      if (problemRcy == null) {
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

      id = R.id.supportProgressBar;
      // Looked up after the contact rows. If a layout lacks both onlineChatTextView and this view,
      // the exception names onlineChatTextView, because the checks stop at the first miss.
      RadialProgressView supportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (supportProgressBar == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      id = R.id.supportErrorView;
      View supportErrorViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (supportErrorViewRoot == null) {
        break missingId;
      }
      // Binds the included error layout as a unit. Its own checks run only after the include root
      // itself was found.
      FragmentSplashFailureBinding supportErrorView = FragmentSplashFailureBinding.bind(supportErrorViewRoot);

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentSupportBinding((LinearLayout) rootView, backImageView, itemsParent, problemRcy, callTextView, faqTextView, onlineChatImageView, onlineChatTextView, supportProgressBar, parentError, supportErrorView);
    }
    // Example: with problemRcy missing, id equals R.id.problemRcy and the message ends in its
    // package:id/problemRcy resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
