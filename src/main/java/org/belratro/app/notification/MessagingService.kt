package org.belratro.app.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.i0

class MessagingService : FirebaseMessagingService() {

    // Incoming FCM messages and token updates are handed to Airship
    override fun onMessageReceived(remoteMessage: i0) {
        com.urbanairship.push.fcm.a.a(applicationContext, remoteMessage)
    }

    /**
     * FCM calls this whenever it issues or rotates the token, so forwarding it here keeps the push
     * registration current.
     */
    override fun onNewToken(token: String) {
        com.urbanairship.push.fcm.a.b(applicationContext, token)
    }
}
