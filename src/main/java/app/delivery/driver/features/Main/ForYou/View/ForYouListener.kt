package app.delivery.driver.features.Main.ForYou.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.tasks.OnSuccessListener

// Refreshes a ForYouFragment, or passes a task result on to a function
public class ForYouListener(
  private val target: Any,
) : SwipeRefreshLayout.OnRefreshListener,
    OnSuccessListener<Any?> {
  public override fun onRefresh() {
    (target as ForYouFragment).viewModel?.refresh()
  }

  /**
   * The target must be a one-argument function here; any other target throws ClassCastException.
   */
  public override fun onSuccess(result: Any?) {
    (target as Function1<Any?, Unit>)(result);
  }
}
