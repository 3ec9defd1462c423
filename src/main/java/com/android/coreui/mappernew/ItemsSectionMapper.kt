/*
 * Wraps an already mapped list of VodItemModel into a KeepWatchingSection, reading the layout,
 * margins, title and analytics from the section config.
 */
package com.android.coreui.mappernew

import com.android.app.entity.SectionConfig
import com.android.coreui.mapper.SectionTypeMapper
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.SectionLayoutLookup.fromValue
import com.android.coreui.modelnew.items.VodItemModel
import com.android.coreui.modelnew.sections.KeepWatchingSection
import javax.inject.Inject

class ItemsSectionMapper @Inject constructor(
	private val marginTypeMapper: SectionTypeMapper
) {
	/**
	 * The subtitle is stored as style, and items defaults to an empty list, so a call with only
	 * the config yields a section with no items.
	 */
	fun map(entity: SectionConfig, items: List<VodItemModel> = emptyList()) = KeepWatchingSection(
		layout = fromValue(entity.properties.layout),
		marginModel = TopBottomPair(
			marginTypeMapper.toSectionType(entity.properties.marginTop),
			marginTypeMapper.toSectionType(entity.properties.marginBottom)
		),
		title = entity.title,
		style = entity.subtitle, items = items, analytics = entity.analytics
	)
}
