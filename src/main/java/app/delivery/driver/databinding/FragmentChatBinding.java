/*
 * Binds a LinearLayout-rooted layout and exposes each of its eleven children as a final field. The
 * children are two ImageViews, two BoldTextViews, two ProgressBars, two SimpleTextViews, two
 * RecyclerViews and one SimpleEditText. inflate builds the hierarchy from the layout resource and
 * passes its root to bind. bind looks the children up in a fixed order and throws on the first one
 * missing. Only bind calls the private constructor, so every instance has all eleven views
 * present.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleEditText;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of fragment_chat: messages, quick messages, the message field and its send button.
 */
public final class FragmentChatBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final BoldTextView titleTextView;

  @NonNull
  public final ImageView callImageView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final SimpleTextView loadingTextView;

  @NonNull
  public final SimpleTextView noMessageTextView;

  @NonNull
  public final RecyclerView messagesRcy;

  @NonNull
  public final RecyclerView quickMessageRcy;

  @NonNull
  public final SimpleEditText messageInput;

  @NonNull
  public final BoldTextView sendButton;

  @NonNull
  public final ProgressBar sendProgressBar;

  /**
   * Private, so instances come only from bind, after every argument was found non-null.
   */
  private FragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView,
      @NonNull BoldTextView titleTextView,
      @NonNull ImageView callImageView,
      @NonNull ProgressBar loadingProgressBar,
      @NonNull SimpleTextView loadingTextView,
      @NonNull SimpleTextView noMessageTextView,
      @NonNull RecyclerView messagesRcy,
      @NonNull RecyclerView quickMessageRcy,
      @NonNull SimpleEditText messageInput,
      @NonNull BoldTextView sendButton,
      @NonNull ProgressBar sendProgressBar) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.titleTextView = titleTextView;
    this.callImageView = callImageView;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingTextView = loadingTextView;
    this.noMessageTextView = noMessageTextView;
    this.messagesRcy = messagesRcy;
    this.quickMessageRcy = quickMessageRcy;
    this.messageInput = messageInput;
    this.sendButton = sendButton;
    this.sendProgressBar = sendProgressBar;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated root, not parent. bind must
    // receive the root, which is why attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    // id is reassigned before each lookup so that after a break it names the failed one. For
    // example, if messageInput is missing, the eight lookups before it succeed, sendButton and
    // sendProgressBar are never searched, and the exception names messageInput.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BoldTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.callImageView;
      ImageView callImageView = ViewBindings.findChildViewById(rootView, id);
      if (callImageView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      SimpleTextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.noMessageTextView;
      SimpleTextView noMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (noMessageTextView == null) {
        break missingId;
      }

      id = R.id.messagesRcy;
      RecyclerView messagesRcy = ViewBindings.findChildViewById(rootView, id);
      if (messagesRcy == null) {
        break missingId;
      }

      id = R.id.quickMessageRcy;
      RecyclerView quickMessageRcy = ViewBindings.findChildViewById(rootView, id);
      if (quickMessageRcy == null) {
        break missingId;
      }

      id = R.id.messageInput;
      SimpleEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.sendButton;
      BoldTextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sendProgressBar;
      ProgressBar sendProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sendProgressBar == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, after every child lookup. A root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentChatBinding((LinearLayout) rootView, closeImageView, titleTextView, callImageView, loadingProgressBar, loadingTextView, noMessageTextView, messagesRcy, quickMessageRcy, messageInput, sendButton, sendProgressBar);
    }
    // Resolves the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping bind's @NonNull return. The message is the fixed
    // prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
