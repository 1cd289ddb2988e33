/*
 * Binds the fragment_for_you layout to typed fields so its screen can reach the refreshable order
 * list, its progress and empty-state views, the map-side controls, the pager and its two circle
 * views without calling findViewById. Control always runs through bind: inflate creates the tree
 * from the layout resource, and bind looks up every child by id, then passes them to the private
 * constructor. A binding exists only if all nine views were found, so every field is non-null for
 * the object's whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.snapbox.driver.R;

/**
 * The views of fragment_for_you.xml that its screen reaches, by id.
 */
public final class FragmentForYouBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout. It is public, and getRoot returns the
   * same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView ordersRcy;

  @NonNull
  public final ProgressBar ordersProgressBar;

  @NonNull
  public final TextView noOrderTextView;

  @NonNull
  public final LinearLayout mapOrdersParent;

  @NonNull
  public final ImageView myLocationImageView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View leftCircle;

  @NonNull
  public final View rightCircle;

  /**
   * Private, so bind is the only way to get an instance, and that guarantees every lookup
   * succeeded.
   */
  private FragmentForYouBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView ordersRcy,
      @NonNull ProgressBar ordersProgressBar,
      @NonNull TextView noOrderTextView,
      @NonNull LinearLayout mapOrdersParent,
      @NonNull ImageView myLocationImageView,
      @NonNull ViewPager2 viewPager,
      @NonNull View leftCircle,
      @NonNull View rightCircle) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ordersRcy = ordersRcy;
    this.ordersProgressBar = ordersProgressBar;
    this.noOrderTextView = noOrderTextView;
    this.mapOrdersParent = mapOrdersParent;
    this.myLocationImageView = myLocationImageView;
    this.viewPager = viewPager;
    this.leftCircle = leftCircle;
    this.rightCircle = rightCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself instead of parent. It is
    // added by hand afterwards only when asked. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForYouBinding bind(@NonNull View rootView) {
    // The first view missing from rootView is the one reported.
    int id;
    missingId: {
      // A failed lookup breaks out of the labeled block. That skips the remaining lookups and the
      // constructor and falls through to the throw, with id still set to the failing view.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ordersRcy;
      RecyclerView ordersRcy = ViewBindings.findChildViewById(rootView, id);
      if (ordersRcy == null) {
        break missingId;
      }

      id = R.id.ordersProgressBar;
      ProgressBar ordersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ordersProgressBar == null) {
        break missingId;
      }

      id = R.id.noOrderTextView;
      TextView noOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOrderTextView == null) {
        break missingId;
      }

      id = R.id.mapOrdersParent;
      LinearLayout mapOrdersParent = ViewBindings.findChildViewById(rootView, id);
      if (mapOrdersParent == null) {
        break missingId;
      }

      id = R.id.myLocationImageView;
      ImageView myLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (myLocationImageView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.leftCircle;
      // leftCircle and rightCircle are typed as plain View, so any widget carrying these ids
      // satisfies the lookup.
      View leftCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftCircle == null) {
        break missingId;
      }

      id = R.id.rightCircle;
      View rightCircle = ViewBindings.findChildViewById(rootView, id);
      if (rightCircle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new FragmentForYouBinding((FrameLayout) rootView, swipeRefreshLayout, ordersRcy, ordersProgressBar, noOrderTextView, mapOrdersParent, myLocationImageView, viewPager, leftCircle, rightCircle);
    }
    // The exception message carries the resource name, not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
