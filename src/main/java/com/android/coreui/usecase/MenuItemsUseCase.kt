package com.android.coreui.usecase

import com.android.app.entity.ThemeMode
import com.android.coreui.ext.appThemeTranslation
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SettingsAction
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.MenuOptionItemModel
import javax.inject.Inject
import kotlinx.coroutines.flow.u0

internal class MenuItemsUseCase @Inject constructor(
    private val getAppModePreferenceUseCase: ObserveGamesModeUseCase,
    private val getConfigModelUseCase: GetConfigModelUseCase
) {

    suspend fun buildMenuItems(): List<MenuOptionItemModel> {
        // The mode is read once per call, so the built list does not follow later mode changes.
        val theme = getAppModePreferenceUseCase.observeGamesMode().u0()
        val model = getConfigModelUseCase.fetchConfigModel()
        val translate = model.gameData
        val options = ThemeMode.allModes()
        // Builds one item per ThemeMode, in allModes() order. Every item shares the same
        // settings-save link. Only the item whose serializedValue equals the current mode's is
        // marked selectable.
        return options.map { themeMode ->
            MenuOptionItemModel(
                itemLayout = OlyItemLayout.MenuSelectableItem,
                link = LinkModel(
                    url = AirshipAction.SETTINGS_SAVE.value,
                    name = SettingsAction.ChangeThemeAction.settingsLabel
                ),
                label = translate.translate(themeMode.appThemeTranslation()),
                isSelectable = themeMode.serializedValue == theme.serializedValue,
                lastItemInContainer = themeMode.serializedValue,
                subtitle = ""
            )
        }
    }
}
