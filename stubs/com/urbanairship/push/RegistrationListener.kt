// Stand-in for the Airship registration listener (the push SDK is not served).
package com.urbanairship.push

interface RegistrationListener {
    fun onChannelCreated(channelId: String)

    fun onChannelUpdated(channelId: String)

    fun onPushTokenUpdated(token: String)
}
