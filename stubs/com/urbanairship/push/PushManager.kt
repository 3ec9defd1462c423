// Stand-in for the Airship push manager (the push SDK is not served): it keeps the user's choice and
// the listeners; no push arrives, so no listener is called.
package com.urbanairship.push

class PushManager {
    private var userNotificationsEnabled = false
    private var notificationListener: NotificationListener? = null
    private val registrationListeners = mutableListOf<RegistrationListener>()

    fun setUserNotificationsEnabled(enabled: Boolean) {
        userNotificationsEnabled = enabled
    }

    fun getUserNotificationsEnabled(): Boolean = userNotificationsEnabled

    fun setNotificationListener(listener: NotificationListener?) {
        notificationListener = listener
    }

    fun getNotificationListener(): NotificationListener? = notificationListener

    fun addRegistrationListener(listener: RegistrationListener) {
        registrationListeners += listener
    }
}
