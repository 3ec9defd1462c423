/*
 * Provides property delegates that keep typed values as extras on an Intent, so an extension
 * property declared with one reads and writes that intent's extras under a fixed key.
 */
package org.belratro.media.service

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Intent extras as properties of the intent, under the given keys. */
object IntentExtras {
    /**
     * Holds only the key and the default, so one instance can back the same property on every
     * intent; the value itself lives in the intent.
     */
    class BooleanExtra(private val key: String, private val default: Boolean = false) : ReadWriteProperty<Intent, Boolean> {
        override fun getValue(thisRef: Intent, property: KProperty<*>) = thisRef.getBooleanExtra(key, default)
        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Boolean) {
            thisRef.putExtra(key, value)
        }
    }

    class StringExtra(private val key: String) : ReadWriteProperty<Intent, String> {
        /**
         * An absent or null extra reads as an empty string, so a reader cannot tell it from one
         * stored as empty.
         */
        override fun getValue(thisRef: Intent, property: KProperty<*>) = thisRef.getStringExtra(key).orEmpty()
        override fun setValue(thisRef: Intent, property: KProperty<*>, value: String) {
            thisRef.putExtra(key, value)
        }
    }

    class IntExtra(private val key: String, private val default: Int = 0) : ReadWriteProperty<Intent, Int> {
        override fun getValue(thisRef: Intent, property: KProperty<*>) = thisRef.getIntExtra(key, default)
        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Int) {
            thisRef.putExtra(key, value)
        }
    }
}
