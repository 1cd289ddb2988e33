/*
 * Shows the wallet balance and a fixed four-entry menu: add balance, withdraw, transactions and
 * statistics. After Dagger injection in onCreate, onViewCreated obtains WalletViewModel, shows the
 * repository balance at once, and then follows balanceLiveData. onResume asks the view model to
 * update the balance. Menu taps arrive through the adapter at onWalletItemClicked, which
 * dispatches on a string tag to navigate or to open the add-balance dialog. onDestroyView
 * dismisses that dialog and drops the adapter and view model references.
 */
package app.delivery.driver.features.Main.Profile.Wallet.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.delivery.driver.Interfaces.IWalletItemClicked
import app.delivery.driver.Model.WalletItemModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.currencyCode
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.ActionClickListener
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentWalletBinding
import app.delivery.driver.features.Main.AddBalance.View.AddBalanceDialog
import app.delivery.driver.features.Main.Profile.Wallet.Adapter.WalletAdapter
import app.delivery.driver.features.Main.Profile.Wallet.ViewModel.WalletViewModel
import com.snapbox.driver.R

class WalletFragment : BaseFragment(),IWalletItemClicked {

    private var binding:FragmentWalletBinding?=null
    private var viewModel:WalletViewModel?=null
    private var adapter:WalletAdapter?=null
    /**
     * Kept so onDestroyView can dismiss the dialog, and so a second add-balance tap is ignored
     * while the dialog is visible.
     */
    private var addBalanceDialog:AddBalanceDialog?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before onViewCreated, which calls viewModelFactory.
        appComponent().walletComponent().inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        var view=inflater.inflate(R.layout.fragment_wallet, container, false)
        binding=FragmentWalletBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if(addBalanceDialog!=null){
            // dismissAllowingStateLoss lets the dialog close even after the fragment's state has
            // been saved, where a plain dismiss would throw.
            addBalanceDialog?.dismissAllowingStateLoss()
            addBalanceDialog=null
        }
        adapter=null
        viewModel=null

    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, for example after coming back from
        // withdraw or transactions, so the balance is requested again.
        viewModel?.updateBalance()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so the same WalletViewModel instance comes
        // back after view recreation while the fragment itself lives.
        viewModel =  ViewModelProvider(this,
            viewModelFactory
        ).get(WalletViewModel::class.java)

        // Observing with viewLifecycleOwner stops handelUpdateBalance from being called once the
        // view has been destroyed.
        observe(viewModel!!,viewLifecycleOwner,viewModel!!.balanceLiveData,::handelUpdateBalance)

        // Fills the balance text immediately from the repository value, before any LiveData update
        // arrives.
        binding!!.balanceTextView.text=AndroidUtilities.formatCurrency(viewModel!!.walletUsecase.repository.balance,currencyCode)


        // Each item's tag string is exactly what onWalletItemClicked matches on. A new entry needs
        // the same literal in both places.
        var items= arrayListOf<WalletItemModel>()
        items.add(WalletItemModel(R.drawable.ic_add_balance_wallet,AndroidUtilities.getString(requireContext(),R.string.addBalance),
            "add-balance"
        )
        )
        items.add(WalletItemModel(R.drawable.ic_withdraw_wallet,AndroidUtilities.getString(requireContext(),R.string.withDraw),
            "withdraw"
        )
        )
        items.add(WalletItemModel(R.drawable.ic_transactions_wallet,AndroidUtilities.getString(requireContext(),R.string.transactions),
            "transactions"
        )
        )
        items.add(WalletItemModel(R.drawable.ic_statics_wallet,AndroidUtilities.getString(requireContext(),R.string.statistic),
            "statistics"
        )
        )


        adapter= WalletAdapter(items,this)
        binding!!.itemRcy.adapter=adapter
        adapter!!.notifyDataSetChanged()


        binding!!.backImageView.setOnClickListener(ActionClickListener(this,3))
    }

    private fun handelUpdateBalance(balance: Double) {
        binding!!.balanceTextView.text=AndroidUtilities.formatCurrency(balance,currencyCode)
    }

    override fun onWalletItemClicked(tag: String) {
        when(tag){
            "withdraw"-> navigateTo(findNavController(), R.id.walletFragment,R.id.action_walletFragment_to_withdrawFragment,null)
            "add-balance"->{
                // Ignores the tap while a dialog is already showing, so repeated taps don't stack
                // dialogs. A dismissed dialog is replaced by a new instance shown on
                // childFragmentManager.
                if(addBalanceDialog!=null&&addBalanceDialog!!.isVisible)return
                addBalanceDialog= AddBalanceDialog()
                addBalanceDialog!!.show(childFragmentManager,"")
            }
            "statistics"->{
                navigateTo(findNavController(), R.id.walletFragment,R.id.action_walletFragment_to_statisticsFragment,null)
            }
            "transactions"->{
                navigateTo(findNavController(),R.id.walletFragment,R.id.action_walletFragment_to_transactionFragment,null)
            }
        }

    }

}
