/*
 * Replaces the binder's bindToService with a no-op through a shadow named by class string. No
 * ServiceConnection callback ever fires, and the client keeps whatever it has queued.
 */
package com.brinotix.games.app

import android.content.ServiceConnection
import android.os.Messenger
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Firebase's sessions service on the Robolectric device, which hands a bound service no binder (a
 * phone runs the service in the app's process): a device on which the service never binds, so the app's
 * lifecycle events stay queued in the client. The binder is internal to Firebase's library, so it is named.
 */
@Implements(className = "com.google.firebase.sessions.SessionLifecycleServiceBinderImpl")
class NoSessionsService {
    @Implementation
    fun bindToService(callback: Messenger, serviceConnection: ServiceConnection) = Unit
}
