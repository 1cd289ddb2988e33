/*
 * Maps the fragment_about_us layout onto typed fields, including a nested binding for an included
 * error layout. Both inflate methods inflate the layout and hand its root to bind, which resolves
 * each id in field order, builds the nested binding from the include's root, and only then
 * constructs the instance. Unlike DialogStopPodBinding, the constructor and rootView are public,
 * so an instance can also be built directly without any lookup or null check.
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
 * Holds the views of fragment_about_us: the text, the social links, the privacy link, the version
 * and the error include.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can reach the root either way; it is the
   * view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final NestedScrollView itemsParent;

  @NonNull
  public final SimpleTextView descTextView;

  @NonNull
  public final RecyclerView socialMediaRcy;

  @NonNull
  public final SimpleTextView privacyTextView;

  @NonNull
  public final SimpleTextView versionTextView;

  @NonNull
  public final RadialProgressView aboutUsProgressBar;

  /**
   * parentError and aboutUsErrorView are stored separately; this class does not decide which is
   * visible.
   */
  @NonNull
  public final FrameLayout parentError;

  /**
   * A nested binding, not a View: it holds the views of the included layout as produced by
   * FragmentSplashFailureBinding.bind.
   */
  @NonNull
  public final FragmentSplashFailureBinding aboutUsErrorView;

  /**
   * Public and unchecked, so an instance built here directly can hold whatever the caller passes;
   * only bind guarantees all views were found.
   */
  public FragmentAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull NestedScrollView itemsParent,
      @NonNull SimpleTextView descTextView,
      @NonNull RecyclerView socialMediaRcy,
      @NonNull SimpleTextView privacyTextView,
      @NonNull SimpleTextView versionTextView,
      @NonNull RadialProgressView aboutUsProgressBar,
      @NonNull FrameLayout parentError,
      @NonNull FragmentSplashFailureBinding aboutUsErrorView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.itemsParent = itemsParent;
    this.descTextView = descTextView;
    this.socialMediaRcy = socialMediaRcy;
    this.privacyTextView = privacyTextView;
    this.versionTextView = versionTextView;
    this.aboutUsProgressBar = aboutUsProgressBar;
    this.parentError = parentError;
    this.aboutUsErrorView = aboutUsErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always off at inflation; the parent only provides layout params, and bind
    // receives the new root.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so the code after
    // it runs only on failure with id set to the view not found.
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

      id = R.id.descTextView;
      SimpleTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.socialMediaRcy;
      RecyclerView socialMediaRcy = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaRcy == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      SimpleTextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      SimpleTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      id = R.id.aboutUsProgressBar;
      RadialProgressView aboutUsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsProgressBar == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      // The include's own id locates the root of the included layout; it is typed as plain View
      // because only its children are bound below.
      id = R.id.aboutUsErrorView;
      View aboutUsErrorViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsErrorViewRoot == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind passes straight out of this method instead of
      // going through the missing-view message here.
      FragmentSplashFailureBinding aboutUsErrorView = FragmentSplashFailureBinding.bind(aboutUsErrorViewRoot);

      // Reached only when all nine lookups succeeded; rootView must be a LinearLayout, otherwise
      // this cast throws ClassCastException.
      return new FragmentAboutUsBinding((LinearLayout) rootView, backImageView, itemsParent, descTextView, socialMediaRcy, privacyTextView, versionTextView, aboutUsProgressBar, parentError, aboutUsErrorView);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
