/*
 * Sealed base holding a track's kind, its name, which only subclasses can set, and the native
 * pointer used inside the module.
 */
package com.lorratec.devices.track

import com.lorratec.devices.internals.jni.NativeTrack

sealed class Track(givenName: String?, val kind: TrackType, private val nativeTrack: NativeTrack) {
    var name: String? = givenName
        protected set

    abstract fun setEnabled(enable: Boolean)

    internal fun getNativeTrack(): Long = nativeTrack.pointer
}
