/*
 * Binds a list of tags to RecyclerView rows, each row showing the title, icon and text color of
 * the TagModel at its position, with a default color when the tag has none. One view type and one
 * holder cover every row.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Model.TagModel
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.databinding.RowTagBinding

import com.snapbox.driver.R

class TagAdapter(private val tags: ArrayList<TagModel>) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {
    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val currentItem = tags[position]
        with(holder.binding){
            tagTextView.text = currentItem.title
            // icon is used directly as a drawable resource id, so it must be a valid resource.
            tagImageView.setImageResource(currentItem.icon)
            // falls back to the default text color when the tag has none
            tagTextView.setTextColorRes(currentItem.color ?: R.color.text)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        return TagViewHolder(RowTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    
    inner class TagViewHolder(val binding: RowTagBinding): RecyclerView.ViewHolder(binding.root)
}
