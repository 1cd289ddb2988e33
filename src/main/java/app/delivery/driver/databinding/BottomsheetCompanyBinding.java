/*
 * Binds bottomsheet_company, whose only required child is the RecyclerView companyRcy. inflate
 * builds the layout and passes its root to bind. bind finds companyRcy by id beneath the root and
 * then either builds the binding or throws a NullPointerException that names the id.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapbox.driver.R;

public final class BottomsheetCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView companyRcy;

  private BottomsheetCompanyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView companyRcy) {
    this.rootView = rootView;
    this.companyRcy = companyRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_company, parent, false);
    // Inflating with attach set to false returns the layout's own root, which bind needs, so the
    // root is attached here instead. When attachToParent is true, a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCompanyBinding bind(@NonNull View rootView) {
    // Views are looked up in layout order; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.companyRcy;
      RecyclerView companyRcy = ViewBindings.findChildViewById(rootView, id);
      if (companyRcy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new BottomsheetCompanyBinding((LinearLayout) rootView, companyRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
