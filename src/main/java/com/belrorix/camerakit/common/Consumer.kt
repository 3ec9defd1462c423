/*
 * Single-method callback, so both Kotlin and Java lambdas can implement it.
 */
package com.belrorix.camerakit.common

/**
 * Receives the values that the camera kit hands out (events, results, errors).
 */
fun interface Consumer<T> {
    fun accept(value: T)
}
