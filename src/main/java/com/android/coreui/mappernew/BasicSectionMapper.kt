package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.fromValue
import com.android.coreui.modelnew.sections.AdContainerSection
import javax.inject.Inject

class BasicSectionMapper @Inject constructor(
	private val marginTypeMapper: SectionTypeMapper
) {
	/**
	 * The ad section carries no title or items. Layout, margins, the ad id and its key-value
	 * metadata come straight from the config properties.
	 */
	fun map(entity: SectionConfig) = AdContainerSection(
		layout = fromValue(entity.properties.layout),
		margins = TopBottomPair(
			marginTypeMapper.toSectionType(entity.properties.topMargin),
			marginTypeMapper.toSectionType(entity.properties.bottomMargin)
		),
		adId = entity.properties.adId,
		adMetaData = entity.properties.keyValuePairs,
		analyticsMap = entity.analyticsMap
	)


}
