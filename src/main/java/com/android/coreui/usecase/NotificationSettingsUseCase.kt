/*
 * Assembles the notification settings menu as one MenuListSection of switch items. getMenuSection
 * delegates to buildItems, which reads the config model and the stored user preference. It puts
 * the general notifications switch first and then appends one switch per configured notification
 * entity in the Root group and the current games mode. A topic switch is available only when the
 * general switch is on, the entity's disableIf check passes and needPermission is false, so
 * turning the general switch off marks every topic unavailable.
 */
package com.android.coreui.usecase

import com.android.app.entity.NotificationGroup
import com.android.app.entity.SwitchType
import com.android.app.entity.gigya.NotificationPreferenceEntity
import com.android.app.repository.UserPreferenceRepository
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.IconItem
import com.android.coreui.modelnew.items.MenuOptionItemModel
import com.android.coreui.modelnew.sections.MenuListSection
import javax.inject.Inject

class NotificationSettingsUseCase @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase,
    private val notificationRepository: UserPreferenceRepository,
) {

    /**
     * When needPermission is true, every switch, the general one included, is unavailable, while
     * each checked state still reflects the stored preference.
     */
    private suspend fun buildItems(needPermission: Boolean): List<MenuOptionItemModel> {
        val config = getConfigModel.fetchConfigModel()
        val entities = config.sportData.notificationConfiguration
        val currentMode = config.resolveGamesMode

        // A missing stored profile falls back to a default-constructed entity, so the menu can
        // still be built.
        val userPreference: NotificationPreferenceEntity =
            notificationRepository.fetchProfile() ?: NotificationPreferenceEntity()

        val items = mutableListOf<MenuOptionItemModel>()

        //first a big toggle to switch on notifications
        items.add(
            IconItem(
                layout = OlyItemLayout.MenuItemSwitch,
                link = LinkModel(AirshipAction.SWITCH_NOTIFICATION.value),
                analyticsStringId = SwitchType.General.getId(),
                text = "notifications_olympic_title",
                isSwitchChecked = userPreference.isNotificationActive(
                    SwitchType.General.getId(),
                    config.appInfo.isDeviceNotificationEnabled
                ),
                description = "",
                isAvailable = !needPermission
            )
        )

        // Both filters must pass, and the configured order of entities is kept in the menu.
        entities
            .filter { it.isInGroup(NotificationGroup.Root) }
            .filter { it.isInEdition(currentMode) }
            .forEach { entity ->
                items.add(
                    IconItem(
                        layout = OlyItemLayout.MenuItemSwitch,
                        link = LinkModel(AirshipAction.SWITCH_NOTIFICATION.value),
                        analyticsStringId = entity.id,
                        text = entity.label,
                        description = entity.descriptionKey,
                        isAvailable = userPreference
                            .isNotificationActive(
                                SwitchType.General.getId(),
                                config.appInfo.isDeviceNotificationEnabled
                            )
                                && userPreference.disablersAllAbsentFrom(entity.disableIf)
                                && !needPermission,
                        isSwitchChecked = userPreference
                            .isNotificationActive(entity.id, config.appInfo.isDeviceNotificationEnabled)
                    )
                )
            }
        return items
    }

    /**
     * Each call runs buildItems again and so fetches the config and the preference again; the
     * section is built with the default style and an empty title.
     */
    suspend fun getMenuSection(needPermission: Boolean): MenuListSection {
        return MenuListSection(
            layout = OlySectionLayout.MenuListSectionLayout,
            style = "default",
            title = "",
            marginModel = TopBottomPair(),
            items = buildItems(needPermission)
        )
    }
}
