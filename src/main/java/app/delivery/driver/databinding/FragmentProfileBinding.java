/*
 * Gives typed access to the 24 views of the driver profile screen under a NestedScrollView root.
 * These are the header images and texts, the driver status text, button and progress view, the
 * reward and wallet rows with their separators, and the text rows of the menu. inflate creates the
 * layout and passes its root to bind, which looks up every view in field order and either returns
 * a complete binding or throws. Fields are final and set only by the constructor, which is public,
 * so a binding can also be assembled by hand without bind's checks.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of fragment_profile: the driver header, the status button and the menu rows.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the root it is given to NestedScrollView, so it
   * must be the layout's root.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * avatarCircleImageView and avatarImageView have separate ids and both are required. Lookup by
   * id ignores visibility, so a hidden view still counts, but a view removed from the layout makes
   * bind throw.
   */
  @NonNull
  public final AppCompatImageView avatarCircleImageView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final BoldTextView nameTextView;

  @NonNull
  public final SimpleTextView phoneTextView;

  @NonNull
  public final SimpleTextView rateTextView;

  @NonNull
  public final SimpleTextView pointTitleTextView;

  @NonNull
  public final SimpleTextView pointTextView;

  /**
   * driverStatusTextView, driverStatusButton and driverStatusProgressBar are independent fields;
   * this class ties no behavior between them, so any state they share is the caller's to manage.
   */
  @NonNull
  public final SimpleTextView driverStatusTextView;

  @NonNull
  public final BoldTextView driverStatusButton;

  @NonNull
  public final RadialProgressView driverStatusProgressBar;

  @NonNull
  public final AppCompatImageView rewardsImageView;

  @NonNull
  public final SimpleTextView rewardsTextView;

  /**
   * rewardsSeparator and walletSeparator are typed as plain View, so any view class the layout
   * uses for them is accepted.
   */
  @NonNull
  public final View rewardsSeparator;

  @NonNull
  public final AppCompatImageView walletImageView;

  @NonNull
  public final SimpleTextView walletTextView;

  @NonNull
  public final View walletSeparator;

  /**
   * The menu rows from here to signOutTextView are all SimpleTextView and all required. Removing a
   * row from the layout means removing its field, constructor argument and lookup together, or
   * bind throws.
   */
  @NonNull
  public final SimpleTextView orderHistoryTextView;

  @NonNull
  public final SimpleTextView settingTextView;

  @NonNull
  public final SimpleTextView messageBoxTextView;

  @NonNull
  public final SimpleTextView supportTextView;

  @NonNull
  public final SimpleTextView rateAppTextView;

  @NonNull
  public final SimpleTextView aboutUsTextView;

  @NonNull
  public final SimpleTextView signOutTextView;

  /**
   * Takes the 25 views in field order. Since 14 of them are SimpleTextView, two swapped arguments
   * still compile and silently mix up the fields.
   */
  public FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatImageView avatarCircleImageView,
      @NonNull AppCompatImageView avatarImageView,
      @NonNull BoldTextView nameTextView,
      @NonNull SimpleTextView phoneTextView,
      @NonNull SimpleTextView rateTextView,
      @NonNull SimpleTextView pointTitleTextView,
      @NonNull SimpleTextView pointTextView,
      @NonNull SimpleTextView driverStatusTextView,
      @NonNull BoldTextView driverStatusButton,
      @NonNull RadialProgressView driverStatusProgressBar,
      @NonNull AppCompatImageView rewardsImageView,
      @NonNull SimpleTextView rewardsTextView,
      @NonNull View rewardsSeparator,
      @NonNull AppCompatImageView walletImageView,
      @NonNull SimpleTextView walletTextView,
      @NonNull View walletSeparator,
      @NonNull SimpleTextView orderHistoryTextView,
      @NonNull SimpleTextView settingTextView,
      @NonNull SimpleTextView messageBoxTextView,
      @NonNull SimpleTextView supportTextView,
      @NonNull SimpleTextView rateAppTextView,
      @NonNull SimpleTextView aboutUsTextView,
      @NonNull SimpleTextView signOutTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.avatarCircleImageView = avatarCircleImageView;
    this.avatarImageView = avatarImageView;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.rateTextView = rateTextView;
    this.pointTitleTextView = pointTitleTextView;
    this.pointTextView = pointTextView;
    this.driverStatusTextView = driverStatusTextView;
    this.driverStatusButton = driverStatusButton;
    this.driverStatusProgressBar = driverStatusProgressBar;
    this.rewardsImageView = rewardsImageView;
    this.rewardsTextView = rewardsTextView;
    this.rewardsSeparator = rewardsSeparator;
    this.walletImageView = walletImageView;
    this.walletTextView = walletTextView;
    this.walletSeparator = walletSeparator;
    this.orderHistoryTextView = orderHistoryTextView;
    this.settingTextView = settingTextView;
    this.messageBoxTextView = messageBoxTextView;
    this.supportTextView = supportTextView;
    this.rateAppTextView = rateAppTextView;
    this.aboutUsTextView = aboutUsTextView;
    this.signOutTextView = signOutTextView;
  }

  /**
   * Narrows ViewBinding's View return to NestedScrollView, which holds because bind casts the root
   * to that type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns this layout's root instead of parent, while parent still supplies
    // the layout params. addView then attaches the root, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view,
    // which is what the code after the block reports; only a full set of 24 views reaches the
    // return inside.
    missingId: {
      id = R.id.closeImageView;
      // findChildViewById is generic, so a view of a different class under this id passes the null
      // check and throws ClassCastException here instead.
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.avatarCircleImageView;
      AppCompatImageView avatarCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCircleImageView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      BoldTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      SimpleTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      SimpleTextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.pointTitleTextView;
      SimpleTextView pointTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleTextView == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      SimpleTextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      id = R.id.driverStatusTextView;
      SimpleTextView driverStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverStatusTextView == null) {
        break missingId;
      }

      id = R.id.driverStatusButton;
      BoldTextView driverStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (driverStatusButton == null) {
        break missingId;
      }

      id = R.id.driverStatusProgressBar;
      RadialProgressView driverStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (driverStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.rewardsImageView;
      AppCompatImageView rewardsImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsImageView == null) {
        break missingId;
      }

      id = R.id.rewardsTextView;
      SimpleTextView rewardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTextView == null) {
        break missingId;
      }

      // The separator lookups are untyped View, so only a missing id, never a class mismatch, can
      // fail them.
      id = R.id.rewardsSeparator;
      View rewardsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rewardsSeparator == null) {
        break missingId;
      }

      id = R.id.walletImageView;
      AppCompatImageView walletImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletImageView == null) {
        break missingId;
      }

      id = R.id.walletTextView;
      SimpleTextView walletTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTextView == null) {
        break missingId;
      }

      id = R.id.walletSeparator;
      View walletSeparator = ViewBindings.findChildViewById(rootView, id);
      if (walletSeparator == null) {
        break missingId;
      }

      id = R.id.orderHistoryTextView;
      SimpleTextView orderHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryTextView == null) {
        break missingId;
      }

      id = R.id.settingTextView;
      SimpleTextView settingTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingTextView == null) {
        break missingId;
      }

      id = R.id.messageBoxTextView;
      SimpleTextView messageBoxTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxTextView == null) {
        break missingId;
      }

      id = R.id.supportTextView;
      SimpleTextView supportTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTextView == null) {
        break missingId;
      }

      id = R.id.rateAppTextView;
      SimpleTextView rateAppTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateAppTextView == null) {
        break missingId;
      }

      id = R.id.aboutUsTextView;
      SimpleTextView aboutUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTextView == null) {
        break missingId;
      }

      // The last lookup; getting past it means every one of the 24 views was found.
      id = R.id.signOutTextView;
      SimpleTextView signOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (signOutTextView == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's order; since neighbouring ones often share a
      // type, a reordering here still compiles and binds the wrong views.
      return new FragmentProfileBinding((NestedScrollView) rootView, closeImageView, avatarCircleImageView, avatarImageView, nameTextView, phoneTextView, rateTextView, pointTitleTextView, pointTextView, driverStatusTextView, driverStatusButton, driverStatusProgressBar, rewardsImageView, rewardsTextView, rewardsSeparator, walletImageView, walletTextView, walletSeparator, orderHistoryTextView, settingTextView, messageBoxTextView, supportTextView, rateAppTextView, aboutUsTextView, signOutTextView);
    }
    // getResourceName gives the id's full package:type/name, so a missing signOutTextView yields a
    // message ending in id/signOutTextView. The String local shares the block label's name, which
    // Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
