/*
 * Contract for reading and replacing a single stored timestamp.
 */
package com.android.app.repository

/**
 * Holds the time (epoch millis) a widget was last seen; null until the first view.
 */
interface TimestampRepository {
    fun getTimestamp(): Long?

    fun setTimestamp(timestamp: Long)
}
