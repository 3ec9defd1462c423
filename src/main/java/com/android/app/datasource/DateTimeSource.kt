/*
 * Nullable date-time string, observed through a Flow and set by a suspending call that also
 * accepts null.
 */
package com.android.app.datasource

import kotlinx.coroutines.flow.Flow

interface DateTimeSource {
    fun getDateTimeFlow(): Flow<String?>
    suspend fun updateDateTime(dateTime: String?)
}
