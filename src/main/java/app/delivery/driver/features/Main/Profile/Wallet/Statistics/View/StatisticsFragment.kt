/*
 * Shows a driver's income statistics: totals, a successful-order count and an area chart of income
 * for a chosen period. The fragment gets a StatisticsViewModel from the injected factory and
 * observes its income and error streams. Income updates fill the views and swap in a fresh
 * OrderChart. Errors show a full error page or a snackbar, depending on whether data was ever
 * shown. A row of period tabs calls back into onDateUnitClicked, which requests that period's
 * income and raises the loading flag that the adapter reads through isNewStatisticsLoaded until a
 * result or error arrives.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Statistics.View

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import app.delivery.driver.Interfaces.IDateUnitClicked
import app.delivery.driver.Interfaces.IIsLoadedNewStatistics
import app.delivery.driver.Model.DateUnitModel
import app.delivery.driver.Model.IncomeChartModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.currencyCode
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.applyBackground
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentStatisticBinding
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.Adapter.DateUnitAdapter
import app.delivery.driver.features.Main.Profile.Wallet.Statistics.ViewModel.StatisticsViewModel

import com.snapbox.driver.R

import io.dorlelio.charts.chart.Chart
import io.dorlelio.charts.chart.a
import io.dorlelio.charts.chart.chart
import io.dorlelio.charts.chart.discrete
import io.dorlelio.charts.chart.mark.area
import io.dorlelio.charts.chart.quantitative
import io.dorlelio.color.col
import io.dorlelio.geom.Size
import io.dorlelio.math.pct
import io.dorlelio.viz.VizContainerView

class StatisticsFragment : BaseFragment(), IDateUnitClicked, IIsLoadedNewStatistics {

    private var viewModel: StatisticsViewModel? = null
    private lateinit var binding: FragmentStatisticBinding
    private var dateUnitAdapter: DateUnitAdapter? = null
    /**
     * True from a period tap until the next income or error update clears it, so the adapter can
     * tell whether a requested period is still loading.
     */
    private var loading : Boolean = false
    override fun isNewStatisticsLoaded(): Boolean = loading
    /**
     * The tag is one of the three keys built in the income observer ("thisWeek", "thisMonth",
     * "monthly") and goes unchanged to getIncome; only the small chart spinner is shown, so the
     * totals already on screen stay visible.
     */
    override fun onDateUnitClicked(tag: String) {
        loading = true
        binding.chartProgressBar.show()
        viewModel?.getIncome(tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onViewCreated reads viewModelFactory.
        appComponent().statisticsComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStatisticBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dropping the adapter and view model lets them be released while the fragment waits without a
     * view; onViewCreated sets both again on the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (dateUnitAdapter != null) dateUnitAdapter = null
        if (viewModel != null) viewModel = null
    }

    /**
     * The chart classes are only touched inside the runtime API check below, so the lint warning
     * is suppressed for the whole method.
     */
    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory)[StatisticsViewModel::class]

        // The fragment is passed as both listener interfaces of the adapter, and only the first
        // successful load builds it.
        observe(model, viewLifecycleOwner, model.income) { item ->
            loading = false
            // itemsParent is GONE only before any income has been shown, so later period changes
            // keep the existing tabs and their selection.
            if (binding.itemsParent.visibility == View.GONE) {
                val list = arrayListOf<DateUnitModel>()
                // The week tab starts selected, matching the period that loadThisWeek requests.
                list.add(DateUnitModel(AndroidUtilities.getString(requireContext(), R.string.thisWeek), "thisWeek", true))
                list.add(DateUnitModel(AndroidUtilities.getString(requireContext(), R.string.thisMonth), "thisMonth", false))
                list.add(DateUnitModel(AndroidUtilities.getString(requireContext(), R.string.monthly), "monthly", false))

                if (dateUnitAdapter != null) dateUnitAdapter = null
                dateUnitAdapter = DateUnitAdapter(list, this, this)
                binding.chartTitleRcy.adapter = dateUnitAdapter
                dateUnitAdapter?.notifyDataSetChanged()
            }
            binding.apply {
                itemsParent.isVisible = true
                statisticsProgressBar.isVisible = false
                parentError.isVisible = false
                itemsParent.applyBackground(requireContext())
                totalIncomeTextView.text = AndroidUtilities.formatCurrency(item.totalIncome, currencyCode)
                creditIncomeTextView.text = AndroidUtilities.formatCurrency(item.creditIncome, currencyCode)
                cashIncomeTextView.text = AndroidUtilities.formatCurrency(item.cashIncome, currencyCode)
                successfulOrderTextView.text = item.successfulOrdersCount.toString()
                chartProgressBar.isVisible = false
                // The chart is only shown on API 26 and above.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1){
                    ordersChart.isVisible = true
                    chartTitleRcy.isVisible = true
                    // The chart of the period just loaded replaces the one shown before.
                    ordersChart.removeAllViews()
                    ordersChart.addView(OrderChart(requireContext(), item.statistics))
                }
                else{
                    ordersChart.isVisible = false
                    chartTitleRcy.isVisible = false
                }
            }
        }

        // While itemsParent is still GONE, a failure replaces the whole screen with the error
        // page; once data has been shown, a snackbar reports the failure instead, and the old
        // figures stay.
        observe(model, viewLifecycleOwner, model.error) {
            loading = false
            binding.apply {
                if(itemsParent.visibility == View.GONE){
                    itemsParent.isVisible = false
                    statisticsProgressBar.isVisible = false
                    parentError.isVisible = true
                    parentError.applyBackground(requireContext())
                    // A lost connection gets its own image and title, and any other failure is
                    // treated as a server error and offers the support button.
                    if (it.type is Failure.NetworkConnection) {
                        statisticErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                        statisticErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.noInternet)

                    }
                    else {
                        statisticErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                        statisticErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.serverError)
                        statisticErrorView.supportFailureButton.isVisible = true
                    }
                    statisticErrorView.descriptionTextView.text = it.message
                }
                else{
                    chartProgressBar.isVisible = false
                    this@StatisticsFragment.view?.let { rootView -> showSnackbar(rootView, it.message) }
                }

            }
        }
        // The model is stored only after both observers are registered; before this line,
        // onDateUnitClicked and loadThisWeek do nothing because viewModel is null.
        viewModel = model

        binding.backImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // A retry always asks for this week's income, whatever period was chosen before, and
        // brings back the full-screen spinner.
        binding.statisticErrorView.tryAgainFailureButton.setOnClickListener {
            binding.apply {
                statisticsProgressBar.isVisible = true
                parentError.isVisible = false
                loadThisWeek()
            }
        }
        binding.statisticErrorView.supportFailureButton.setOnClickListener {
            // Navigation goes through the activity's profile host, not this fragment's own
            // controller.
            requireActivity().findNavController(R.id.profileMainHostFragment).navigate(R.id.supportDest)
        }
    }

    override fun loadThisWeek(){
        viewModel?.getIncome("thisWeek")
    }



    /**
     * The view has only this code constructor, with no inflation constructor, so it can only be
     * created in code, as the income observer does.
     */
    @SuppressLint("ViewConstructor")
    class OrderChart(context: Context, chartItems: ArrayList<IncomeChartModel>) : VizContainerView(context) {

        /**
         * The chart's fixed logical width. onSizeChanged derives the logical height from it.
         */
        val vizSize = 500.0


        private val chart: Chart<IncomeChartModel>

        init {
            chart = chart(chartItems) {
                size = Size(vizSize, vizSize)
                config {

                    events {
                        r()
                        s()
                    }

                    yAxis {
                        s(true)
                    }


                }

                // Data points are placed along the horizontal axis by their label and sized by
                // their amount.
                val date = discrete({ domain.label })

                val income = quantitative({ domain.amount }) {
                    // The axis name adds the currency symbol in parentheses after the localised
                    // "income" text.
                    name = AndroidUtilities.getString(context, R.string.income) + " (${AndroidUtilities.getCurrencySymbol(currencyCode)})"
                }

                area(date, income) {
                    val color = "#000000".col
                    f(this@chart.a(color))
                    d(this@chart.a(color.e(60.pct)))
                }


            }
        }


        /**
         * The logical width stays 500 and the height follows the view's aspect ratio, so the
         * drawing fills the view without distortion. For example, a 1000 by 600 px view gives 600
         * * 500 / 1000 = 300, so the chart size becomes 500 by 300.
         */
        override fun onSizeChanged(xNew: Int, yNew: Int, xOld: Int, yOld: Int) {
            super.onSizeChanged(xNew, yNew, xOld, yOld)
            val vSize = yNew * vizSize / xNew
            chart.size = Size(vizSize, vSize)
        }
    }


}
