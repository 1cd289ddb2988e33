/*
 * Shows each company of the given list as one row with its driverCompanyName, and reports the
 * company of a tapped row to the ICompany callback. Rows are inflated from RowCompanyBinding. The
 * click listener is set once per view holder on the title text view, so only taps on the title
 * count.
 */
package app.delivery.driver.features.Start.SignIn.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.Interfaces.ICompany
import app.delivery.driver.Model.CompanyModel
import app.delivery.driver.databinding.RowCompanyBinding

class CompanyAdapter(
    val company: ArrayList<CompanyModel>,
    private val iCompany: ICompany
) :
    RecyclerView.Adapter<CompanyAdapter.SurchargesViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SurchargesViewHolder {
        return SurchargesViewHolder(
            RowCompanyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SurchargesViewHolder, position: Int) {
        holder.binding.companyTitleTextView.text =
            company[position].driverCompanyName
    }

    override fun getItemCount(): Int {
        return company.size
    }

    inner class SurchargesViewHolder(val binding: RowCompanyBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(view: View) {
            // adapterPosition is NO_POSITION while the holder is being removed or is not yet laid
            // out. Indexing the list with that value (-1) would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            iCompany.onCompanySelected(company[adapterPosition])
        }

        init {
            binding.companyTitleTextView.setOnClickListener(this)
        }
    }
}
