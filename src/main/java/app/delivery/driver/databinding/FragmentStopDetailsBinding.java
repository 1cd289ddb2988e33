/*
 * Binds fragment_stop_details, rooted in a CoordinatorLayout, to typed fields for its icons,
 * progress indicator, sheet contents and two included layouts. inflate builds the tree, and bind
 * resolves twenty children in a fixed sequence. Each include is bound as soon as its root is
 * found, so the nested bindings are created partway through the lookups rather than at the end.
 * The first id that cannot be found aborts with a NullPointerException. Otherwise the private
 * constructor stores every reference once.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.MediumTextView;
import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Binding of fragment_stop_details: the stop's sheet over the map with its action (layout_stop_action), the
 * map's centre button, and the loading and error states.
 */
public final class FragmentStopDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its CoordinatorLayout type; every other field is a descendant found
   * by id below it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final AppCompatImageView supportImageView;

  @NonNull
  public final AppCompatImageView centerButton;

  @NonNull
  public final RadialProgressView progressBar;

  /**
   * Nested binding for the include with id stopErrorView. It is bound fifth in bind, between
   * progressBar and stopDetailsSheet, not last as in the sign-up and statistic bindings.
   */
  @NonNull
  public final FragmentSplashFailureBinding stopErrorView;

  /**
   * The sheet is bound only as a LinearLayout. Its children below are looked up from the root, not
   * from this view.
   */
  @NonNull
  public final LinearLayout stopDetailsSheet;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MediumTextView stopNumberTextView;

  @NonNull
  public final BoldTextView stopAddressTextView;

  @NonNull
  public final SimpleTextView stopAddressDetailTextView;

  /**
   * tagsRcy and proofsRcy are bound with no adapter or layout manager set. A RecyclerView shows no
   * items until both are provided.
   */
  @NonNull
  public final RecyclerView tagsRcy;

  @NonNull
  public final MediumTextView orderCodeTextView;

  @NonNull
  public final MediumTextView contactPhoneTextView;

  @NonNull
  public final AppCompatImageView callImageView;

  @NonNull
  public final SimpleTextView noteTextView;

  @NonNull
  public final RecyclerView proofsRcy;

  @NonNull
  public final BoldTextView navigateTextView;

  @NonNull
  public final MediumTextView orderUrlTextView;

  /**
   * Nested binding of the include with id actionLayout. Its children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutStopActionBinding actionLayout;

  @NonNull
  public final BoldTextView secondaryActionTextView;

  /**
   * Private, so instances come only from bind. The order must match the final call in bind: five
   * parameters are AppCompatImageView and four are MediumTextView, so swapped arguments would
   * still compile.
   */
  private FragmentStopDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull AppCompatImageView supportImageView,
      @NonNull AppCompatImageView centerButton,
      @NonNull RadialProgressView progressBar,
      @NonNull FragmentSplashFailureBinding stopErrorView,
      @NonNull LinearLayout stopDetailsSheet,
      @NonNull AppCompatImageView closeImageView,
      @NonNull MediumTextView stopNumberTextView,
      @NonNull BoldTextView stopAddressTextView,
      @NonNull SimpleTextView stopAddressDetailTextView,
      @NonNull RecyclerView tagsRcy,
      @NonNull MediumTextView orderCodeTextView,
      @NonNull MediumTextView contactPhoneTextView,
      @NonNull AppCompatImageView callImageView,
      @NonNull SimpleTextView noteTextView,
      @NonNull RecyclerView proofsRcy,
      @NonNull BoldTextView navigateTextView,
      @NonNull MediumTextView orderUrlTextView,
      @NonNull LayoutStopActionBinding actionLayout,
      @NonNull BoldTextView secondaryActionTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.supportImageView = supportImageView;
    this.centerButton = centerButton;
    this.progressBar = progressBar;
    this.stopErrorView = stopErrorView;
    this.stopDetailsSheet = stopDetailsSheet;
    this.closeImageView = closeImageView;
    this.stopNumberTextView = stopNumberTextView;
    this.stopAddressTextView = stopAddressTextView;
    this.stopAddressDetailTextView = stopAddressDetailTextView;
    this.tagsRcy = tagsRcy;
    this.orderCodeTextView = orderCodeTextView;
    this.contactPhoneTextView = contactPhoneTextView;
    this.callImageView = callImageView;
    this.noteTextView = noteTextView;
    this.proofsRcy = proofsRcy;
    this.navigateTextView = navigateTextView;
    this.orderUrlTextView = orderUrlTextView;
    this.actionLayout = actionLayout;
    this.secondaryActionTextView = secondaryActionTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_stop_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopDetailsBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    // A missing view breaks out of this labelled block, which skips the return, and id holds the
    // failed id. findChildViewById searches below rootView, and a view of the wrong class throws
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.supportImageView;
      AppCompatImageView supportImageView = ViewBindings.findChildViewById(rootView, id);
      if (supportImageView == null) {
        break missingId;
      }

      id = R.id.centerButton;
      AppCompatImageView centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RadialProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stopErrorView;
      // The include's root is fetched as a plain View, because the nested binding needs only that
      // root.
      View stopErrorViewView = ViewBindings.findChildViewById(rootView, id);
      if (stopErrorViewView == null) {
        break missingId;
      }
      // The include is bound right away, before stopDetailsSheet is looked up. If this call
      // throws, none of the later views are checked.
      FragmentSplashFailureBinding binding_stopErrorView = FragmentSplashFailureBinding.bind(stopErrorViewView);

      id = R.id.stopDetailsSheet;
      LinearLayout stopDetailsSheet = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailsSheet == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.stopNumberTextView;
      MediumTextView stopNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopNumberTextView == null) {
        break missingId;
      }

      id = R.id.stopAddressTextView;
      BoldTextView stopAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopAddressTextView == null) {
        break missingId;
      }

      id = R.id.stopAddressDetailTextView;
      SimpleTextView stopAddressDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopAddressDetailTextView == null) {
        break missingId;
      }

      id = R.id.tagsRcy;
      RecyclerView tagsRcy = ViewBindings.findChildViewById(rootView, id);
      if (tagsRcy == null) {
        break missingId;
      }

      id = R.id.orderCodeTextView;
      MediumTextView orderCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTextView == null) {
        break missingId;
      }

      id = R.id.contactPhoneTextView;
      MediumTextView contactPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTextView == null) {
        break missingId;
      }

      id = R.id.callImageView;
      AppCompatImageView callImageView = ViewBindings.findChildViewById(rootView, id);
      if (callImageView == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      SimpleTextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.proofsRcy;
      RecyclerView proofsRcy = ViewBindings.findChildViewById(rootView, id);
      if (proofsRcy == null) {
        break missingId;
      }

      id = R.id.navigateTextView;
      BoldTextView navigateTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigateTextView == null) {
        break missingId;
      }

      id = R.id.orderUrlTextView;
      MediumTextView orderUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderUrlTextView == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      // Like stopErrorView, this include is fetched as a plain View and wrapped in the next step.
      View actionLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (actionLayoutView == null) {
        break missingId;
      }
      // This runs before secondaryActionTextView is looked up, so a missing
      // secondaryActionTextView is reported only after both nested bindings were already built.
      LayoutStopActionBinding binding_actionLayout = LayoutStopActionBinding.bind(actionLayoutView);

      id = R.id.secondaryActionTextView;
      BoldTextView secondaryActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionTextView == null) {
        break missingId;
      }

      // rootView must be the layout's CoordinatorLayout root; any other type throws
      // ClassCastException after all twenty lookups pass.
      return new FragmentStopDetailsBinding((CoordinatorLayout) rootView, backImageView, supportImageView, centerButton, progressBar, binding_stopErrorView, stopDetailsSheet, closeImageView, stopNumberTextView, stopAddressTextView, stopAddressDetailTextView, tagsRcy, orderCodeTextView, contactPhoneTextView, callImageView, noteTextView, proofsRcy, navigateTextView, orderUrlTextView, binding_actionLayout, secondaryActionTextView);
    }
    // For example, if actionLayout is absent, 18 lookups succeed and stopErrorView has already
    // been bound. id is R.id.actionLayout, so the message names it, and secondaryActionTextView is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
