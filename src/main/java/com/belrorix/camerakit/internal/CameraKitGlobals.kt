/*
 * One process-wide set, held in a copy-on-write set. Its iterators see a snapshot and never throw
 * on concurrent adds or removes.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.CameraKitSession
import java.util.concurrent.CopyOnWriteArraySet

/**
 * State shared by all sessions of the process: the sessions that are open.
 */
object CameraKitGlobals {
    @JvmField
    val registrations: MutableSet<CameraKitSession> = CopyOnWriteArraySet()
}
