// Stand-in for the Google Mobile Ads entry point (the ad service is not served): initialising
// completes at once, with no mediation adapters.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // Called before initialize returns; the SDK calls it later, once adapters have started.
        listener.onInitializationComplete(InitializationStatus(emptyMap()))
    }

    @JvmStatic
    fun initialize(context: Context) = Unit

    /** The request settings (test devices) that later ad requests would carry. */
    private var requestConfiguration: RequestConfiguration = RequestConfiguration.Builder().build()

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }

    @JvmStatic
    fun getRequestConfiguration(): RequestConfiguration = requestConfiguration
}
