package com.android.library

import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import com.android.library.view.MainUnityActivity
import com.android.library.worldlens.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Entry point in the SDK
 * @param config What the SDK requires be provided in order to configure itself
 * */
class WorldLensSdk private constructor(
        internal val config: WorldLensConfig
) {
    /**
     * This receiver listens for all analytic events sent from native code.
     */
    private val onAnalyticsEventNotice: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val extras = intent!!.extras
            if (extras != null) {
                val eventName = extras.getString("eventName")
                val data = extras.getString("data")
                val gson = Gson()
                // The "data" extra is read as a JSON object keyed by string, with values of any
                // type.
                val map = gson.fromJson<Any>(data, object : TypeToken<HashMap<String, Any?>?>() {}.type) as HashMap<String, Any?>?
                if (eventName != null) {
                    // Events without a name are dropped even if data was present.
                    trackEvent(eventName, map)
                }
            }
        }
    }

    /**
     * This receiver listens for all analytic page views sent from native code.
     */
    private val onAnalyticsPageNotice: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val extras = intent!!.extras
            if (extras != null) {
                val pageName = extras.getString("pageName")
                val data = extras.getString("data")
                val gson = Gson()
                // Page properties are typed as non-null values, unlike event properties, to match
                // trackPage's signature.
                val map = gson.fromJson<Any>(data, object : TypeToken<HashMap<String?, Any?>?>() {}.type) as HashMap<String, Any>?
                if (pageName != null) {
                    trackPage(pageName, map)
                }
            }
        }
    }

    /**
     * This receiver listens for when the Unity activity is closed.
     */
    private val onUnityDestroyNotice: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The context is cast to Activity, so this receiver only works when it was registered
            // on an Activity, as launchWorldLensActivity does.
            unregisterReceivers(context as Activity)
        }
    }

    fun getSDKVersion(): String {
        return config.application.resources.getString(R.string.unity_sdk_version)
    }

    fun isSdkAvailableForDevice(): Boolean {
        // Devices below API 24 are reported unavailable before the GL check runs.
        if (Build.VERSION.SDK_INT < 24) return false
        val activityManager = config.application.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val configurationInfo = activityManager!!.deviceConfigurationInfo
        return configurationInfo.glEsVersion.toDouble() > 3
    }

    /**
     * Start Unity activity
     * @param activity calling code's activity.
     * @param requestCode calling code's requestCode.
     * @param language calling code's language.
     * @param deepLink calling code's deepLink.
     */
    fun launchWorldLensActivity(activity: Activity, requestCode: Int, language: String, deepLink: String?) {
        // Listen for analytics and destroy notices broadcast while the Unity activity runs.
        var filter = IntentFilter("WorldLensAnalyticsEvent")
        // All three receivers must be registered before the Unity activity starts so that no event
        // or destroy notice sent early is lost.
        registerAppReceiver(activity, onAnalyticsEventNotice, filter)
        filter = IntentFilter("WorldLensAnalyticsPage")
        registerAppReceiver(activity, onAnalyticsPageNotice, filter)
        filter = IntentFilter("WorldLensOnDestroyEvent")
        registerAppReceiver(activity, onUnityDestroyNotice, filter)
        val intent = Intent(activity, MainUnityActivity::class.java)
        // REORDER_TO_FRONT brings an already running Unity activity forward instead of stacking a
        // second copy.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra("language", language)
        intent.putExtra("deepLink", deepLink)
        activity.startActivityForResult(intent, requestCode)
    }

    private fun registerAppReceiver(activity: Activity, receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a flag is passed so the receiver only gets broadcasts from this app;
            // older versions register without one.
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity.registerReceiver(receiver, filter)
        }
    }

    /**
     * Called on a tracked analytic event from Unity.
     */
    internal fun trackEvent(name: String, properties: Map<String, Any?>? = null) {
        config.analytics.trackEvent(name, properties)
    }

    /**
     * Called on a tracked analytic page view from Unity.
     */
    internal fun trackPage(name: String, properties: Map<String, Any>? = null) {
        config.analytics.trackPage(name, properties)
    }

    /**
     * Free all resources created in Unity activity.
     */
    fun unregisterReceivers(activity: Activity) {
        // All three receivers are unregistered together; calling this again, or before a launch
        // has registered them, throws because they are no longer registered.
        activity.unregisterReceiver(onAnalyticsEventNotice)
        activity.unregisterReceiver(onAnalyticsPageNotice)
        activity.unregisterReceiver(onUnityDestroyNotice)
    }

    companion object {

        private var mInstance: WorldLensSdk? = null
        private const val TAG = "WorldLensSdk"

        /**
         * Initialize the SDK client that the caller app can utilize.
         * @param config [WorldLensConfig]
         * @return The instance of [WorldLensSdk], the existing one if it was already initialized.
         */
        fun init(config: WorldLensConfig): WorldLensSdk {
            // Reuse the existing instance if it is already initialized.
            if (mInstance == null) {
                // Only the first config is kept; later init calls return the existing instance and
                // ignore their config.
                mInstance = WorldLensSdk(config)
            } else {
                Log.e(TAG, "WorldLensSdk already initialized!")
            }

            return mInstance!!
        }

        /**
         * Retrieves the instance of this SDK.
         *
         * @return The instance of [WorldLensSdk] or throws [IllegalStateException]
         * if it was never initialized.
         */
        val instance: WorldLensSdk
            get() {
                // Access before init throws rather than returning null, so callers must call init
                // first.
                return mInstance ?: throw  IllegalStateException("WorldLensSdk not initialized! Please call init method!")
            }
    }

}
