/*
 * Exposes the date-time source's flow, which may emit null, for callers that collect date-time
 * changes.
 */
package com.brinotix.common.ui.usecase

import com.android.app.datasource.DateTimeSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveDateTimeUseCase @Inject constructor(private val mockDateTimeDataSource: DateTimeSource) {
    fun observeDateTime(): Flow<String?> = mockDateTimeDataSource.getDateTimeFlow()
}
