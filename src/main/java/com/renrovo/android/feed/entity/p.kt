/*
 * A Serializable latitude-longitude pair that defaults to 0,0.
 */
package com.renrovo.android.feed.entity

import java.io.Serializable

/** A point of a map: latitude ([b]) and longitude ([c]). */
class p(private val lat: Double = 0.0, private val lng: Double = 0.0) : Serializable {
    fun b(): Double = lat

    fun c(): Double = lng
}
