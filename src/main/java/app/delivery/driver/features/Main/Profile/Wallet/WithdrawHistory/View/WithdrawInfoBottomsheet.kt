/*
 * A bottom sheet shows withdraw info entries in a recycler view. The caller fills items before
 * showing it. The list is written to the saved state under "info" and read back in onViewCreated,
 * so it survives recreation. The adapter is rebuilt each time the view is created and dropped when
 * the view is destroyed.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.View

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.Model.WithdrawInfoModel
import app.delivery.driver.databinding.BottomsheetWithdrawInfoBinding
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Adapter.WithdrawInfoAdapter

class WithdrawInfoBottomsheet : BaseBottomSheetDialog() {

    private var binding: BottomsheetWithdrawInfoBinding? = null
    var adapter: WithdrawInfoAdapter? = null
    /**
     * The caller fills this list before the sheet is shown. The adapter gets this same list, and
     * it is also what gets saved.
     */
    var items = arrayListOf<WithdrawInfoModel>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomsheetWithdrawInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.let { adapter = null}
    }



    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList("info", items)
        super.onSaveInstanceState(outState)
    }



    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replace items only when the saved state holds a list. On a fresh start the list the
        // caller set is kept.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList<WithdrawInfoModel>("info") != null){
            items = savedInstanceState.getParcelableArrayList<WithdrawInfoModel>("info") as ArrayList<WithdrawInfoModel>
        }

        // Build a new adapter for each new view, since onDestroyView cleared the previous one.
        adapter = WithdrawInfoAdapter(items)
        binding!!.withdrawInfoRcy.adapter = adapter
        adapter?.notifyDataSetChanged()

    }

}
