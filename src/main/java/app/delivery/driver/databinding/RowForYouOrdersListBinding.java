/*
 * Gives typed access to twenty-one views of the row_for_you_orders_list layout under its
 * LinearLayout root. These are texts, icons, dividers, a reject button with its icon and progress
 * bar, and an accept button with its progress bar. The inflate overloads inflate the layout and
 * pass the root to bind, which looks up every view by id in a fixed order. The private constructor
 * runs only when all are found, and the first missing id is named in a NullPointerException, so no
 * field of a returned instance is null. Nothing here sets text, listeners or visibility.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;

import com.snapbox.driver.R;

/**
 * The views of row_for_you_orders_list.xml that its screen reaches, by id.
 */
public final class RowForYouOrdersListBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot; both give the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView serviceTitleListTypeTextView;

  @NonNull
  public final ImageView timerListTypeImageView;

  @NonNull
  public final TextView timerListTypeTextView;

  @NonNull
  public final TextView serviceOptionsListTypeTextView;

  /**
   * serviceListTypeDivider and verticalListTypeLine are typed as plain View, so only View members
   * are reachable on them without a cast.
   */
  @NonNull
  public final View serviceListTypeDivider;

  @NonNull
  public final TextView orderTypeListTypeTextView;

  /**
   * priceTypeListTypeTextView and priceListTypeTextView are both TextViews and sit next to each
   * other in the constructor, so they are the easiest pair to swap by accident.
   */
  @NonNull
  public final TextView priceTypeListTypeTextView;

  @NonNull
  public final TextView priceListTypeTextView;

  @NonNull
  public final ImageView pickupListTypeImageView;

  @NonNull
  public final TextView pickupListTypeTextView;

  @NonNull
  public final View verticalListTypeLine;

  @NonNull
  public final ImageView dropoffListTypeImageView;

  @NonNull
  public final TextView dropoffListTypeTextView;

  /**
   * extraDropoffListTypeTextView is bound whether or not there is anything to show in it; the
   * binding alone never hides it.
   */
  @NonNull
  public final TextView extraDropoffListTypeTextView;

  @NonNull
  public final ImageView scheduleListTypeImageView;

  @NonNull
  public final TextView scheduleListTypeTextView;

  /**
   * The reject button is a FrameLayout, not a text view. Its icon and progress bar are bound as
   * separate fields, and this class does not switch between them.
   */
  @NonNull
  public final FrameLayout rejectListTypeButton;

  @NonNull
  public final ImageView rejectListTypeImageView;

  /**
   * The two progress bars are plain ProgressBar widgets found under the root like any other view;
   * bind fails if either is absent.
   */
  @NonNull
  public final ProgressBar rejectListTypeProgressBar;

  /**
   * acceptListTypeButton is a BoldTextView with its own progress bar field; as with reject,
   * nothing here toggles one against the other.
   */
  @NonNull
  public final BoldTextView acceptListTypeButton;

  @NonNull
  public final ProgressBar acceptListTypeProgressBar;

  /**
   * Private and called only from bind after all lookups pass. Many parameters share the TextView
   * or ImageView type, so the argument order in bind must match this list. A swap would still
   * compile and silently bind the wrong view.
   */
  private RowForYouOrdersListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceTitleListTypeTextView,
      @NonNull ImageView timerListTypeImageView,
      @NonNull TextView timerListTypeTextView,
      @NonNull TextView serviceOptionsListTypeTextView,
      @NonNull View serviceListTypeDivider,
      @NonNull TextView orderTypeListTypeTextView,
      @NonNull TextView priceTypeListTypeTextView,
      @NonNull TextView priceListTypeTextView,
      @NonNull ImageView pickupListTypeImageView,
      @NonNull TextView pickupListTypeTextView,
      @NonNull View verticalListTypeLine,
      @NonNull ImageView dropoffListTypeImageView,
      @NonNull TextView dropoffListTypeTextView,
      @NonNull TextView extraDropoffListTypeTextView,
      @NonNull ImageView scheduleListTypeImageView,
      @NonNull TextView scheduleListTypeTextView,
      @NonNull FrameLayout rejectListTypeButton,
      @NonNull ImageView rejectListTypeImageView,
      @NonNull ProgressBar rejectListTypeProgressBar,
      @NonNull BoldTextView acceptListTypeButton,
      @NonNull ProgressBar acceptListTypeProgressBar) {
    // Fields are final and set once, so a binding never changes which views it points at.
    this.rootView = rootView;
    this.serviceTitleListTypeTextView = serviceTitleListTypeTextView;
    this.timerListTypeImageView = timerListTypeImageView;
    this.timerListTypeTextView = timerListTypeTextView;
    this.serviceOptionsListTypeTextView = serviceOptionsListTypeTextView;
    this.serviceListTypeDivider = serviceListTypeDivider;
    this.orderTypeListTypeTextView = orderTypeListTypeTextView;
    this.priceTypeListTypeTextView = priceTypeListTypeTextView;
    this.priceListTypeTextView = priceListTypeTextView;
    this.pickupListTypeImageView = pickupListTypeImageView;
    this.pickupListTypeTextView = pickupListTypeTextView;
    this.verticalListTypeLine = verticalListTypeLine;
    this.dropoffListTypeImageView = dropoffListTypeImageView;
    this.dropoffListTypeTextView = dropoffListTypeTextView;
    this.extraDropoffListTypeTextView = extraDropoffListTypeTextView;
    this.scheduleListTypeImageView = scheduleListTypeImageView;
    this.scheduleListTypeTextView = scheduleListTypeTextView;
    this.rejectListTypeButton = rejectListTypeButton;
    this.rejectListTypeImageView = rejectListTypeImageView;
    this.rejectListTypeProgressBar = rejectListTypeProgressBar;
    this.acceptListTypeButton = acceptListTypeButton;
    this.acceptListTypeProgressBar = acceptListTypeProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowForYouOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not applied until the row is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowForYouOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params. If
    // attachToParent is true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_for_you_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups; inflate adds nothing beyond inflating and the optional attach.
    return bind(root);
  }

  @NonNull
  public static RowForYouOrdersListBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // findChildViewById searches below rootView, not rootView itself.
      id = R.id.serviceTitleListTypeTextView;
      TextView serviceTitleListTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleListTypeTextView == null) {
        break missingId;
      }

      id = R.id.timerListTypeImageView;
      ImageView timerListTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (timerListTypeImageView == null) {
        break missingId;
      }

      id = R.id.timerListTypeTextView;
      TextView timerListTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerListTypeTextView == null) {
        break missingId;
      }

      id = R.id.serviceOptionsListTypeTextView;
      TextView serviceOptionsListTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceOptionsListTypeTextView == null) {
        break missingId;
      }

      id = R.id.serviceListTypeDivider;
      View serviceListTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (serviceListTypeDivider == null) {
        break missingId;
      }

      id = R.id.orderTypeListTypeTextView;
      TextView orderTypeListTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeListTypeTextView == null) {
        break missingId;
      }

      id = R.id.priceTypeListTypeTextView;
      TextView priceTypeListTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeListTypeTextView == null) {
        break missingId;
      }

      id = R.id.priceListTypeTextView;
      TextView priceListTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceListTypeTextView == null) {
        break missingId;
      }

      id = R.id.pickupListTypeImageView;
      ImageView pickupListTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (pickupListTypeImageView == null) {
        break missingId;
      }

      id = R.id.pickupListTypeTextView;
      TextView pickupListTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupListTypeTextView == null) {
        break missingId;
      }

      id = R.id.verticalListTypeLine;
      View verticalListTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalListTypeLine == null) {
        break missingId;
      }

      id = R.id.dropoffListTypeImageView;
      ImageView dropoffListTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropoffListTypeImageView == null) {
        break missingId;
      }

      id = R.id.dropoffListTypeTextView;
      TextView dropoffListTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropoffListTypeTextView == null) {
        break missingId;
      }

      id = R.id.extraDropoffListTypeTextView;
      TextView extraDropoffListTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraDropoffListTypeTextView == null) {
        break missingId;
      }

      id = R.id.scheduleListTypeImageView;
      ImageView scheduleListTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleListTypeImageView == null) {
        break missingId;
      }

      id = R.id.scheduleListTypeTextView;
      TextView scheduleListTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleListTypeTextView == null) {
        break missingId;
      }

      // Example: if rejectListTypeButton is missing, the sixteen lookups before it pass and id
      // stays R.id.rejectListTypeButton. The last four lookups are skipped, and the exception
      // names that id.
      id = R.id.rejectListTypeButton;
      FrameLayout rejectListTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectListTypeButton == null) {
        break missingId;
      }

      id = R.id.rejectListTypeImageView;
      ImageView rejectListTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (rejectListTypeImageView == null) {
        break missingId;
      }

      id = R.id.rejectListTypeProgressBar;
      ProgressBar rejectListTypeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rejectListTypeProgressBar == null) {
        break missingId;
      }

      id = R.id.acceptListTypeButton;
      BoldTextView acceptListTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptListTypeButton == null) {
        break missingId;
      }

      id = R.id.acceptListTypeProgressBar;
      ProgressBar acceptListTypeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (acceptListTypeProgressBar == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, even when all
      // twenty-one children were found.
      return new RowForYouOrdersListBinding((LinearLayout) rootView, serviceTitleListTypeTextView, timerListTypeImageView, timerListTypeTextView, serviceOptionsListTypeTextView, serviceListTypeDivider, orderTypeListTypeTextView, priceTypeListTypeTextView, priceListTypeTextView, pickupListTypeImageView, pickupListTypeTextView, verticalListTypeLine, dropoffListTypeImageView, dropoffListTypeTextView, extraDropoffListTypeTextView, scheduleListTypeImageView, scheduleListTypeTextView, rejectListTypeButton, rejectListTypeImageView, rejectListTypeProgressBar, acceptListTypeButton, acceptListTypeProgressBar);
    }
    // getResourceName yields the full package:id/entry name, which is appended to the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
