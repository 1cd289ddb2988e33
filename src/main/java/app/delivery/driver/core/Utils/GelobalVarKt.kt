@file:JvmName("GelobalVarKt")

package app.delivery.driver.core.Utils

/**
 * Process-wide mutable settings with no synchronization.
 */
var timerTag = "Timer"
var logEvents = true
var showHints = true
var maxRadius = 100f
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
var pollIntervalMs= 10000L
val list = ArrayList<Any>()
var presetAmounts = arrayListOf(20.0, 50.0, 100.0)
var isTrialMode = false
