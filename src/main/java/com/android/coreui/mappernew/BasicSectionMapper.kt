/*
 * Turns a section config into an AdContainerSection, resolving the layout through
 * SectionLayoutLookup.fromValue and the top and bottom margins through SectionTypeMapper.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.SectionLayoutLookup.fromValue
import com.android.coreui.modelnew.sections.AdContainerSection
import javax.inject.Inject

class BasicSectionMapper @Inject constructor(
	private val marginTypeMapper: SectionTypeMapper
) {
	/**
	 * The ad unit and key-value pairs pass through from the properties unchanged, along with the
	 * section analytics; no items are mapped here.
	 */
	fun map(entity: SectionConfig) = AdContainerSection(
		layout = fromValue(entity.properties.layout),
		marginModel = TopBottomPair(
			marginTypeMapper.toSectionType(entity.properties.marginTop),
			marginTypeMapper.toSectionType(entity.properties.marginBottom)
		),
		adUnit = entity.properties.adUnit,
		keyValuePairs = entity.properties.keyValuePairs,
		analytics = entity.analytics
	)


}
