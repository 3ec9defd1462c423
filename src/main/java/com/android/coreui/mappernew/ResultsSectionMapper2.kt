/*
 * Builds a ResultsSdkWidgetSection whose polling interval depends on the section layout. Widget
 * properties are converted by WidgetPropertiesMapper, and the title, style and analytics are
 * copied from the entity.
 */
package com.android.coreui.mappernew

import com.android.app.entity.ResultsConfiguration
import com.android.app.entity.SectionConfig
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.SectionLayoutLookup
import com.android.coreui.modelnew.sections.ResultsSdkWidgetSection
import javax.inject.Inject

class ResultsSectionMapper2 @Inject constructor(
    private val resultsWidgetPropertiesMapper: WidgetPropertiesMapper,
) {
    fun mapResultsSection(entity: SectionConfig, config: ResultsConfiguration): ResultsSdkWidgetSection {
        // The layout is computed once and used both to choose the polling interval and as the
        // section's layout.
        val sectionType = SectionLayoutLookup.fromValue(entity.resolveType())
        // Only the MedalTally layout uses the medal tally interval. Every other layout uses the
        // event medal tracker interval.
        val pollingTime = if (sectionType == OlySectionLayout.MedalTally) {
            config.medalsTallyPollingTimeMillis
        } else {
            config.eventMedalTrackerPollingTimeMillis
        }
        return ResultsSdkWidgetSection(
            title = entity.title,
            layout = sectionType,
            style = entity.style,
            analytics = entity.analytics,
            widgetProperties = resultsWidgetPropertiesMapper.fromProperties(entity.properties.widgetProperties),
            pollingTime = pollingTime,
        )
    }
}
