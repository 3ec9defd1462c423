package com.android.coreui.mappernew

import com.android.app.entity.ResultsConfiguration
import com.android.app.entity.SectionConfig
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.sections.ResultsSdkWidgetSection
import javax.inject.Inject

internal class ResultsSectionMapper2 @Inject constructor(
    private val resultsWidgetPropertiesMapper: WidgetPropertiesMapper,
) {
    /**
     * Builds a results widget section whose polling interval depends on the resolved section
     * layout.
     */
    fun mapResultsSection(entity: SectionConfig, config: ResultsConfiguration): ResultsSdkWidgetSection {
        val sectionType = SectionLayoutLookup.fromValue(entity.resolveType())
        // Medal tally sections poll on their own interval; every other results layout uses the
        // event medal tracker interval.
        val pollingTime = if (sectionType == OlySectionLayout.MedalTally) {
            config.medalsTallyPollingMillis
        } else {
            config.eventMedalTrackerPollingMillis
        }
        return ResultsSdkWidgetSection(
            title = entity.title,
            sectionType = sectionType,
            style = entity.style,
            analyticsMap = entity.analyticsMap,
            widgetProperties = resultsWidgetPropertiesMapper.fromProperties(entity.properties.resultsWidgetProperties),
            pollingTime = pollingTime,
        )
    }
}
