@file:JvmName("GelobalVarKt")

package app.delivery.driver.core.Utils

import app.delivery.driver.Model.ForYouOrdersListModel
import app.delivery.driver.Model.PaymentGatewayModel
import app.delivery.driver.Model.UpdateModel

/**
 * Process-wide mutable settings with no synchronization.
 */
/**
 * "Timer" sends every location fix; any other mode sends once distanceThreshold is covered.
 */
var updateMode = "Timer"
var logEvents = true
var showHints = true
/** Metres to cover before a location is sent outside "Timer" mode. */
var distanceThreshold = 100f
var showBadges = true
var useMapCache = true
var zoomLevel =  0f
var timeoutMs= 10000L
var defaultLabel =  ""
/**
 * getRegularTypeface and getBoldTypeface read this to choose font files.
 */
var language= "en"
var showCurrency= true
/**
 * getCurrencySymbol accepts "name" or "code". Any other value shows the symbol.
 */
var currencyDisplayMode = "symbol"
var defaultPresets = arrayOf<Double>()
var playSounds = true
var vibrateOnAlert = true
var autoStartEnabled = true
var isDebugMode = false
var isLoading = false
var isPaused = false
var isOffline = false
var isUpdateEnabled = true
var isSyncing = false
var lastError = ""
var pendingItems = ArrayList<Any>()
var isMapReady = false
var hasLocationPermission = false
var hasNotificationPermission = false
var pendingMessage: String? = null
/** How often the pending-orders list reloads itself, in ms. */
var periodicUpdateInterval= 10000L
/** The For You orders on offer, newest first. */
val list = ArrayList<ForYouOrdersListModel>()
var presetAmounts = arrayListOf(20.0, 50.0, 100.0)
var isTrialMode = false

/** Currency of amounts shown to the driver (ISO 4217), from the app settings. */
var currencyCode = "USD"
var paymentGateways = ArrayList<PaymentGatewayModel>()
var showPrice = true
var showEarning = true
var showOrderType = true
var showServiceOptions = true
var showRoute = true
var showWallet = true
var showPaymentMessage = true
var pickupDeliveryEnabled = true
var isTutorialEnabled = false
var isRouteOptimizationActive = false
var isCustomDriverMode = false
var hideSignupDesc = false
/** Signup forms check their fields only while this is on. */
var validateInputs = true
/** Set to make every running For You countdown stop on its next tick. */
var stopTimers = false
var refreshAssignedOrders = false
/** Location request interval, in ms. */
var defaultInterval = 10000
/** Distance covered since the last sent location ([updateMode] other than "Timer"). */
var accumulatedDistance = 0f
/** Last sent location as [longitude, latitude]; empty before the first one. */
var coordinates: Array<Double> = arrayOf()
var customDriverName: String? = null
var customLoginCode: String? = null
var primarySetting: String? = null
var secondarySetting: String? = null

// App settings the splash copies from the server (Splash.getAppSetting).
var isNotificationEnabled = true
var presetTips = ArrayList<Double>()
var maintenanceMode = false
var appUpdate: UpdateModel? = null
var paymentEnabled = false
var mapEnabled = true
var cardAllowed = false
var walletAllowed = false
var onlinePaymentAllowed = false
var timeZone = ""
var requireLocation = true
var minOrderAmount = 0.0
var maxOrderAmount = 0.0
/** In metres. */
var maxPickupDistance = 0.0
/** In metres. */
var pickupRadius = 0.0
var supportEmail = ""
var sessionTimeoutMs = 0L
