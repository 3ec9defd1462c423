package com.android.app.repository

import kotlinx.coroutines.flow.Flow

/**
 * Stores a date-time value and exposes it as a flow.
 */
interface DateTimeRepository {
    fun observeDateTime(): Flow<String>
    /**
     * Accepts null as well as a date-time string.
     */
    suspend fun saveDateTime(dateTime: String?)
}
