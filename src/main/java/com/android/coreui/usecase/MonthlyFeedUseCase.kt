/*
 * Fetches one month's event feed. It loads the config, puts a first-of-month midnight UTC
 * timestamp in place of a placeholder in the URL, fetches that feed with the config entity, and
 * maps the result into an event list section.
 */
package com.android.coreui.usecase

import com.android.app.repository.ConfigRemoteRepository
import com.android.coreui.mappernew.LayoutSectionMapper
import com.android.coreui.modelnew.sections.EventDistributiveListSection
import java.util.Locale
import javax.inject.Inject

class MonthlyFeedUseCase @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase,
    private val feedRepository: ConfigRemoteRepository,
    private val paginatedContainerMapper: LayoutSectionMapper
) {
    suspend fun getMonthlyFeed(url: String, month: Int?, year: Int?): EventDistributiveListSection {
        val config = getConfigModel.fetchConfigModel()

        // Pads the year to four digits and the month to two, and fixes the day to the first and
        // the time to midnight; Locale.US keeps the digits ASCII.
        val dateString = String.format(
            Locale.US,
            "%04d-%02d-01T00:00:00.000Z",
            year,
            month
        )
        // Every occurrence of the literal placeholder is replaced, and a URL without it is used as
        // is.
        val updatedUrl = url.replace("replace-me", dateString)
        val feed = feedRepository.fetchConfigEntity(
            configEntity = config.entity,
            url = updatedUrl
        )

        return paginatedContainerMapper.mapEventDistributiveList(feed, config)
    }
}
