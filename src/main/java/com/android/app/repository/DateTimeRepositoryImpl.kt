package com.android.app.repository

import com.android.app.datasource.DateTimeSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Implementation of [DateTimeRepository] that delegates to [DateTimeSource]
 * to store and observe the latest date-time value.
 */
class DateTimeRepositoryImpl
@Inject
constructor(
    private val dateTimeDataSource: DateTimeSource,
) : DateTimeRepository {
    // A null date-time is passed straight to the source; the repository does not filter or default
    // it.
    override suspend fun saveDateTime(dateTime: String?) {
        dateTimeDataSource.updateDateTime(dateTime)
    }

    // Re-fetches the flow from the source on every read rather than caching it.
    override fun observeDateTime(): Flow<String> =
        dateTimeDataSource.getDateTimeFlow().filterNotNull()
}
