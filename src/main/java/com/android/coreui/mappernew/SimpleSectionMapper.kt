/*
 * Maps a section config to an AirshipEmbeddedContentSection carrying the style, analytics, view
 * and embedded id.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.modelnew.sections.AirshipEmbeddedContentSection
import javax.inject.Inject

class SimpleSectionMapper @Inject constructor() {
	/**
	 * A null airshipEmbeddedId becomes an empty string.
	 */
	fun map(entity: SectionConfig) =
		AirshipEmbeddedContentSection(
			style = entity.style,
			analytics = entity.analytics,
			view = entity.properties.view,
			embeddedId = entity.properties.airshipEmbeddedId.orEmpty()
		)
}
