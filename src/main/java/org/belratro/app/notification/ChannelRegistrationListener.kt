/*
 * Reacts to the push library's channel callbacks by logging them, created and updated alike,
 * through one helper; push token updates are ignored.
 */
package org.belratro.app.notification

import android.content.Context
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.RegistrationListener
import kotlin.reflect.KProperty0
import org.belratro.app.debugmenu.DebugLogger

/**
 * Writes the push channel's registration (its id, the config's site and the current language) to
 * the debug log, where the debug menu shows it.
 */
internal class ChannelRegistrationListener(
    context: Context,
    private val config: AirshipConfigOptions?,
    private val languageManager: KProperty0<*>,
) : RegistrationListener {

    /**
     * Read once from the application's label when the listener is built.
     */
    private val appName = context.applicationInfo.loadLabel(context.packageManager).toString()

    override fun onChannelCreated(channelId: String) = logChannel("created", channelId)

    override fun onChannelUpdated(channelId: String) = logChannel("updated", channelId)

    override fun onPushTokenUpdated(token: String) = Unit

    private fun logChannel(state: String, channelId: String) {
        DebugLogger.log(
            "$appName: push channel $state",
            "id=$channelId site=${config?.site} language=${languageManager.get()}"
        )
    }
}
