/*
 * Gives direct field access to the focused stop of the row_stop_details layout: its number,
 * address lines, order code, customer, contact, phone, note and stage. The fields use short letter
 * names, and bind fills each one from a descriptive id. inflate creates the tree from the layout
 * resource and always passes it to bind. bind takes the root itself, then finds fifteen child
 * views in order and stops at the first one missing. The constructor stores the root both
 * privately and as a, and it only ever receives a full set of views.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.MediumTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Binding of row_stop_details, the focused stop of the route in its full form, under the one-letter names
 * StopsAdapter reads (a is the root).
 */
public final class RowStopDetailsBinding implements ViewBinding {
  /**
   * The same object as a, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the cast of rootView in bind; it is the root, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout a;

  /**
   * Found by R.id.focusedStopNumberTextView. Fields b through u follow bind's lookups in
   * declaration order, and the letters jump from f to l.
   */
  @NonNull
  public final BoldTextView b;

  @NonNull
  public final SimpleTextView c;

  /**
   * Found by R.id.focusedStopAddressTextView, while c comes from focusedStopAddressDetailTextView.
   * The two are easy to mix up, since both are SimpleTextView.
   */
  @NonNull
  public final SimpleTextView d;

  @NonNull
  public final AppCompatImageView e;

  @NonNull
  public final MediumTextView f;

  /**
   * A plain View found by R.id.focusedStopClickView; bind asks only that a view with that id
   * exists.
   */
  @NonNull
  public final View l;

  @NonNull
  public final SimpleTextView m;

  @NonNull
  public final AppCompatImageView n;

  @NonNull
  public final AppCompatImageView o;

  @NonNull
  public final SimpleTextView p;

  /**
   * Found by R.id.focusedStopNoteImageView; r, the next SimpleTextView, comes from
   * focusedStopNoteTextView.
   */
  @NonNull
  public final AppCompatImageView q;

  @NonNull
  public final SimpleTextView r;

  @NonNull
  public final SimpleTextView s;

  @NonNull
  public final AppCompatImageView t;

  @NonNull
  public final MediumTextView u;

  private RowStopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout a,
      @NonNull BoldTextView b,
      @NonNull SimpleTextView c,
      @NonNull SimpleTextView d,
      @NonNull AppCompatImageView e,
      @NonNull MediumTextView f,
      @NonNull View l,
      @NonNull SimpleTextView m,
      @NonNull AppCompatImageView n,
      @NonNull AppCompatImageView o,
      @NonNull SimpleTextView p,
      @NonNull AppCompatImageView q,
      @NonNull SimpleTextView r,
      @NonNull SimpleTextView s,
      @NonNull AppCompatImageView t,
      @NonNull MediumTextView u) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so attaching is left to addView, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.row_stop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStopDetailsBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any of the fifteen lookups run.
      ConstraintLayout a = (ConstraintLayout) rootView;

      // Each step writes id before it looks, so a break carries the failing id out of the block.
      // For example, if all views through focusedStopNoteTextView are found but
      // focusedStopPhoneTextView is not, id holds R.id.focusedStopPhoneTextView.
      id = R.id.focusedStopNumberTextView;
      BoldTextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.focusedStopAddressDetailTextView;
      SimpleTextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.focusedStopAddressTextView;
      SimpleTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.focusedStopDashImageView;
      AppCompatImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.focusedStopOrderCodeTextView;
      MediumTextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.focusedStopClickView;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.focusedStopCustomerTextView;
      SimpleTextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.focusedStopStageBackgroundImageView;
      AppCompatImageView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.focusedStopContactImageView;
      AppCompatImageView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.focusedStopContactNameTextView;
      SimpleTextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.focusedStopNoteImageView;
      AppCompatImageView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.focusedStopNoteTextView;
      SimpleTextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.focusedStopPhoneTextView;
      SimpleTextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.focusedStopStageImageView;
      AppCompatImageView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.focusedStopStageTextView;
      MediumTextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      // Seventeen positional arguments, and many share a type: six SimpleTextView, four
      // AppCompatImageView and two MediumTextView. A reorder within one type compiles but sends
      // views to the wrong fields, so this order must match the constructor exactly.
      return new RowStopDetailsBinding((ConstraintLayout) rootView, a, b, c, d, e, f, l, m, n, o, p, q, r, s, t, u);
    }
    // Only a failed child lookup gets here, so the reported name is always one of the fifteen
    // child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
