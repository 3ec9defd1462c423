/*
 * Maps a SectionConfig into a FullScreenSliderSection, keeping style and analytics, only
 * OriginalItemModel items, and the duration as slider delay.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.items.OriginalItemModel
import com.android.coreui.modelnew.sections.FullScreenSliderSection
import javax.inject.Inject

class ListSectionMapper3 @Inject constructor(
    private val itemModelMapper: EntityItemMapper,
) {
    /**
     * A missing duration leaves sliderDelay null.
     */
    fun map(entity: SectionConfig, config: ConfigModel): FullScreenSliderSection {
        return FullScreenSliderSection(
            style = entity.style,
            analytics = entity.analytics,
            items = itemModelMapper.mapAll(entity.items, config = config).filterIsInstance<OriginalItemModel>(),
            sliderDelay = entity.properties.duration?.toLong()
        )
    }


}
