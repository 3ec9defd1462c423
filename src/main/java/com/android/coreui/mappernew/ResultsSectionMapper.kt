/*
 * Builds a ResultsSdkSection from a section config, combining its title, analytics and view with
 * ad settings and filters parsed by the two injected mappers.
 */
package com.android.coreui.mappernew

import com.android.app.entity.ResultsAdvEntity
import com.android.app.entity.SectionConfig
import com.android.coreui.modelnew.sections.ResultsSdkSection
import javax.inject.Inject

class ResultsSectionMapper @Inject constructor(
	private val resultSdkFilterMapper: ResultSdkFilterMapper,
	private val advPropertiesMapper: AdvPropertiesMapper
) {

	/**
	 * When advSection has no adUnit, the caller-supplied defaultResultsAdv is used; the filter
	 * info may stay null.
	 */
	fun map(entity: SectionConfig, defaultResultsAdv: ResultsAdvEntity) =
		ResultsSdkSection(entity.title,
			entity.analytics,
			entity.properties.view,
			advPropertiesMapper.fromFilters(entity.properties.advSection) ?: defaultResultsAdv,
			resultSdkFilterMapper.fromFilters(entity.properties.filterProperties))
}
