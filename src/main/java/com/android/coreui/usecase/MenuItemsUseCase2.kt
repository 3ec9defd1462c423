package com.android.coreui.usecase

import com.android.app.entity.GamesMode
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SettingsAction
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.MenuOptionItemModel
import javax.inject.Inject

class MenuItemsUseCase2 @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase
) {
    suspend fun getMenuItems(): List<MenuOptionItemModel> {
        val config = getConfigModel.fetchConfigModel()
        // Paralympic mode reads its list from the paralympic languages; every other mode uses
        // the olympic list.
        val languages = if (config.gamesMode == GamesMode.Paralympic) {
            config.sportData.paralympicLanguages.supported
        } else {
            config.sportData.languages.supported
        }
        val settings = config.language

        // One selectable item per entry; the entry whose code matches the saved language is marked
        // selected, and each item carries its code as statusKey.
        return languages.map { lang ->
            MenuOptionItemModel(
                layout = OlyItemLayout.MenuSelectableItem,
                link = LinkModel(
                    template = AirshipAction.SETTINGS_SAVE.value,
                    href = SettingsAction.SaveLanguageAction.name
                ),
                title = config.gameData.translate(lang.descriptionKey),
                isSelected = lang.code == settings.code,
                statusKey = lang.code,
                iconRes = ""
            )
        }
    }
}
