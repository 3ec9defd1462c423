/*
 * Robolectric shadows for the cast framework. NoCastDevice answers CastContext's static
 * getSharedInstance with a shadow-made context. That context's session manager is another
 * shadow-made instance, and NoCastSession backs it. The two work only as a pair: without
 * NoCastSession active, that manager would not report an empty session or ignore its listeners.
 */
package com.brinotix.games.app

import android.content.Context
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * Stand-in for the device's cast service (Google Play services, which the Robolectric device lacks): the cast
 * context of a device on which no cast session ever starts.
 */
@Implements(CastContext::class)
class NoCastDevice {
    @Implementation
    fun getSessionManager(): SessionManager = Shadow.newInstanceOf(SessionManager::class.java)

    // The cast button's setup: default options, and no routes to select.
    @Implementation
    fun getCastOptions(): CastOptions = CastOptions.Builder().build()

    /**
     * An empty selector matches no media route, so a route picker built from it has nothing to
     * offer.
     */
    @Implementation
    fun getMergedSelector(): MediaRouteSelector = MediaRouteSelector.EMPTY

    companion object {
        /**
         * JvmStatic gives the shadow a real static method, which Robolectric needs in order to
         * intercept the static getSharedInstance; the context argument is never read.
         */
        @JvmStatic
        @Implementation
        fun getSharedInstance(context: Context): CastContext = Shadow.newInstanceOf(CastContext::class.java)
    }
}

/** Its session manager: no current session; listeners are never called. */
@Implements(SessionManager::class)
class NoCastSession {
    @Implementation
    fun getCurrentCastSession(): CastSession? = null

    @Implementation
    fun addSessionManagerListener(listener: SessionManagerListener<Session>) = Unit

    @Implementation
    fun removeSessionManagerListener(listener: SessionManagerListener<Session>) = Unit
}
