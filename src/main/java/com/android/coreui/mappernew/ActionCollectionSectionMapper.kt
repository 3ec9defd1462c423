/*
 * Builds an ActionCollectionSection from a section config: margins go through the
 * SectionTypeMapper, items through EntityItemMapper.mapAll with the app config, and only LinkItem
 * results are kept.
 */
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
	 * The layout is fixed rather than read from the properties, columns falls back to 1 when
	 * unset, and any item that maps to a type other than LinkItem is dropped.
	 */
	fun map(appConfigData: ConfigModel, section: SectionConfig) =
		ActionCollectionSection(layout = OlySectionLayout.ActionCollectionSectionLayout,
			title = section.title,
			style = section.style,
			marginModel = TopBottomPair(
				marginTypeMapper.toSectionType(section.properties.marginTop),
				marginTypeMapper.toSectionType(section.properties.marginBottom)
			),
			items = itemModelMapper.mapAll(section.items, config = appConfigData)
				.filterIsInstance<LinkItem>(),
			analytics = section.analytics,
			columns = section.properties.columns ?: 1)


}
