/*
 * Gives direct field access to one stop row of the row_stop layout. Its fields use short letter
 * names, and bind fills them from descriptive ids. inflate creates the tree from the layout
 * resource and always passes it to bind. bind first takes the root itself, then finds ten child
 * views one by one, and stops at the first one missing. Only a complete set reaches the
 * constructor, which stores the root twice: privately and as a.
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
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Binding of row_stop, a stop of the route in its compact form, under the one-letter names StopsAdapter reads
 * (a is the root).
 */
public final class RowStopBinding implements ViewBinding {
  /**
   * Holds the same object as a. It stays private and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the cast of rootView at the start of bind, so it is the root itself, not a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout a;

  /**
   * Found by R.id.stopDashImageView. Every field from b to p is filled in bind by a lookup in
   * declaration order. The letters skip from f to l.
   */
  @NonNull
  public final AppCompatImageView b;

  @NonNull
  public final SimpleTextView c;

  @NonNull
  public final AppCompatImageView d;

  /**
   * A plain View found by R.id.stopClickView; bind asks only that it exists, with no particular
   * widget class.
   */
  @NonNull
  public final View e;

  @NonNull
  public final AppCompatImageView f;

  @NonNull
  public final BoldTextView l;

  @NonNull
  public final AppCompatImageView m;

  @NonNull
  public final SimpleTextView n;

  @NonNull
  public final AppCompatImageView o;

  @NonNull
  public final AppCompatImageView p;

  private RowStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout a,
      @NonNull AppCompatImageView b,
      @NonNull SimpleTextView c,
      @NonNull AppCompatImageView d,
      @NonNull View e,
      @NonNull AppCompatImageView f,
      @NonNull BoldTextView l,
      @NonNull AppCompatImageView m,
      @NonNull SimpleTextView n,
      @NonNull AppCompatImageView o,
      @NonNull AppCompatImageView p) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation. A null parent together with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.row_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStopBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    missingId: {
      // The root is taken as a without a lookup, so it can never be reported as missing. A root
      // that is not a ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout a = (ConstraintLayout) rootView;

      // From here on, each step sets id first, so a break leaves id on the failing lookup. For
      // example, if everything up to stopStageImageView is found but stopStageTextView is not, the
      // message names stopStageTextView.
      id = R.id.stopDashImageView;
      AppCompatImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.stopAddressTextView;
      SimpleTextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.stopAddressTransparentImageView;
      AppCompatImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.stopClickView;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.stopImageView;
      AppCompatImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.stopNumberTextView;
      BoldTextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.stopStageImageView;
      AppCompatImageView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.stopStageTextView;
      SimpleTextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.stopStatusImageView;
      AppCompatImageView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.stopTransparentImageView;
      AppCompatImageView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      // rootView and a get the same reference. Six arguments share the AppCompatImageView type, so
      // reordering them would still compile and would silently give the fields the wrong views.
      return new RowStopBinding((ConstraintLayout) rootView, a, b, c, d, e, f, l, m, n, o, p);
    }
    // Reached only through a break, so the message always names one of the ten child ids and never
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
