/*
 * Reads ad placement settings from a string map into a ResultsAdvEntity, or returns null when the
 * map has no adUnit entry.
 */
package com.android.coreui.mappernew

import com.android.app.entity.ResultsAdvEntity
import kotlin.text.toIntOrNull
import javax.inject.Inject

class AdvPropertiesMapper @Inject constructor() {

	fun fromFilters(filters: Map<String, String>): ResultsAdvEntity? {
		val adUnit = filters[AD_UNIT_KEY]
		return if(adUnit != null) {
			// Missing or non-numeric values fall back to defaults: an advInterval of "abc" gives
			// an interval of 10, and an absent advMax gives 5.
			val interval = filters[ADV_INTERVAL_KEY]?.toIntOrNull() ?: 10
			val userMax = filters[ADV_MAX_KEY]?.toIntOrNull() ?: 5
			ResultsAdvEntity(adUnit,
				userMax,
				interval)
		}
		else {
			null
		}
	}

	companion object {
		const val AD_UNIT_KEY = "adUnit"
		const val ADV_MAX_KEY = "advMax"
		const val ADV_INTERVAL_KEY = "advInterval"
	}
}
