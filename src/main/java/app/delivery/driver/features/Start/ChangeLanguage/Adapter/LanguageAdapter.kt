/*
 * Lists languages in a RecyclerView, one row per LanguageModel, with a check mark on the selected
 * one. Each holder listens for clicks on its own row. A click on an unselected row hands that
 * model to IChangeLanguage. The adapter never changes isSelected itself, so the caller must update
 * the items and notify the adapter to move the check mark.
 */
package app.delivery.driver.features.Start.ChangeLanguage.Adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.Interfaces.IChangeLanguage
import app.delivery.driver.Model.LanguageModel
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.show
import app.delivery.driver.databinding.RowLanguageBinding
import app.delivery.driver.features.Main.OrderDetails.View.OrderDetailsUtils
import com.snapbox.driver.R
import java.util.ArrayList

class LanguageAdapter(
    val items: ArrayList<LanguageModel>,
    private val iChangeLanguage: IChangeLanguage) : RecyclerView.Adapter<LanguageAdapter.ProblemsViewHolder>() {



    override fun getItemCount(): Int {
        return items.size

    }

    override fun onBindViewHolder(holder: ProblemsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemsViewHolder {
        return ProblemsViewHolder(RowLanguageBinding.bind(OrderDetailsUtils.inflateLayout(parent,"parent",R.layout.row_language,parent,false)))
    }

    inner class ProblemsViewHolder(val binding: RowLanguageBinding) : RecyclerView.ViewHolder(binding.root),View.OnClickListener
    {




        fun bind(languageModel: LanguageModel){

                binding.displayNameTextView.setText(languageModel.displayName)
                binding.nameTextView.setText(languageModel.name)
                // Both branches are needed because holders are recycled: a row that showed the
                // check must hide it when rebound to another language.
                if (languageModel.isSelected)
                    binding.checkImageView.show()
                else
                    binding.checkImageView.hide()

        }

        override fun onClick(v: View?) {
            // The position is NO_POSITION while the row is being removed or before a pending
            // update is laid out, and indexing items with it would throw.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // only notify when a language other than the current one is picked
            if (!items[bindingAdapterPosition].isSelected)
            {
                iChangeLanguage.onLanguageChanged(items[bindingAdapterPosition])
            }
        }


        init {
            binding.root.setOnClickListener(this)
        }
    }
}
