// Stand-in for the Airship autopilot (the push SDK is not served): the app's subclass gives the
// config for takeOff and is called back once the shared instance is ready.
package com.urbanairship

import android.content.Context

abstract class Autopilot : UAirship.OnReadyCallback {

    override fun onAirshipReady(airship: UAirship) = Unit

    open fun createAirshipConfigOptions(context: Context): AirshipConfigOptions? = null
}
