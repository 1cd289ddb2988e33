/*
 * Shows a list of routes in a RecyclerView, one row per RouteModel, and reports the id of a tapped
 * row to the route fragment. Each row shows the name, a styled status, the stop count, the
 * distance formatted for the device locale and the duration filled into a string resource
 * template.
 */
package app.delivery.driver.features.Main.Route.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.Interfaces.ISelectRoute
import app.delivery.driver.Model.RouteModel
import app.delivery.driver.core.Hepler.formatDistanceKm
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.setStatusStyle
import app.delivery.driver.databinding.RowRouteBinding
import app.delivery.driver.features.Main.Route.View.RouteFragment
import com.snapbox.driver.R
import java.util.Locale

class RoutesAdapter(
    private val items: ArrayList<RouteModel>,
    selectListener: RouteFragment,
    private val context: Context
) : RecyclerView.Adapter<RoutesAdapter.RouteViewHolder>() {
    /**
     * Stored as the ISelectRoute interface, so row clicks only need onRouteSelected.
     */
    private val selectListener: ISelectRoute = selectListener

    inner class RouteViewHolder(val binding: RowRouteBinding) : RecyclerView.ViewHolder(
        binding.root
    ), View.OnClickListener {
        init {
            // The whole row is the click target, set once per holder because holders are recycled.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // -1 is RecyclerView's NO_POSITION, seen when a tap lands while the row is being
            // removed or is not yet laid out; indexing items with it would throw.
            if (bindingAdapterPosition != -1) {
                selectListener.onRouteSelected(items[bindingAdapterPosition].id)
            }
        }
    }

    override fun getItemCount(): Int =
        items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder =
        RouteViewHolder(RowRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        holder.binding.apply {
            val model = items[position]
            routeNameTextView.text = model.name
            routeStatusTextView.apply {
                text = model.statusText
                setStatusStyle(this, model.status)
            }
            stopCountTextView.text = model.stopCount.toString()
            routeDistanceTextView.text = formatDistanceKm(model.distance, Locale.getDefault())
            routeDurationTextView.text =
                AndroidUtilities.getString(context, R.string.routeDuration).format(model.duration)
        }
    }
}
