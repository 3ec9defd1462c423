package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.LinkItem
import com.android.coreui.modelnew.sections.ActionCollectionSection
import javax.inject.Inject

class ActionCollectionSectionMapper @Inject constructor(
	private val marginTypeMapper: SectionTypeMapper,
	private val itemModelMapper: EntityItemMapper
) {

	/**
	 * Items that map to anything other than LinkItem are dropped silently by filterIsInstance.
	 * Columns default to 1 when the config gives none, so the layout never gets a null count.
	 */
	fun map(appConfigData: ConfigModel, section: SectionConfig) =
		ActionCollectionSection(layout = OlySectionLayout.ActionCollectionSectionLayout,
			title = section.title,
			subtitle = section.properties.subtitle,
			margins = TopBottomPair(
				marginTypeMapper.toSectionType(section.properties.topMargin),
				marginTypeMapper.toSectionType(section.properties.bottomMargin)
			),
			actionItemsList = itemModelMapper.mapAll(section.itemsList, configModel = appConfigData)
				.filterIsInstance<LinkItem>(),
			analyticsMap = section.analyticsMap,
			columns = section.properties.columns ?: 1)


}
