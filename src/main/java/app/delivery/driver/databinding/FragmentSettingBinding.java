/*
 * Binds the setting screen's views: the header with the avatar and account details, the two
 * switches, the setting rows, a progress view, the error container with its included
 * FragmentSplashFailureBinding, and a second progress container. inflate builds fragment_setting
 * and passes it to bind, which resolves twenty children in order and throws on the first one
 * missing. Unlike the other bindings here, both the root field and the constructor are public, so
 * an instance can also be assembled directly from views the caller already holds, skipping the
 * lookups.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of fragment_setting: the account header, the switches stored on the server, the
 * setting rows and the error include.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot, so callers can read the root either way; it is the view
   * that bind casts to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  /**
   * Scroll container found by id; the rows inside it are still looked up from the root, not from
   * this view.
   */
  @NonNull
  public final NestedScrollView itemsParent;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final BoldTextView nameTextView;

  @NonNull
  public final SimpleTextView userNameTextView;

  @NonNull
  public final SimpleTextView phoneNumberTextView;

  @NonNull
  public final SimpleTextView emailTextView;

  @NonNull
  public final SimpleTextView editEmailTextView;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final SwitchCompat receiveEmailSwitch;

  @NonNull
  public final SimpleTextView bankAccountTextView;

  @NonNull
  public final SimpleTextView changePassTextView;

  @NonNull
  public final SimpleTextView alarmTextView;

  @NonNull
  public final SimpleTextView languageTextView;

  @NonNull
  public final SimpleTextView currentLanguageTextView;

  @NonNull
  public final SimpleTextView deleteAccountTextView;

  /**
   * One of two progress elements: this RadialProgressView, and changeSettingProgressParent, a
   * LinearLayout that is found last.
   */
  @NonNull
  public final RadialProgressView settingProgressBar;

  /**
   * Error container found as a FrameLayout. It is separate from settingErrorView, whose root is
   * looked up under its own id.
   */
  @NonNull
  public final FrameLayout parentError;

  /**
   * Nested binding over the included error layout; its fields come from
   * FragmentSplashFailureBinding.bind.
   */
  @NonNull
  public final FragmentSplashFailureBinding settingErrorView;

  @NonNull
  public final LinearLayout changeSettingProgressParent;

  /**
   * Public and unchecked: it only stores what it is given, so the non-null guarantee from bind
   * holds only for instances that bind created.
   */
  public FragmentSettingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull NestedScrollView itemsParent,
      @NonNull AppCompatImageView avatarImageView,
      @NonNull BoldTextView nameTextView,
      @NonNull SimpleTextView userNameTextView,
      @NonNull SimpleTextView phoneNumberTextView,
      @NonNull SimpleTextView emailTextView,
      @NonNull SimpleTextView editEmailTextView,
      @NonNull SwitchCompat notificationSwitch,
      @NonNull SwitchCompat receiveEmailSwitch,
      @NonNull SimpleTextView bankAccountTextView,
      @NonNull SimpleTextView changePassTextView,
      @NonNull SimpleTextView alarmTextView,
      @NonNull SimpleTextView languageTextView,
      @NonNull SimpleTextView currentLanguageTextView,
      @NonNull SimpleTextView deleteAccountTextView,
      @NonNull RadialProgressView settingProgressBar,
      @NonNull FrameLayout parentError,
      @NonNull FragmentSplashFailureBinding settingErrorView,
      @NonNull LinearLayout changeSettingProgressParent) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.itemsParent = itemsParent;
    this.avatarImageView = avatarImageView;
    this.nameTextView = nameTextView;
    this.userNameTextView = userNameTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.emailTextView = emailTextView;
    this.editEmailTextView = editEmailTextView;
    this.notificationSwitch = notificationSwitch;
    this.receiveEmailSwitch = receiveEmailSwitch;
    this.bankAccountTextView = bankAccountTextView;
    this.changePassTextView = changePassTextView;
    this.alarmTextView = alarmTextView;
    this.languageTextView = languageTextView;
    this.currentLanguageTextView = currentLanguageTextView;
    this.deleteAccountTextView = deleteAccountTextView;
    this.settingProgressBar = settingProgressBar;
    this.parentError = parentError;
    this.settingErrorView = settingErrorView;
    this.changeSettingProgressParent = changeSettingProgressParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, the same as calling the three-argument form with null and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater returns the layout's own root and
    // bind receives that root in either mode.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labeled block with id still set to the view just
    // searched for, which skips the constructor call at the end.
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

      id = R.id.userNameTextView;
      SimpleTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      SimpleTextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      SimpleTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.editEmailTextView;
      SimpleTextView editEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (editEmailTextView == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      // The lookup result is assigned to a SwitchCompat, so the view under this id must be one;
      // otherwise the assignment throws ClassCastException.
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.receiveEmailSwitch;
      SwitchCompat receiveEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (receiveEmailSwitch == null) {
        break missingId;
      }

      id = R.id.bankAccountTextView;
      SimpleTextView bankAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTextView == null) {
        break missingId;
      }

      id = R.id.changePassTextView;
      SimpleTextView changePassTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePassTextView == null) {
        break missingId;
      }

      id = R.id.alarmTextView;
      SimpleTextView alarmTextView = ViewBindings.findChildViewById(rootView, id);
      if (alarmTextView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      SimpleTextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.currentLanguageTextView;
      SimpleTextView currentLanguageTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguageTextView == null) {
        break missingId;
      }

      id = R.id.deleteAccountTextView;
      SimpleTextView deleteAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTextView == null) {
        break missingId;
      }

      id = R.id.settingProgressBar;
      RadialProgressView settingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (settingProgressBar == null) {
        break missingId;
      }

      id = R.id.parentError;
      FrameLayout parentError = ViewBindings.findChildViewById(rootView, id);
      if (parentError == null) {
        break missingId;
      }

      id = R.id.settingErrorView;
      // Found as a plain View and bound only after the null check, so a missing include is
      // reported as settingErrorView.
      View settingErrorViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingErrorViewRoot == null) {
        break missingId;
      }
      // If a child inside the include is missing, FragmentSplashFailureBinding.bind throws here,
      // before changeSettingProgressParent is ever checked.
      FragmentSplashFailureBinding settingErrorView = FragmentSplashFailureBinding.bind(settingErrorViewRoot);

      id = R.id.changeSettingProgressParent;
      LinearLayout changeSettingProgressParent = ViewBindings.findChildViewById(rootView, id);
      if (changeSettingProgressParent == null) {
        break missingId;
      }

      // Casting the root to FrameLayout is the last step, so a root of a different type gets
      // through all twenty lookups and then fails with ClassCastException.
      return new FragmentSettingBinding((FrameLayout) rootView, backImageView, itemsParent, avatarImageView, nameTextView, userNameTextView, phoneNumberTextView, emailTextView, editEmailTextView, notificationSwitch, receiveEmailSwitch, bankAccountTextView, changePassTextView, alarmTextView, languageTextView, currentLanguageTextView, deleteAccountTextView, settingProgressBar, parentError, settingErrorView, changeSettingProgressParent);
    }
    // For example, if currentLanguageTextView is missing, the fourteen earlier lookups succeed, id
    // holds its id, and getResourceName supplies the name placed after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
