/*
 * Builds an EmotionalLeadSection from a SectionConfig. It copies view, style, analytics and
 * transition duration, and maps every item without filtering by type.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.sections.EmotionalLeadSection
import javax.inject.Inject

class ScoredSectionMapper @Inject constructor(
    private val itemModelMapper: EntityItemMapper
) {

    fun map(entity: SectionConfig, config: ConfigModel): EmotionalLeadSection {
        // A missing overlay becomes 0f, so sectionOverlay is never null.
        return EmotionalLeadSection(
            view = entity.properties.view,
            style = entity.style,
            analytics = entity.analytics,
            items = itemModelMapper.mapAll(entity.items, config = config),
            transitionDuration = entity.properties.transitionDuration,
            sectionOverlay = entity.properties.overlay ?: 0f
        )
    }
}
