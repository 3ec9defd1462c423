/*
 * Relays each Firebase Cloud Messaging callback to the Airship SDK, passing the application
 * context along with the received message or token.
 */
package org.belratro.app.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

class MessagingService : FirebaseMessagingService() {

    // Incoming FCM messages and token updates are handed to Airship
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AirshipFirebaseIntegration.processMessageSync(applicationContext, remoteMessage)
    }

    /**
     * Firebase calls this whenever it issues a new registration token for this app install.
     */
    override fun onNewToken(token: String) {
        AirshipFirebaseIntegration.processNewToken(applicationContext, token)
    }
}
