/*
 * Gathers device, app, locale, screen, network and advertising details. create keeps the context
 * weakly and fetches the advertising info once; every other property reads its value again on each
 * access. Locale, time zone, Build and user-agent values need no context, and the rest fall back
 * when the weak reference has been cleared. Instances must come from create, because
 * contextWrapper is lateinit and reading it before attach throws.
 */
package com.lorsazo.olympicchannelddna.data

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.WindowManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.TimeZone

/**
 * Reads device, app and network details on demand; most getters fall back to empty, zero or false
 * when the context is gone.
 */
class DeviceInfo {

    /**
     * A companion named DeviceInfoFactory; create is the only shown path that runs attach.
     */
    companion object DeviceInfoFactory {
        internal const val TAG = "DeviceInfo"
        /**
         * Returned as osName by every instance.
         */
        const val PLATFORM = "android"

        fun create(context: Context): DeviceInfo {
            // Blocks for as long as attach's advertising lookup takes, so create must also be
            // called off the main thread.
            return DeviceInfo().attach(context)
        }
    }

    /**
     * Null once the context has been collected; each getter reads it again.
     */
    private val context: Context?
        get() = contextWrapper.get()

    /**
     * Holding the context weakly lets it be collected; getters must handle a null context.
     */
    private lateinit var contextWrapper: WeakReference<Context>
    /**
     * Fetched once in attach, and the advertising properties read this snapshot, so later changes
     * to the device's ad settings are not seen.
     */
    private var advertisingInfo: AdvertisingIdClient.Info? = null

