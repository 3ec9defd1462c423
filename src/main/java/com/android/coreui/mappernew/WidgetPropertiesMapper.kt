/*
 * Reads favorites widget settings from a string map into a FavoritesConfig.
 */
package com.android.coreui.mappernew

import com.android.coreui.model.FavoritesConfig
import javax.inject.Inject

class WidgetPropertiesMapper @Inject constructor() {

	//Favorites Widget Modules
	fun fromProperties(widgetProperties: Map<String, String>): FavoritesConfig {
		// maxItems stays null when absent or non-numeric; showFavoritesNocs is true only for
		// "true" in any letter case and false otherwise.
		val maxItems = widgetProperties[MAX_ITEMS_KEY]?.toIntOrNull()
		val showFavoritesNocs = widgetProperties[SHOW_FAVORITES_NOCS_KEY]?.toBoolean() ?: false
		return FavoritesConfig(maxItems, showFavoritesNocs = showFavoritesNocs)
	}

	companion object {
		const val MAX_ITEMS_KEY = "maxItems"
		const val SHOW_FAVORITES_NOCS_KEY = "showFavoritesNocs"
	}
}
