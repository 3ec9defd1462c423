// Stand-in for the Airship push SDK (not served): one shared instance that keeps in memory what the
// app writes to it (channel tags and attributes, contact attributes, the deep-link listener,
// enabled features). No push arrives and nothing is sent anywhere.
package com.urbanairship

import com.urbanairship.analytics.Analytics
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.contacts.Contact
import com.urbanairship.push.PushManager

class UAirship private constructor() {

    val channel = AirshipChannel()
    val contact = Contact()
    val privacyManager = PrivacyManager()
    private val analytics = Analytics()

    var deepLinkListener: DeepLinkListener? = null
        private set

    fun getAnalytics(): Analytics = analytics

    val pushManager = PushManager()

    var airshipConfigOptions: AirshipConfigOptions? = null
        private set

    /** The app's callback once the shared instance is ready (at once here: nothing is fetched). */
    interface OnReadyCallback {
        fun onAirshipReady(airship: UAirship)
    }

    fun setDeepLinkListener(listener: DeepLinkListener?) {
        deepLinkListener = listener
    }

    companion object {
        private val instance = UAirship()

        @JvmStatic
        fun shared(): UAirship = instance

        @JvmStatic
        fun takeOff(application: android.app.Application, options: AirshipConfigOptions?, callback: OnReadyCallback?) {
            instance.airshipConfigOptions = options
            callback?.onAirshipReady(instance)
        }
    }
}

fun interface DeepLinkListener {
    fun onDeepLink(deepLink: String): Boolean
}