    private fun attach(context: Context): DeviceInfo {
        // Set before the advertising lookup, so the instance keeps its context even when that
        // lookup fails.
        contextWrapper = WeakReference(context)
        try {
            // This call blocks and must not run on the main thread; on IOException the advertising
            // info stays null and the ad fields use their fallbacks.
            advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (exception: IOException) {
            // Only IOException is caught; any other exception from getAdvertisingIdInfo propagates
            // out of create.
            Log.e(TAG, exception.message.toString())
        }

        return this
    }

    /**
     * Upper-case ISO country of the default locale, empty when the locale has no country.
     */
    val countryCode: String
        get() = Locale.getDefault().country
    /**
     * Language code of the default locale, for example "en"; its type is inferred as String.
     */
    val language
        get() = Locale.getDefault().language
    /**
     * False when the advertising info could not be read.
     */
    val isAdTrackingLimited: Boolean
        get() = advertisingInfo?.isLimitAdTrackingEnabled ?: false
    /**
     * ID of the default time zone, for example "Europe/Paris".
     */
    val timeZoneId: String
        get() = TimeZone.getDefault().id
    /**
     * Empty when no advertising info was obtained or its id is null.
     */
    val advertisingId: String
        get() = advertisingInfo?.id ?: ""
    val manufacturer: String
        get() = Build.MANUFACTURER
    /**
     * A fixed text sent as the library version in each event's context.
     */
    val libraryVersion: String
        get() = "1.0.6-beta6"
    val libraryName: String
        get() = "ddna-library"
    val appInfo: Map<String, Any>
        get() {
            // A new map is built on every access.
            val appMap = mutableMapOf<String, Any>()

            // Each field is the string of a nullable chain, so a missing package info gives the
            // text "null" rather than omitting the key.
            val packageManager = context?.packageManager
            val packageName = context?.packageName
            // Flag 0 requests only the basic package info, which is enough for label, version name
            // and code.
            val packageInfo = if (packageName != null) {
                // Goes through context again, so a context cleared between the two reads gives
                // null here.
                context?.packageManager?.getPackageInfo(packageName, 0)
            } else {
                null
            }

            // Without a package manager the map is returned empty.
            if (packageManager != null) {
                appMap["name"] =
                    packageInfo?.applicationInfo?.loadLabel(packageManager).toString()
                appMap["version"] =
                    packageInfo?.versionName.toString()
                appMap["namespace"] =
                    packageInfo?.packageName.toString()
                // The int versionCode is turned into text; for example, 42 gives "42".
                appMap["build"] =
                    packageInfo?.versionCode.toString()
            }

            return appMap
        }
    val model: String
        get() = Build.MODEL

    // Logical display density, or 0 when it cannot be read
    val screenDensity: Any
        get() = context?.resources?.displayMetrics?.density ?: 0

    /**
     * ANDROID_ID is read directly; an empty string is returned when the context is no longer
     * available.
     */
    @get:SuppressLint("HardwareIds")
    val androidId: String
        get() = (contextWrapper.get()?.let { context ->
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } ?: "").toString()

    // Screen Resolution. We try to determine this using the Window Manager. If that fails
    // we return an invalid size.
    val screenHeight: Int
        get() {
            // Any failure, including a missing window manager from the forced unwrap, is logged
            // and reported as height 0.
            try {
                // Get window manager via context
                val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?

                // Get display
                val defaultDisplay: Display = wm!!.defaultDisplay

                // Get display metrics
                val displayMetrics = DisplayMetrics()
                // getMetrics fills the passed DisplayMetrics object in place.
                defaultDisplay.getMetrics(displayMetrics)

                // Get screen height in pixels
                return displayMetrics.heightPixels
            } catch (e: Throwable) {
                // Logged at debug level only, after which the getter returns 0.
                Log.d(TAG, "Device resolution cannot be determined")
            }
            return 0
        }

    val screenWidth: Int
        get() {
            // Same fallback as screenHeight: any failure yields width 0.
            try {
                // Get window manager via context
                val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?

                // Get display
                val defaultDisplay: Display = wm!!.defaultDisplay

                // Get display metrics
                val displayMetrics = DisplayMetrics()
                // Fills the same kind of fresh DisplayMetrics as screenHeight does.
                defaultDisplay.getMetrics(displayMetrics)

                // Get screen width in pixels
                return displayMetrics.widthPixels
            } catch (e: Throwable) {
                Log.d(TAG, "Device resolution cannot be determined")
            }
            return 0
        }
    /**
     * Empty when the system property is not set.
     */
    val userAgent: String
        get() = System.getProperty("http.agent") ?: ""

    val isBluetoothEnabled: Boolean
        get() {
            // Returns false when the context is gone or the device has no Bluetooth adapter, which
            // makes the adapter null here.
            contextWrapper.get()?.let { context ->
                return (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)
                    ?.adapter
                    ?.isEnabled ?: false
            } ?: return false
        }
    /**
     * Reads the operator name on every access.
     */
    val carrierName: String
        get() {
            // Empty when the context is gone; the operator name itself may also be empty without a
            // SIM.
            return contextWrapper.get()?.let { context ->
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                    .networkOperatorName
            } ?: ""
        }
    val isCellularConnected: Boolean
        get() {
            // False when there is no context, no active network or the active network is not
            // cellular.
            contextWrapper.get()?.let { context ->
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                return cm?.getNetworkCapabilities(cm.activeNetwork)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
            } ?: return false
        }

    val isWifiEnabled: Boolean
        get() {
            // Reports whether Wi-Fi is switched on, not whether it is connected; false when the
            // context or manager is missing.
            contextWrapper.get()?.let { context ->
                val wifiManager = context.getSystemService(
                    Context.WIFI_SERVICE
                ) as WifiManager?

                wifiManager?.let {
                    // Returns from the getter. A null manager leaves the let with null, which
                    // reaches the elvis and returns false.
                    return wifiManager.isWifiEnabled
                }
            } ?: return false
        }

    /**
     * Always the PLATFORM constant.
     */
    val osName: String
        get() = PLATFORM
    /**
     * The release string, for example "13", not the numeric API level.
     */
    val osVersion: String
        get() = Build.VERSION.RELEASE
}
