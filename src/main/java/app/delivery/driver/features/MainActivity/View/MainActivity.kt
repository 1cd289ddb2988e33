/*
 * Hosts the whole app in one activity and coordinates what the screens share: navigation, the map,
 * the profile drawer, location and photo permissions, captcha, and session restarts. onCreate
 * injects the component, then inflates the layout, then wires the drawer, the destination listener
 * and the restart receiver, in that order because each step needs the one before. Reaching the
 * main destination creates the map once, installs the profile graph in the drawer and shows at
 * most one device prompt. Other destinations only decide the map's visibility.
 */
package app.delivery.driver.features.MainActivity.View

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.CallbackDispatcher
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Interfaces.MapInit
import app.delivery.driver.core.Hepler.handleDriverNotification
import app.delivery.driver.core.Map.Map
import app.delivery.driver.core.Utils.CInterval
import app.delivery.driver.core.Utils.Dialog.AnnoncementDialog
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.Utils.customDriverName
import app.delivery.driver.core.Utils.customLoginCode
import app.delivery.driver.core.Utils.primarySetting
import app.delivery.driver.core.Utils.secondarySetting
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.parents.Activity.BaseActivity
import app.delivery.driver.databinding.ActivityMainBinding
import app.delivery.driver.features.Main.Main.View.MainFragment
import app.delivery.driver.features.MainActivity.ViewModel.MainActivityViewModel
import app.delivery.driver.features.MainActivity.di.MainActivityComponent
import app.delivery.driver.features.MainActivity.di.MainActivityModule
import com.google.android.gms.location.LocationServices
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.onesignal.OneSignal
import com.snapbox.driver.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The app's only activity: the navigation host (start flow, then the main screen and what opens
 * from it), the map under the main screen, the profile drawer, and the prompts the screens ask it
 * for (permissions, settings, captcha).
 */
class MainActivity : BaseActivity(), MapInit {

    lateinit var binding: ActivityMainBinding
    /**
     * Set in onCreate. Methods that need it, such as openNotification, showDevicePrompt and
     * requestBackgroundLocation, return early while it is null.
     */
    var viewModel: MainActivityViewModel? = null
    /**
     * Null until the main screen is first reached; addMap keeps it, so it is created at most once
     * per activity.
     */
    var map: Map? = null

    var playServicesDialog: Dialog? = null
    var miuiPermissionDialog: Dialog? = null
    /**
     * Shared by the protected-apps notice and the photo help. onLicensePlateHelpIconClick
     * dismisses whatever it holds before replacing it.
     */
    var infoDialog: Dialog? = null
    var appSettingsDialog: Dialog? = null
    var permissionSettingsDialog: Dialog? = null
    var locationSettingsDialog: Dialog? = null
    var progressDialog: Dialog? = null

    // The last known position, kept up to date by the location poll and by LastLocationTask.
    var latitude = 0.0
    var longitude = 0.0
    var locationTask: LastLocationTask? = null
    /**
     * Counted up by LastLocationTask, which gives up once this value reaches
     * LastLocationTask.MAX_RETRIES.
     */
    var retryCount = 0

    private lateinit var component: MainActivityComponent
    /**
     * Set only through setMapError; while it is true, onMapReady stays on the failure screen.
     */
    private var mapError = false
    /**
     * Lets openProfileDrawer install the profile graph and its listener only once. The drawer is
     * still unlocked on every visit to the main screen.
     */
    private var profileDrawerReady = false
    /**
     * Set on the first visit to the main screen even when viewModel is still null. Later visits in
     * this activity instance therefore never show a device prompt.
     */
    private var devicePromptsChecked = false
    /**
     * The action waiting for the photo permission result. A second request made before the result
     * arrives replaces it.
     */
    private var pendingPhotoAction: ((Unit) -> Unit)? = null

    /**
     * Looked up on every read, so it works only after setContentView has added navHostFragment;
     * before that, the cast throws.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /**
     * If either location permission is granted, the poll starts. On a refusal, no rationale means
     * the system will not ask again, so the driver is sent to the app settings. A first refusal
     * leaves the rationale true and shows nothing.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (isPermissionGranted()) locationPoll.start()
            else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) showAppSettingsDialog()
        }

    private val photoPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val action = pendingPhotoAction
            // Cleared before running so a result can trigger the action at most once.
            pendingPhotoAction = null
            if (granted) action?.invoke(Unit)
            else if (!shouldShowRequestPermissionRationale(photoPermission)) onPermissionPermanentlyDenied()
        }

    /**
     * The permission last requested through withPhotoPermission. The photo callback checks its
     * rationale, so it must hold the requested permission before launch.
     */
    private var photoPermission = Manifest.permission.CAMERA

