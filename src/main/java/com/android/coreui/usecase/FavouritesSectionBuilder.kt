/*
 * Builds switch-menu sections for one favourite participant's notification settings. It reads the
 * config model and the stored notification profile, and keeps only configurations in the
 * Favourites group. It narrows them with filterFavorites for the given id and type, then groups
 * them with chunkByPairs. Each group becomes one MenuListSection of IconItem switches, whose
 * checked state and availability come from the profile and whose link template and analytics tag
 * depend on the enabledByDefault flag.
 */
package com.android.coreui.usecase

import com.android.app.entity.NotificationConfigurationsEntity
import com.android.app.entity.NotificationGroup
import com.android.app.entity.Topic
import com.android.app.entity.gigya.NotificationPreferenceEntity
import com.android.app.repository.UserPreferenceRepository
import com.android.app.repository.withDisabledSuffix
import com.android.app.repository.withFavouriteSuffix
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SectionType
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.IconItem
import com.android.coreui.modelnew.sections.MenuListSection
import javax.inject.Inject

class FavouritesSectionBuilder @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase,
    private val notificationRepository: UserPreferenceRepository,
) {

    suspend fun buildNotificationSections(
        favId: String,
        favType: Topic.ParticipantTopic?,
    ): List<MenuListSection> {

        val configModel = getConfigModel.fetchConfigModel()
        // A missing profile falls back to a default NotificationPreferenceEntity, so the switch
        // state and availability checks below always have an entity to read.
        val profile = notificationRepository.fetchProfile() ?: NotificationPreferenceEntity()

        // A null participant type yields no sections, but the config and profile fetches above
        // have already run.
        if (favType == null) return emptyList()

        val notifications: List<NotificationConfigurationsEntity> =
            configModel.sportData.notificationConfiguration.filter { it.isInGroup(NotificationGroup.Favourites) }
        // Each chunk returned here becomes one section, so the number of sections equals the
        // number of chunks.
        val notificationsPairs = chunkByPairs(filterFavorites(notifications, favType, favId))

        return notificationsPairs.map { notifications ->
            MenuListSection(
                layout = OlySectionLayout.MenuListSectionLayout,
                style = "default",
                title = "",
                items = notifications.map { notification ->
                    val airshipTag = when (notification.enabledByDefault) {
                        // Enabled-by-default notifications get the disabled suffix and the rest
                        // get the favourite suffix; the tag is used only as the analytics id
                        // below.
                        true -> notification.id.withDisabledSuffix(favId)

                        else -> notification.id.withFavouriteSuffix(favId)
                    }
                    // An enabled-by-default item is always available; for the rest, availability
                    // comes from checking the item's disableIf list against the profile for this
                    // favourite and games mode.
                    IconItem(
                        layout = OlyItemLayout.MenuItemSwitch,
                        link = LinkModel(
                            template = when (notification.enabledByDefault) {
                                // The same flag picks the link template, e.g. enabledByDefault
                                // false gives SWITCH_NOTIFICATION.
                                true -> AirshipAction.SWITCH_NOTIFICATION_EBD.value
                                else -> AirshipAction.SWITCH_NOTIFICATION.value
                            },
                        ),
                        text = notification.label.replaceFavType(
                            favType = favType.tag
                        ),
                        isSwitchChecked = profile.isNotificationEnabled(
                            notificationId = notification.id,
                            fav = favId,
                            type = favType,
                            gamesMode = configModel.resolveGamesMode,
                            isEnabledByDefault = notification.enabledByDefault
                        ),
                        description = "",
                        analyticsStringId = airshipTag,
                        isAvailable = notification.enabledByDefault || profile.isNotDisabledBy(
                            disableIfList = notification.disableIf,
                            fav = favId,
                            gamesMode = configModel.resolveGamesMode
                        )
                    )
                },
                marginModel = TopBottomPair(
                    bottom = SectionType.None
                )
            )
        }
    }
}
