// Stand-in for the Airship push SDK's Firebase integration (not served): it keeps the last push token and
// message handed to it; as the Airship stand-in, it shows no notification and sends nothing anywhere.
package com.urbanairship.push.fcm

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object AirshipFirebaseIntegration {

    var lastToken: String? = null
        private set

    var lastMessage: RemoteMessage? = null
        private set

    @JvmStatic
    fun processMessageSync(context: Context, message: RemoteMessage) {
        lastMessage = message
    }

    @JvmStatic
    fun processNewToken(context: Context, token: String) {
        lastToken = token
    }
}
