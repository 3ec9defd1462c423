/*
 * Lets a Bundle-backed property read and write one boolean under a fixed key by delegation.
 */
package org.belratro.app.utilities.bundle

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A boolean kept in a [Bundle] under [key]; [defaultValue] when the bundle holds none. */
class BundleArgument(private val key: String, private val defaultValue: Boolean) : ReadWriteProperty<Bundle, Boolean> {

    /**
     * A missing key gives defaultValue, and so does a key that holds another type, because
     * Bundle.getBoolean falls back to the default.
     */
    override fun getValue(thisRef: Bundle, property: KProperty<*>): Boolean = thisRef.getBoolean(key, defaultValue)

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Boolean) {
        thisRef.putBoolean(key, value)
    }
}