    // Granted, the location service (started when the driver went online) requests its updates again.
    private val backgroundLocationLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("driveron"))
        }

    // Polls the fused provider's last location until one arrives (TaggedCallbackAdapter stops it).
    private val locationPoll = object : CInterval(0, 2, TimeUnit.SECONDS) {
        // Each tick starts a new last-location read, the first at once and then one every two
        // seconds. A slow read can still be pending when the next one starts.
        override fun onTick() {
            LocationServices.getFusedLocationProviderClient(this@MainActivity).lastLocation
                .addOnCompleteListener(TaggedCallbackAdapter(0, this@MainActivity, this))
        }
    }

    // An open drawer takes the back press before the navigation host does.
    private val drawerBackCallback = object : OnBackPressedCallback(false) {
        // Enabled only while the drawer is open, through the drawer listener, so every other back
        // press reaches the navigation host.
        override fun handleOnBackPressed() = closeDrawer()
    }

    // RetrofitInstance broadcasts this when the server ends the session (code -8).
    private val restartReceiver = object : BroadcastReceiver() {
        // Registered without a handler, so it runs on the main thread and can restart the activity
        // directly.
        override fun onReceive(context: Context?, intent: Intent?) = logout(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion makes onCreate throw if the application has no appComponent.
        component = (application as AndroidApplication).appComponent!!
            .mainActivityComponent(MainActivityModule(this))
        component.inject(this)
        // Must come after inject, because it reads the injected viewModelFactory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel::class.java)

        // Inflated before anything touches the drawer or navController, since both need these
        // views.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stays locked closed until openProfileDrawer unlocks it, so the drawer can't be swiped
        // open during the start flow.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                drawerBackCallback.isEnabled = true
            }

            override fun onDrawerClosed(drawerView: View) {
                drawerBackCallback.isEnabled = false
                // The drawer may have changed the driver's status: the main screen shows it again.
                (supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager
                    ?.primaryNavigationFragment as? MainFragment)?.showDriver()
            }
        })
        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, drawerBackCallback)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            val onMain = destination.id == R.id.mainFragment
            // The main screen and the screens that draw on the map (an order, a route, a stop) show it.
            val onMap = onMain || destination.id in intArrayOf(R.id.OrderDetails, R.id.routeDetailsFragment, R.id.stopDetailsFragment)
            // Passes 0 for a map destination and 1 otherwise. Posting to the map view runs it on
            // the main thread after the destination change has been handled.
            binding.mapView.post(MapVisibilityRunnable(this, if (onMap) 0 else 1))
            // Every arrival at the main screen calls all three; each one guards its own once-only
            // part.
            if (onMain) {
                addMap()
                openProfileDrawer()
                showDevicePrompt()
            }
        }

        val filter = IntentFilter(RESTART_MAIN_ACTIVITY_INTENT)
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // don't reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(restartReceiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(restartReceiver, filter)
        }
        // A notification opened from the tray comes back to this activity as a new intent.
        OneSignal.setNotificationOpenedHandler(CallbackDispatcher(this, 12))
        // Handles a notification that launched the activity; later ones arrive through
        // onNewIntent.
        openNotification(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the intent now being handled.
        setIntent(intent)
        openNotification(intent)
    }

    /** A push opened from the tray (CallbackDispatcher.notificationOpened) brings its data as JSON. */
    private fun openNotification(intent: Intent?) {
        val data = intent?.getStringExtra("data") ?: return
        // The extra is removed before handling, so a later look at the same intent can't open the
        // notification again. With no driver status yet, the data is dropped. A malformed payload
        // makes JSONObject throw.
        intent.removeExtra("data")
        val status = viewModel?.driverStatusUsecase?.repository?.status ?: return
        handleDriverNotification(this, navController, supportFragmentManager, status, JSONObject(data))
    }

    override fun onResume() {
        super.onResume()
        // The poll runs only while the activity is resumed and a location permission is held;
        // onPause stops it.
        if (isPermissionGranted()) locationPoll.start()
    }

    override fun onPause() {
        locationPoll.stop()
        super.onPause()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate. Both timers are stopped so no tick runs against
        // a destroyed activity.
        unregisterReceiver(restartReceiver)
        locationPoll.stop()
        locationTask?.stop()
        super.onDestroy()
    }

    // The map starts at the stored default location, which the splash keeps from the app's
    // settings: it is made when the main screen is first reached.
    private fun addMap() {
        if (map != null) return
        map = component.getMap().also {
            // replace leaves the map fragment as the only fragment in the mapView container.
            supportFragmentManager.beginTransaction().replace(R.id.mapView, it).commit()
        }
    }

    // The profile graph is hosted in the drawer once the driver reaches the main screen.
    private fun openProfileDrawer() {
        if (!profileDrawerReady) {
            // The cast throws if the layout has no profileMainHostFragment.
            val host = supportFragmentManager.findFragmentById(R.id.profileMainHostFragment) as NavHostFragment
            host.navController.setGraph(R.navigation.profile_graph)
            // The profile's pages (wallet, settings, ...) open in this host: the drawer stays open over them
            // (opening it again replaces the close that the profile's menu has started).
            host.navController.addOnDestinationChangedListener { _, destination, _ ->
                if (destination.id != R.id.profileFragment) binding.drawerLayout.openDrawer(GravityCompat.START)
            }
            profileDrawerReady = true
        }
        // Runs on every visit to the main screen, not only the first.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Once per install, on reaching the main screen: the maker's setting that keeps orders coming
     * while the app is in the background (MIUI: opening from the background; Huawei: protected apps).
     */
    private fun showDevicePrompt() {
        if (devicePromptsChecked) return
        devicePromptsChecked = true
        val viewModel = viewModel ?: return
        // The two makers are checked in turn, so at most one prompt shows. Each prompt is marked
        // before it appears, so it does not return even if the driver leaves without choosing.
        if (Build.MANUFACTURER.equals("Xiaomi", true) && !viewModel.openAppPermissionDialogStatusUsecase.isDialogShown) {
            viewModel.openAppPermissionDialogStatusUsecase.markDialogShown()
            miuiPermissionDialog = BinaryDialog.BinaryDialogBuilder(
                this, getString(R.string.openAppPermissionTitle), getString(R.string.openAppPermissionDesc)
            ).apply {
                positiveText = getString(R.string.setting)
                negativeText = getString(R.string.notNow)
                positiveListener = DialogClickListener(this@MainActivity, 1)
            }.build().also { dialog ->
                dialog.show()
            }
        } else if (Build.MANUFACTURER.equals("Huawei", true) && !viewModel.protectedDialogStatusUsecase.isDialogShown) {
            viewModel.protectedDialogStatusUsecase.markDialogShown()
            infoDialog = AnnoncementDialog.AnnoncementDialogBuilder(
                this, getString(R.string.protectedAppsTitle), getString(R.string.protectedAppsDesc)
            ).apply {
                cancelListener = DialogClickListener(this@MainActivity, 2)
            }.build().also { it.show() }
        }
    }

    /**
     * Once, as the driver goes online: the location service sends positions from the background
     * only with the background location permission, so the app explains and asks for it.
     */
    fun requestBackgroundLocation() {
        val dialogStatus = viewModel?.locationPermissionDialogStatusUsecase ?: return
        // Background location is a separate permission only from API 29. Below that, or once
        // asked, or when it is already granted, nothing is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || dialogStatus.isDialogShown || ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) return
        // Marked before the dialog shows, so a refused or ignored prompt is never offered again.
        dialogStatus.markDialogShown()
        BinaryDialog.BinaryDialogBuilder(
            this, getString(R.string.backgroundLocationTitle), getString(R.string.backgroundLocationDesc)
        ).apply {
            positiveText = getString(R.string.allow)
            negativeText = getString(R.string.notNow)
        }.build().also { dialog ->
            dialog.onPositiveClick = {
                dialog.dismiss()
                backgroundLocationLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            // Only the positive button is wired here, and it dismisses the dialog before the
            // system request appears.
            dialog.show()
        }
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /** Before a screen opens over the main screen: the drawer closes and the map is put away. */
    fun prepareNavigation() {
        closeDrawer()
        // Hidden at once; the destination listener sets the final visibility after the navigation.
        binding.mapView.hide()
    }

    /** Order details draw their route on the shared map; back on the lists it is cleared. */
    fun onBackFromOrderDetails() {
        // Does nothing while there is no map or it is not ready yet.
        map?.takeIf { it.isReady() }?.clearMap()
    }

    /**
     * Returns null before the navigation host has any destination.
     */
    fun currentDestinationId(): Int? = navController.currentDestination?.id

    /**
     * Ends the signed-in part of the app: with restart the activity starts over from the start flow
     * (the session is already cleared), otherwise sign in replaces every screen.
     */
    fun logout(restart: Boolean) {
        closeDrawer()
        if (restart) {
            // NEW_TASK together with CLEAR_TASK drops every activity in the task and starts a
            // fresh one; finish ends this instance as well.
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        } else {
            // Popping up to the graph root, inclusive, empties the back stack, so back from sign
            // in has no screen to return to.
            navController.navigate(
                R.id.siginFragment, null,
                NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
            )
        }
    }

    fun changeStatusBarColor(@ColorRes color: Int) {
        // Resolves the resource against this activity's theme before setting the window's status
        // bar.
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    /**
     * The initial setting names the captcha site keys: primarySetting for sign in and
     * secondarySetting for registration.
     */
    fun applyInitialSetting() {
        // Both captcha methods below read the values set here.
        customLoginCode = primarySetting
        customDriverName = secondarySetting
    }

    /** The captcha step of sign in; onConfirm gets the token. */
    fun showCustomLoginPrompt(eventId: String, onConfirm: (String) -> Unit, onCancel: () -> Unit) =
        runCaptcha(customLoginCode, eventId, onConfirm, onCancel)

    /** The captcha step of registration; onSuccess gets the token. */
    fun registerCustomDriver(eventId: String, onSuccess: (String) -> Unit, onError: () -> Unit) =
        runCaptcha(customDriverName, eventId, onSuccess, onError)

    private fun runCaptcha(siteKey: String?, eventId: String, onToken: (String) -> Unit, onFailure: () -> Unit) {
        // A null key becomes an empty string and surrounding whitespace is trimmed. The failure
        // callback's argument is ignored, so callers get a plain no-argument onFailure.
        Recaptcha.getClient(siteKey.orEmpty().trim())
            .execute(this, RecaptchaAction.custom(eventId), onToken, { onFailure() })
    }

    /** Shows how a signup photo is taken; listener goes on once the hint is closed. */
    fun onLicensePlateHelpIconClick(listener: (Unit) -> Unit) {
        // If the dialog being replaced is a help dialog, dismissing it also runs its own listener.
        infoDialog?.dismiss()
        infoDialog = AnnoncementDialog.AnnoncementDialogBuilder(
            this, getString(R.string.photoHelpTitle), getString(R.string.photoHelpDesc)
        ).apply {
            cancelListener = DialogClickListener(this@MainActivity, 2)
        }.build().also {
            // Any dismissal, by button, cancel or replacement, continues with listener.
            it.setOnDismissListener { listener(Unit) }
            it.show()
        }
    }

    /** Clears (false) or records a map loading failure; clearing loads the map again. */
    fun setMapError(error: Boolean) {
        mapError = error
        // Detaching and reattaching in one transaction destroys and rebuilds the map fragment's
        // view, which loads the map again. With no map yet, only the flag changes.
        if (!error) map?.let { supportFragmentManager.beginTransaction().detach(it).attach(it).commit() }
    }

    /**
     * Also called after a retried map load succeeds.
     */
    override fun onMapReady() {
        // A retried map load leaves the failure screen once the map is there.
        if (!mapError && currentDestinationId() == R.id.splashFailureFragment) navController.navigateUp()
    }

    // Marker taps reach the screens through Map.markerClickListener; the activity needs neither.
    override fun onMarkerSelected(id: String) {}

    override fun onMapClicked() {}

    /**
     * Either fine or coarse location counts as granted, so approximate location alone starts the
     * poll.
     */
    fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Asks for the location permission, explaining why first when the system says so. */
    fun requestPermission() {
        // No rationale means the permission was either never asked for or refused for good. The
        // launcher's callback tells these apart and opens the settings prompt in the second case.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission()
            return
        }
        // The click listeners are built before build() returns the dialog, so they get this
        // holder, filled in right after, to reach it.
        val permissionDialog = Ref.ObjectRef<BinaryDialog?>()
        permissionDialog.element = BinaryDialog.BinaryDialogBuilder(
            this, getString(R.string.locationPermissionTitle), getString(R.string.locationPermissionDesc)
        ).apply {
            positiveText = getString(R.string.allow)
            negativeText = getString(R.string.setting)
            positiveListener = PermissionDialogClickListener(permissionDialog, this@MainActivity, 0)
            negativeListener = PermissionDialogClickListener(permissionDialog, this@MainActivity, 1)
        }.build()
        permissionDialog.element?.show()
    }

    fun requestLocationPermission() {
        // Both permissions are asked for together; the driver may grant only the coarse one, which
        // isPermissionGranted accepts.
        locationPermissionLauncher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    /** Location is off: the prompt opens the location settings. */
    fun enableLocation(enabled: Boolean) {
        // The previous prompt is dismissed so only one location prompt is ever open.
        locationSettingsDialog?.dismiss()
        locationSettingsDialog = BinaryDialog.BinaryDialogBuilder(
            this, getString(R.string.locationOffTitle), getString(R.string.locationOffDesc)
        ).apply {
            positiveText = getString(R.string.setting)
            // enabled is passed through unchanged to the click listener.
            positiveListener = LocationSettingsClickListener(this@MainActivity, enabled)
        }.build().also { dialog ->
            dialog.show()
        }
    }

    // Location refused for good: the app can't work without it.
    private fun showAppSettingsDialog() {
        // Dismissed first, so repeated refusals never stack prompts.
        appSettingsDialog?.dismiss()
        appSettingsDialog = BinaryDialog.BinaryDialogBuilder(
            this, getString(R.string.locationPermissionTitle), getString(R.string.permissionDeniedDesc)
        ).apply {
            positiveText = getString(R.string.setting)
            negativeText = getString(R.string.close)
            positiveListener = DialogClickListener(this@MainActivity, 3)
            negativeListener = DialogClickListener(this@MainActivity, 4)
            // Back and outside taps don't close it, so the driver has to pick one of the two
            // buttons.
            cancelable = false
        }.build().also { it.show() }
    }

    /** Camera or photos refused for good: the prompt offers the app's settings. */
    fun onPermissionPermanentlyDenied() {
        // Like the other prompts, only one of these is open at a time.
        permissionSettingsDialog?.dismiss()
        permissionSettingsDialog = BinaryDialog.BinaryDialogBuilder(
            this, getString(R.string.permissionDeniedTitle), getString(R.string.permissionDeniedDesc)
        ).apply {
            positiveText = getString(R.string.setting)
            positiveListener = DialogClickListener(this@MainActivity, 5)
            negativeListener = DialogClickListener(this@MainActivity, 6)
        }.build().also { it.show() }
    }

    /** Runs action once the camera may be used. */
    fun openCamera(action: (Unit) -> Unit) = withPhotoPermission(Manifest.permission.CAMERA, action)

    /** Runs action once the photos may be read. */
    fun openGallery(action: (Unit) -> Unit) = withPhotoPermission(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE,
        action
    )

    private fun withPhotoPermission(permission: String, action: (Unit) -> Unit) {
        // An already granted permission runs the action at once, with no prompt and no pending
        // state.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            action(Unit)
            return
        }
        // Both are set before the launch because the callback reads them; a request made while
        // another is pending overwrites both.
        photoPermission = permission
        pendingPhotoAction = action
        photoPermissionLauncher.launch(permission)
    }

    companion object {
        /**
         * Must match the action the session-ending broadcast is sent with, since the receiver
         * filters on it.
         */
        const val RESTART_MAIN_ACTIVITY_INTENT = "app.delivery.driver.RESTART_MAIN_ACTIVITY_INTENT"

        // Push notifications already opened, so a repeated open is handled once.
        val openedNotificationIds: MutableList<String> = ArrayList()
    }
}
