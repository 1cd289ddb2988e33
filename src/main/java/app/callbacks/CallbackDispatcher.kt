package app.callbacks

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.util.Predicate
import androidx.core.util.d
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.delivery.driver.core.Utils.Gallery.CameraDialog
import app.delivery.driver.core.Utils.Gallery.CropDialog
import app.delivery.driver.core.Utils.Gallery.GalleryBottomSheet
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.View.OrderScanProofDeliveryDialog
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.ViewModel.OrderScanProofDeliveryViewModel
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.View.OrderScanProofPickupDialog
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.ViewModel.OrderScanProofPickupViewModel
import app.delivery.driver.features.Main.PendingOrders.View.PendingOrdersListFragment
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.View.WithdrawHistoryFragment
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.View.ScanStopFragment
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.View.StopScanProofDialog
import app.delivery.driver.features.Main.Route.View.RouteFragment
import app.delivery.driver.features.Main.Route.ViewModel.RouteViewModel
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.common.movement.GoogleActivityRecognition
import com.mapbox.maps.MapIdle
import com.mapbox.maps.MapIdleCallback
import com.mapbox.maps.MapLoaded
import com.mapbox.maps.MapLoadedCallback
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorDelegate
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxMapRecorder
import com.mapbox.maps.NativeObserver
import com.mapbox.maps.PlaybackFinished
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.RenderFrameFinishedCallback
import com.mapbox.maps.StyleImageMissing
import com.mapbox.maps.StyleImageMissingCallback
import com.mapbox.maps.StyleImageRemoveUnused
import com.mapbox.maps.StyleImageRemoveUnusedCallback
import com.mapbox.maps.plugin.delegates.listeners.OnMapIdleListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameFinishedListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleImageMissingListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleImageUnusedListener
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import com.otaliastudios.cameraview.BitmapCallback
import okhttp3.Call
import okhttp3.EventListener
import ru.alexbykov.nopaginate.callback.OnLoadMoreListener

