/*
 * Supplies the Cast framework's options. The receiver app id comes from the debug menu when that
 * returns a value, and a fixed placeholder is used otherwise. Any saved Cast session is resumed,
 * and no extra session providers are added.
 */
package org.belratro.media.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import org.belratro.app.debugmenu.DebugLogger

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions =
            CastOptions.Builder()
                    .setReceiverApplicationId(DebugLogger.DebugMenuUtils.castReceiverApplicationId() ?: "YOUR_CAST_RECEIVER_APP_ID")
                    .setResumeSavedSession(true)
                    .build()


    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? =
            null
}
