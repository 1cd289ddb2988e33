/*
 * Binds the fragment_messages layout to typed fields: a back button, a refreshable message list,
 * the empty-state image and texts, a progress view, an error container and an included failure
 * layout. inflate builds the view tree and hands it to bind. bind finds each child by id and wraps
 * the included root in a FragmentSplashFailureBinding, so callers reach the error sub-layout
 * through messageErrorView. No field is null once a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of fragment_messages: the paged list under pull-to-refresh, the empty state and
 * the error include.
 */
public final class FragmentMessagesBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout. It is public here and is also returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView messagesRcy;

  @NonNull
  public final AppCompatImageView messageImageView;

  @NonNull
  public final BoldTextView noMessagesTextView;

  @NonNull
  public final SimpleTextView noMessagesDescTextView;

  @NonNull
  public final RadialProgressView messagesProgressBar;

  @NonNull
  public final FrameLayout parentError;

  /**
   * This field is a nested binding rather than a View; its root is the included view found in
   * bind.
   */
  @NonNull
  public final FragmentSplashFailureBinding messageErrorView;

  /**
   * Public, so a binding can also be built from existing views, bypassing the lookups in bind.
   * Callers must then supply non-null views themselves.
   */
  public FragmentMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView messagesRcy,
      @NonNull AppCompatImageView messageImageView,
      @NonNull BoldTextView noMessagesTextView,
      @NonNull SimpleTextView noMessagesDescTextView,
      @NonNull RadialProgressView messagesProgressBar,
      @NonNull FrameLayout parentError,
      @NonNull FragmentSplashFailureBinding messageErrorView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.messagesRcy = messagesRcy;
    this.messageImageView = messageImageView;
    this.noMessagesTextView = noMessagesTextView;
    this.noMessagesDescTextView = noMessagesDescTextView;
    this.messagesProgressBar = messagesProgressBar;
    this.parentError = parentError;
    this.messageErrorView = messageErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects. parent must
    // be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup, so a break leaves it on the missing view's id for the throw
      // below.
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.messagesRcy;
      RecyclerView messagesRcy = ViewBindings.findChildViewById(rootView, id);
      if (messagesRcy == null) {
        break missingId;
      }

      id = R.id.messageImageView;
      AppCompatImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      id = R.id.noMessagesTextView;
      BoldTextView noMessagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesTextView == null) {
        break missingId;
      }

      id = R.id.noMessagesDescTextView;
      SimpleTextView noMessagesDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesDescTextView == null) {
        break missingId;
      }

      id = R.id.messagesProgressBar;
      RadialProgressView messagesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messagesProgressBar == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      // The include is looked up as a plain View because it is wrapped by another binding, not
      // stored as is.
      id = R.id.messageErrorView;
      View messageErrorViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (messageErrorViewRoot == null) {
        break missingId;
      }
      // Binding the included root separately gives its children their own typed fields under
      // messageErrorView.
      FragmentSplashFailureBinding messageErrorView = FragmentSplashFailureBinding.bind(messageErrorViewRoot);

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentMessagesBinding((LinearLayout) rootView, backImageView, swipeRefreshLayout, messagesRcy, messageImageView, noMessagesTextView, noMessagesDescTextView, messagesProgressBar, parentError, messageErrorView);
    }
    // The missing view is reported by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
