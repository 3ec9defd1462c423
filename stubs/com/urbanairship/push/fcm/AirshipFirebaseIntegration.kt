// Stand-in for Airship's FCM integration (not served): the app's messaging service hands it the
// messages and tokens that Firebase delivers. No push service is reached here: the token is kept
// in memory and a message is not shown.
package com.urbanairship.push.fcm

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object AirshipFirebaseIntegration {

    /** The registration token that Firebase issued last; null until it issues one. */
    @Volatile
    var token: String? = null
        private set

    @JvmStatic
    fun processMessageSync(context: Context, message: RemoteMessage) {
    }

    @JvmStatic
    fun processNewToken(context: Context, token: String) {
        this.token = token
    }
}
