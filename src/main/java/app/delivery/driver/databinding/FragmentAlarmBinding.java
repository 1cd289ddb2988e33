/*
 * Maps the fragment_alarm layout onto typed fields: a seek bar, three SwitchCompat toggles, a text
 * view and two bold text views besides the back image. inflate always ends in bind, which looks up
 * the eight child views in field order and constructs the binding only when all are found,
 * otherwise throwing with the first missing id. The binding sets no listeners and reads no values;
 * callers do both through the public fields.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of fragment_alarm: the volume title and bar, the three switches and save.
 */
public final class FragmentAlarmBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final BoldTextView titleTextView;

  /**
   * Its range and progress come from the layout or the caller; this class neither reads nor sets
   * them.
   */
  @NonNull
  public final AppCompatSeekBar alarmSeekBar;

  /**
   * The switch and useDeviceSettingView are separate views with no link made here; any coupling
   * between them is the caller's.
   */
  @NonNull
  public final SwitchCompat useDeviceSettingSwitch;

  @NonNull
  public final SimpleTextView useDeviceSettingView;

  @NonNull
  public final SwitchCompat repeatAlarmSwitch;

  @NonNull
  public final SwitchCompat vibrationSwitch;

  @NonNull
  public final BoldTextView saveButton;

  /**
   * Public and unchecked: stores whatever it is given, so only instances from bind are known to
   * hold every view.
   */
  public FragmentAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull BoldTextView titleTextView,
      @NonNull AppCompatSeekBar alarmSeekBar,
      @NonNull SwitchCompat useDeviceSettingSwitch,
      @NonNull SimpleTextView useDeviceSettingView,
      @NonNull SwitchCompat repeatAlarmSwitch,
      @NonNull SwitchCompat vibrationSwitch,
      @NonNull BoldTextView saveButton) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.titleTextView = titleTextView;
    this.alarmSeekBar = alarmSeekBar;
    this.useDeviceSettingSwitch = useDeviceSettingSwitch;
    this.useDeviceSettingView = useDeviceSettingView;
    this.repeatAlarmSwitch = repeatAlarmSwitch;
    this.vibrationSwitch = vibrationSwitch;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params and bind always works
    // on the new root.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is looked up by its id; the first one missing is named in the exception. */
  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, so the exception code
    // runs only on failure with id naming the view not found.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BoldTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.alarmSeekBar;
      AppCompatSeekBar alarmSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmSeekBar == null) {
        break missingId;
      }

      // Example: if only useDeviceSettingSwitch and vibrationSwitch are missing, this check breaks
      // first, vibrationSwitch is never looked up, and only useDeviceSettingSwitch is named.
      id = R.id.useDeviceSettingSwitch;
      SwitchCompat useDeviceSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useDeviceSettingSwitch == null) {
        break missingId;
      }

      id = R.id.useDeviceSettingView;
      SimpleTextView useDeviceSettingView = ViewBindings.findChildViewById(rootView, id);
      if (useDeviceSettingView == null) {
        break missingId;
      }

      id = R.id.repeatAlarmSwitch;
      SwitchCompat repeatAlarmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (repeatAlarmSwitch == null) {
        break missingId;
      }

      id = R.id.vibrationSwitch;
      SwitchCompat vibrationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrationSwitch == null) {
        break missingId;
      }

      id = R.id.saveButton;
      BoldTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the three SwitchCompat arguments share a
      // type, so their order must match the constructor exactly.
      return new FragmentAlarmBinding((LinearLayout) rootView, backImageView, titleTextView, alarmSeekBar, useDeviceSettingSwitch, useDeviceSettingView, repeatAlarmSwitch, vibrationSwitch, saveButton);
    }
    // getResourceName gives a readable package:id/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
