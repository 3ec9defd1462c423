/*
 * Supplies the Cast framework's configuration: sessions target the receiver app ID held in
 * PROD_CAST_RECEIVER_ID, and a saved session is resumed when possible.
 */
package com.android.media.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {
    val PROD_CAST_RECEIVER_ID = "PROD_CAST_RECEIVER_APP_ID"
    val GOOGLE_CAST_RECEIVER_ID = "CC1AD845"
    val DEBUG_STAGING_CAST_RECEIVER_ID = "STAGING_CAST_RECEIVER_APP_ID"

    /**
     * Builds new options on each call, and the context argument is not read.
     */
    override fun getCastOptions(context: Context): CastOptions {
        return CastOptions.Builder()
            .setReceiverApplicationId(PROD_CAST_RECEIVER_ID)
            .setResumeSavedSession(true)
            .build()
    }

    /**
     * Returning null registers no session providers beyond the Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
