package com.brinotix.common.ui.view

import android.app.Activity
import kotlin.reflect.KClass

/**
 * inlined function for getting class name from activity classes
 *
 * invoking this function gives the canonical name of the given activity. Also make sure to pass the kotlin-class for
 * the given activity.
 *
 * @return CanonicalName of the given class.
 */
inline fun <T : Activity> KClass<T>.canonicalNameOf(): String? {
    // Returns null for classes without a canonical name, such as local or anonymous activity
    // classes.
    return this.java.canonicalName
}
