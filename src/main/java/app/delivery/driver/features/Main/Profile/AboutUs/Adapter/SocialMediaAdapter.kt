/*
 * RecyclerView adapter that shows one icon row for each social-media entry and opens the entry
 * when the row is tapped. Binding only sets the row's icon. The tap handler reads the entry at the
 * holder's current adapter position. For an email entry it passes the link to
 * AndroidUtilities.sendEmail. Otherwise it starts an ACTION_VIEW intent for the link from the
 * hosting MainActivity.
 */
package app.delivery.driver.features.Main.Profile.AboutUs.Adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.Model.SocialMediaModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.databinding.RowSocialMediaBinding
import app.delivery.driver.features.MainActivity.View.MainActivity

class SocialMediaAdapter(
    private val items: ArrayList<SocialMediaModel>,
    private val activity: MainActivity
) : RecyclerView.Adapter<SocialMediaAdapter.SocialMediaViewHolder>() {

    inner class SocialMediaViewHolder(
        val binding: RowSocialMediaBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Each holder registers itself once, so rebinding it to another position needs no new
            // listener.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // bindingAdapterPosition is NO_POSITION (-1) while the holder is detached, so
            // items[-1] throws and the tap is ignored.
            val isEmailAddress = try {
                items[bindingAdapterPosition].isEmailAddress
            } catch (e: Exception) {
                return
            }
            // Failures while opening the link, such as no app to handle the intent, are caught,
            // and then the tap does nothing.
            try {
                if (isEmailAddress) {
                    AndroidUtilities.sendEmail(activity ,items[bindingAdapterPosition].link)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse(items[bindingAdapterPosition].link))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {}
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SocialMediaViewHolder, position: Int) {
        items[position].let {
            holder.binding.logoImageView.setImageResource(it.icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialMediaViewHolder {
        val binding = RowSocialMediaBinding.inflate(LayoutInflater.from(parent.context),
            parent,false)
        return SocialMediaViewHolder(binding)
    }

}
