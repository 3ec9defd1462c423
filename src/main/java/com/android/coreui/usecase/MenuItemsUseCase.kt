/*
 * Produces the theme selection menu. It reads the current games mode and the config once, then
 * builds a selectable option for each ThemeMode with a translated title. The list is a snapshot
 * and does not change when the mode changes later.
 */
package com.android.coreui.usecase

import com.android.app.entity.ThemeMode
import com.android.coreui.ext.appThemeTranslation
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SettingsAction
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.MenuOptionItemModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first

internal class MenuItemsUseCase @Inject constructor(
    private val getAppModePreferenceUseCase: ObserveGamesModeUseCase,
    private val getConfigModelUseCase: GetConfigModelUseCase
) {

    suspend fun buildMenuItems(): List<MenuOptionItemModel> {
        // first() suspends until the mode flow emits, takes that one value and stops collecting.
        val theme = getAppModePreferenceUseCase.observeGamesMode().first()
        val model = getConfigModelUseCase.fetchConfigModel()
        // Each title is translated through this gameData, using the result of the mode's
        // appThemeTranslation.
        val translate = model.gameData
        val options = ThemeMode.values
        // Builds one item per ThemeMode, in values order. Every item shares the same
        // settings-save link. Only the item whose serializedValue equals the current mode's is
        // marked selectable.
        return options.map { themeMode ->
            MenuOptionItemModel(
                layout = OlyItemLayout.MenuSelectableItem,
                link = LinkModel(
                    template = AirshipAction.SETTINGS_SAVE.value,
                    href = SettingsAction.ChangeThemeAction.name
                ),
                title = translate.translate(themeMode.appThemeTranslation()),
                isSelected = themeMode.serializedValue == theme.serializedValue,
                statusKey = themeMode.serializedValue,
                iconRes = ""
            )
        }
    }
}
