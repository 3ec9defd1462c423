/*
 * Property delegates that map a Kotlin property on an Intent to one extra. Reading calls the
 * matching get...Extra and assigning calls putExtra, both under the same key. Only key matters;
 * the name of the delegated property is never used.
 */
package com.android.media.utilities

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An Intent extra read and written as a property of the Intent, under [key].
 */
sealed class IntentExtraProperty<T>(protected val key: String) : ReadWriteProperty<Intent, T> {

    class BooleanExtraProperty(key: String, private val defaultValue: Boolean = false) :
        IntentExtraProperty<Boolean>(key) {
        /**
         * An absent extra reads as defaultValue, which is false unless given.
         */
        override fun getValue(thisRef: Intent, property: KProperty<*>): Boolean =
            thisRef.getBooleanExtra(key, defaultValue)

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Boolean) {
            thisRef.putExtra(key, value)
        }
    }

    class StringExtraProperty(key: String) : IntentExtraProperty<String?>(key) {
        /**
         * An absent extra reads as null.
         */
        override fun getValue(thisRef: Intent, property: KProperty<*>): String? =
            thisRef.getStringExtra(key)

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: String?) {
            thisRef.putExtra(key, value)
        }
    }

    /**
     * No default is assumed here; each use chooses the value an absent extra reads as.
     */
    class IntExtraProperty(key: String, private val defaultValue: Int) : IntentExtraProperty<Int>(key) {
        override fun getValue(thisRef: Intent, property: KProperty<*>): Int =
            thisRef.getIntExtra(key, defaultValue)

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Int) {
            thisRef.putExtra(key, value)
        }
    }
}
