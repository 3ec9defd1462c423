/*
 * @Singleton gives one instance per component, so a value set by any caller is what every later
 * getTimestamp returns.
 */
package com.android.app.repository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the timestamp in memory only, so every app start begins with a first view.
 */
@Singleton
class TimestampRepositoryImpl @Inject constructor() : TimestampRepository {

    private var timestamp: Long? = null

    override fun getTimestamp(): Long? = timestamp

    override fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }
}
