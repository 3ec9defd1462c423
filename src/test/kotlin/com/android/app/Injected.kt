/*
 * Recursively builds an object graph by reflection, taking instances from the map where one is
 * present.
 */
package com.android.app

/** Builds a class as the injector does: each constructor argument is given or built the same way. */
fun <T> injected(type: Class<T>, given: Map<Class<*>, Any>): T {
    given[type]?.let { return type.cast(it) }
    // Throws unless the class has exactly one non-synthetic public constructor.
    val constructor = type.constructors.single { !it.isSynthetic }
    return type.cast(constructor.newInstance(*constructor.parameterTypes.map { injected(it, given) }.toTypedArray()))
}
