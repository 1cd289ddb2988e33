/*
 * Shows a bottom sheet that lists companies in a RecyclerView through CompanyAdapter, passing each
 * row the listener given at construction. The secondary constructor must be the one used, because
 * onViewCreated reads the two lateinit fields it sets to build the adapter. The adapter reference
 * is cleared again in onDestroyView.
 */
package app.delivery.driver.features.Start.SignIn.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.driver.Interfaces.ICompany
import app.delivery.driver.Model.CompanyModel
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.databinding.BottomsheetCompanyBinding
import app.delivery.driver.features.Start.SignIn.Adapter.CompanyAdapter

class CompanyBottomSheet() : BaseBottomSheetDialog() {

    lateinit var company: ArrayList<CompanyModel>
    private var binding: BottomsheetCompanyBinding? = null
    private var adapter: CompanyAdapter? = null
    private lateinit var listener: ICompany

    /**
     * The SignInFragment argument is stored in an ICompany field, so it must implement ICompany;
     * if only the no-argument constructor runs, reading company or listener throws.
     */
    constructor(company: ArrayList<CompanyModel>, listener: SignInFragment) : this() {
        this.company = company
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetCompanyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (adapter != null) {
            adapter = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again from saved state (the device turned), the sheet has no companies or listener
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        // Reached only on a fresh creation, where the secondary constructor has already filled
        // company and listener.
        adapter = CompanyAdapter(company,listener)
        binding!!.companyRcy.adapter = adapter
        adapter?.notifyDataSetChanged()
    }
}
