/*
 * Delegates a nullable Parcelable property to one Bundle entry. It reads through BundleCompat, so
 * the class-checked getter is used where the platform has it. The companion's invoke takes the
 * class from the type argument, so callers pass only the key.
 */
package org.belratro.app.utilities.delegates

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A value kept in a saved-state [Bundle] under [key]; null when the bundle holds none. */
class SavedStateProperty<T : Parcelable>(private val key: String, private val type: Class<T>) : ReadWriteProperty<Bundle, T?> {

    /**
     * Passing the class lets BundleCompat use the type-checked getParcelable on newer platforms.
     */
    override fun getValue(thisRef: Bundle, property: KProperty<*>): T? = BundleCompat.getParcelable(thisRef, key, type)

    /**
     * Writing null stores a null entry under the key, and that entry reads back as null.
     */
    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T?) {
        thisRef.putParcelable(key, value)
    }

    companion object {
        /**
         * Reified, so that SavedStateProperty<SomeType>(key) fills in the Class argument itself.
         */
        inline operator fun <reified T : Parcelable> invoke(key: String) = SavedStateProperty(key, T::class.java)
    }
}