/**
 * One adapter for many callback interfaces. Methods with several branches pick the target type by
 * kind. A target of the wrong type fails with ClassCastException at the cast.
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) :
    EventListener.Factory,
    Predicate<Any?>,
    SupportSQLiteOpenHelper.Factory,
    BitmapCallback,
    ActivityResultCallback<Any?>,
    BarcodeCallback,
    SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener,
    OneSignal.OSNotificationOpenedHandler,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    OnFailureListener,
    MapLoadingErrorDelegate,
    PlaybackFinished,
    MapIdleCallback,
    StyleImageMissingCallback,
    MapLoadedCallback,
    StyleImageRemoveUnusedCallback,
    RenderFrameFinishedCallback {

    /**
     * The loading flag is set before the request, so further load-more events are ignored while a
     * page is in flight.
     */
    override fun onLoadMore() {
        val withdrawHistoryFragment: WithdrawHistoryFragment = target as WithdrawHistoryFragment
        if (!withdrawHistoryFragment.loading) {
            withdrawHistoryFragment.loading = true
            withdrawHistoryFragment.viewModel?.loadWithdrawList(withdrawHistoryFragment.page)
        }
    }

    /**
     * Every call gets the same listener instance.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Builds a new configuration with target as the Context. Only name and callback are copied
     * from the incoming configuration.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val builder: SupportSQLiteOpenHelper.Configuration.Builder =
            SupportSQLiteOpenHelper.Configuration.Builder(target as Context).name(configuration.name)
                .callback(configuration.callback)
        builder.d = true
        builder.e = true
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    /**
     * Each branch calls scannerView.c() before submitting, even when no type string matches. A
     * null viewModel drops the scan.
     */
    override fun barcodeResult(scanResult: BarcodeResult) {
        when (kind) {
            5 -> {
                val orderScanProofDeliveryDialog: OrderScanProofDeliveryDialog =
                    target as OrderScanProofDeliveryDialog
                orderScanProofDeliveryDialog.binding.scannerView.c()
                // Exact, case-sensitive match. Any other pendingDeliveryId submits nothing.
                when {
                    orderScanProofDeliveryDialog.pendingDeliveryId == "Ondemand" -> {
                        val orderScanProofDeliveryViewModel: OrderScanProofDeliveryViewModel? =
                            orderScanProofDeliveryDialog.viewModel
                        orderScanProofDeliveryViewModel?.submitOndemandScan(
                            orderScanProofDeliveryDialog.pendingOrderId,
                            orderScanProofDeliveryDialog.pendingCode,
                            scanResult.text
                        )
                    }

                    orderScanProofDeliveryDialog.pendingDeliveryId == "Delivery" -> {
                        val orderScanProofDeliveryViewModel2: OrderScanProofDeliveryViewModel? =
                            orderScanProofDeliveryDialog.viewModel
                        orderScanProofDeliveryViewModel2?.submitDeliveryScan(
                            orderScanProofDeliveryDialog.pendingOrderId,
                            scanResult.text
                        )
                    }
                }
            }

            6 -> {
                val orderScanProofPickupDialog: OrderScanProofPickupDialog =
                    target as OrderScanProofPickupDialog
                orderScanProofPickupDialog.binding.scannerView.c()
                when {
                    orderScanProofPickupDialog.errorText == "Ondemand" -> {
                        val orderScanProofPickupViewModel: OrderScanProofPickupViewModel? =
                            orderScanProofPickupDialog.viewModel
                        orderScanProofPickupViewModel?.submitOndemandScan(
                            orderScanProofPickupDialog.scanValue,
                            scanResult.text
                        )
                    }

                    orderScanProofPickupDialog.errorText == "Pickup" -> {
                        val orderScanProofPickupViewModel2: OrderScanProofPickupViewModel? =
                            orderScanProofPickupDialog.viewModel
                        orderScanProofPickupViewModel2?.submitPickupScan(
                            orderScanProofPickupDialog.scanValue,
                            scanResult.text
                        )
                    }
                }
            }

            9 -> {
                val scanStopFragment: ScanStopFragment = target as ScanStopFragment
                scanStopFragment.binding.scannerView.c()
                when {
                    // Lower-case "delivery" and "pickup" here, unlike the capitalised strings used
                    // for kinds 5 and 6.
                    scanStopFragment.scanStopType == "delivery" -> {
                        scanStopFragment.viewModel
                            ?.submitDeliveryScan(
                                scanResult.text,
                                scanStopFragment.routeId
                            )
                    }

                    scanStopFragment.scanStopType == "pickup" -> {
                        scanStopFragment.viewModel
                            ?.submitPickupScan(
                                scanResult.text,
                                scanStopFragment.routeId
                            )
                    }
                }
            }

            else -> {
                // Every kind other than 5, 6 and 9 is treated as a StopScanProofDialog.
                val stopScanProofDialog: StopScanProofDialog = target as StopScanProofDialog
                stopScanProofDialog.binding.scannerView.c()
                stopScanProofDialog.viewModel?.submitScan(
                    stopScanProofDialog.orderId,
                    stopScanProofDialog.stopId,
                    scanResult.text
                )
            }
        }
    }

    /**
     * The value returned here becomes the result of the guarded section. Kind 15 and the default
     * branch return null.
     */
    override fun execute(): Any? {
        return when (kind) {
            13 -> (target as ClientHealthMetricsStore).l()
            14 -> (target as EventStore).e()
            15 -> {
                (target as Uploader).i.c()
                null
            }

            else -> {
                val workInitializer: WorkInitializer = target as WorkInitializer
                // Calls c.a once for each TransportContext returned by b.p().
                for (tc in workInitializer.b.p() as Iterable<TransportContext>) {
                    workInitializer.c.a(tc, 1)
                }
                null
            }
        }
    }

    /**
     * Kind 18 routes to the MaskableFrameLayout target. Every other kind routes to NavigationView.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            18 -> {
                MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            }

            else -> {
                NavigationView.a(target as NavigationView, canvas)
            }
        }
    }

    /**
     * Kind 22 expects a NativeObserver target. Every other kind expects a MapboxMap.
     */
    override fun sendMapLoadingError(error: MapLoadingError) {
        when (kind) {
            22 -> MapboxMap.g(target as NativeObserver, error)
            else -> MapboxMap.i(target as MapboxMap, error)
        }
    }

    override fun test(t: Any?): Boolean {
        return d.e(target as Predicate<Any?>, t)
    }

    override fun run(o: MapIdle) {
        NativeObserver.l(target as OnMapIdleListener, o)
    }

    override fun run(o: StyleImageMissing) {
        NativeObserver.a(target as OnStyleImageMissingListener, o)
    }

    override fun run(o: RenderFrameFinished) {
        NativeObserver.j(target as OnRenderFrameFinishedListener, o)
    }

    override fun run(o: MapLoaded) {
        NativeObserver.k(target as OnMapLoadedListener, o)
    }

    override fun run(o: StyleImageRemoveUnused) {
        NativeObserver.c(target as OnStyleImageUnusedListener, o)
    }

    /**
     * Kind 20 expects a GoogleDeviceLocationProvider target. Every other kind expects the target
     * to be a String.
     */
    override fun onFailure(paramException: Exception) {
        when (kind) {
            20 -> GoogleDeviceLocationProvider.i(
                target as GoogleDeviceLocationProvider,
                paramException
            )

            else -> GoogleActivityRecognition.Companion.a(
                target as String,
                paramException
            )
        }
    }

    override fun run() {
        MapboxMapRecorder.a(target as Function0<Unit>)
    }

    override fun onActivityResult(result: Any?) {
        GalleryBottomSheet.onGalleryResult(
            target as GalleryBottomSheet, result as ActivityResult
        )
    }

    /**
     * A non-empty d already in openedNotificationIds stops the handler. Otherwise d is recorded
     * before the Intent is started. A null or empty d is never recorded, so those opens are
     * handled every time.
     */
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val mainActivity: MainActivity = target as MainActivity
        if (result.notification.d != null && result.notification.d.length != 0) {
            if (MainActivity.openedNotificationIds.contains(result.notification.d)) {
                return
            }
            MainActivity.openedNotificationIds.add(result.notification.d.toString())
        }
        // Exceptions from building or starting the Intent are swallowed, so they never reach the
        // notification handler's caller.
        try {
            if (result.notification.i != null) {
                Intent(mainActivity.applicationContext, MainActivity::class.java).apply {
                    // single top | clear top | exclude from recents
                    setFlags(612368384)
                    putExtra("data", result.notification.i.toString())
                    mainActivity.startActivity(this)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onBitmapReady(bitmap: Bitmap?) {
        var camera: CameraDialog = target as CameraDialog
        // A null bitmap opens no crop dialog.
        if (bitmap != null) {
            CropDialog(
                Uri.parse(""),
                camera.imageCallback,
                camera.galleryDismissCallback
            ).apply {
                this.bitmap = bitmap
                // The camera dialog receives the crop dialog's dismiss event.
                dismissListener = camera
            }.show(camera.requireActivity().supportFragmentManager, "")
        }
    }

    override fun onRefresh() {
        when (kind) {
            7 -> {
                val pendingOrdersListFragment: PendingOrdersListFragment =
                    target as PendingOrdersListFragment
                pendingOrdersListFragment.viewModel?.loadPendingOrders(pendingOrdersListFragment.autoRefresh)
            }

            else -> {
                val routeFragment: RouteFragment = target as RouteFragment
                val routeViewModel: RouteViewModel? = routeFragment.viewModel
                // With no viewModel, or a load already running, the spinner is switched off at
                // once so the swipe indicator does not stay on.
                if (routeViewModel != null && !routeFragment.loading) {
                    // Set before loading, so repeated swipes do not start parallel loads.
                    routeFragment.loading = true
                    routeViewModel.loadRoutes(RouteFragment.activeStatus)
                } else {
                    routeFragment.binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        return BottomSheetDragHandleView.a(
            target as BottomSheetDragHandleView,
            view,
            arguments
        )
    }
}
