package com.renrovo.android.feed.entity

/** A point of a map: latitude ([b]) and longitude ([c]). */
class p(private val lat: Double = 0.0, private val lng: Double = 0.0) : java.io.Serializable {
    fun b(): Double = lat

    fun c(): Double = lng
}
