package app.delivery.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.MediumTextView;
import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleEditText;
import app.delivery.driver.core.Widget.SimpleTextView;

/**
 * Holds thirty-eight child views plus the root; every view arrives only through the constructor,
 * already looked up by the caller.
 */
public final class DialogStopPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final MediumTextView firstMediumTextView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final SimpleEditText editText;

  @NonNull
  public final MediumTextView secondMediumTextView;

  @NonNull
  public final MediumTextView thirdMediumTextView;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final BoldTextView firstBoldTextView;

  @NonNull
  public final RadialProgressView progressView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final SimpleTextView firstSimpleTextView;

  @NonNull
  public final SimpleTextView secondSimpleTextView;

  @NonNull
  public final SimpleTextView thirdSimpleTextView;

  @NonNull
  public final SimpleTextView fourthSimpleTextView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final MediumTextView fourthMediumTextView;

  @NonNull
  public final AppCompatImageView fourthImageView;

  /**
   * Plain View fields carry no widget type, so any View subclass can be passed for them.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final SimpleTextView fifthSimpleTextView;

  @NonNull
  public final MediumTextView fifthMediumTextView;

  @NonNull
  public final BoldTextView secondBoldTextView;

  @NonNull
  public final BoldTextView thirdBoldTextView;

  @NonNull
  public final AppCompatImageView fifthImageView;

  @NonNull
  public final View secondView;

  @NonNull
  public final SimpleTextView sixthSimpleTextView;

  @NonNull
  public final MediumTextView sixthMediumTextView;

  @NonNull
  public final SimpleTextView seventhSimpleTextView;

  @NonNull
  public final AppCompatImageView sixthImageView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final MediumTextView seventhMediumTextView;

  @NonNull
  public final AppCompatImageView seventhImageView;

  @NonNull
  public final SimpleTextView eighthSimpleTextView;

  @NonNull
  public final SimpleTextView ninthSimpleTextView;

  @NonNull
  public final AppCompatImageView eighthImageView;

  @NonNull
  public final SimpleTextView tenthSimpleTextView;

  @NonNull
  public final AppCompatImageView ninthImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView eighthMediumTextView;

  /**
   * Parameters are grouped by type, not in field order: three Views, nine image views, the three
   * ConstraintLayouts with rootView first, the RecyclerView, then bold, medium, progress, edit and
   * simple text views.
   */
  public DialogStopPopBinding(@NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull AppCompatImageView firstImageView,
      @NonNull AppCompatImageView secondImageView, @NonNull AppCompatImageView thirdImageView,
      @NonNull AppCompatImageView fourthImageView, @NonNull AppCompatImageView fifthImageView,
      @NonNull AppCompatImageView sixthImageView, @NonNull AppCompatImageView seventhImageView,
      @NonNull AppCompatImageView eighthImageView, @NonNull AppCompatImageView ninthImageView,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout firstLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull RecyclerView recyclerView,
      @NonNull BoldTextView firstBoldTextView, @NonNull BoldTextView secondBoldTextView,
      @NonNull BoldTextView thirdBoldTextView, @NonNull MediumTextView firstMediumTextView,
      @NonNull MediumTextView secondMediumTextView, @NonNull MediumTextView thirdMediumTextView,
      @NonNull MediumTextView fourthMediumTextView, @NonNull MediumTextView fifthMediumTextView,
      @NonNull MediumTextView sixthMediumTextView, @NonNull MediumTextView seventhMediumTextView,
      @NonNull MediumTextView eighthMediumTextView, @NonNull RadialProgressView progressView,
      @NonNull SimpleEditText editText, @NonNull SimpleTextView firstSimpleTextView,
      @NonNull SimpleTextView secondSimpleTextView, @NonNull SimpleTextView thirdSimpleTextView,
      @NonNull SimpleTextView fourthSimpleTextView, @NonNull SimpleTextView fifthSimpleTextView,
      @NonNull SimpleTextView sixthSimpleTextView, @NonNull SimpleTextView seventhSimpleTextView,
      @NonNull SimpleTextView eighthSimpleTextView, @NonNull SimpleTextView ninthSimpleTextView,
      @NonNull SimpleTextView tenthSimpleTextView) {
    // Assignments follow field order rather than parameter order; each is by name, so reordering
    // these lines changes nothing.
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.firstMediumTextView = firstMediumTextView;
    this.firstLayout = firstLayout;
    this.editText = editText;
    this.secondMediumTextView = secondMediumTextView;
    this.thirdMediumTextView = thirdMediumTextView;
    this.secondLayout = secondLayout;
    this.firstBoldTextView = firstBoldTextView;
    this.progressView = progressView;
    this.secondImageView = secondImageView;
    this.firstSimpleTextView = firstSimpleTextView;
    this.secondSimpleTextView = secondSimpleTextView;
    this.thirdSimpleTextView = thirdSimpleTextView;
    this.fourthSimpleTextView = fourthSimpleTextView;
    this.thirdImageView = thirdImageView;
    this.fourthMediumTextView = fourthMediumTextView;
    this.fourthImageView = fourthImageView;
    this.firstView = firstView;
    this.fifthSimpleTextView = fifthSimpleTextView;
    this.fifthMediumTextView = fifthMediumTextView;
    this.secondBoldTextView = secondBoldTextView;
    this.thirdBoldTextView = thirdBoldTextView;
    this.fifthImageView = fifthImageView;
    this.secondView = secondView;
    this.sixthSimpleTextView = sixthSimpleTextView;
    this.sixthMediumTextView = sixthMediumTextView;
    this.seventhSimpleTextView = seventhSimpleTextView;
    this.sixthImageView = sixthImageView;
    this.thirdView = thirdView;
    this.seventhMediumTextView = seventhMediumTextView;
    this.seventhImageView = seventhImageView;
    this.eighthSimpleTextView = eighthSimpleTextView;
    this.ninthSimpleTextView = ninthSimpleTextView;
    this.eighthImageView = eighthImageView;
    this.tenthSimpleTextView = tenthSimpleTextView;
    this.ninthImageView = ninthImageView;
    this.recyclerView = recyclerView;
    this.eighthMediumTextView = eighthMediumTextView;
  }

  /**
   * Returns the ConstraintLayout passed as the thirteenth constructor argument, after the three
   * Views and nine image views.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
