/*
 * Builds the notifications menu section that lists the user's favourite teams. The public builder
 * loads the config for the translated title and hands item building to a private helper. The
 * helper reads the user agent, takes the first value of the favourites flow, and matches each
 * favourite against the first teams list from the teams feed. Each match becomes a menu item
 * linking to the notification-teams action, with the team code as its href.
 */
package com.android.coreui.usecase

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.usecase.GetUserFavouritesFlowUseCase
import com.android.app.usecase.UserAgentUseCase
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.AthleteItem
import com.android.coreui.modelnew.sections.MenuListSection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class NotificationTeamsUseCase @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase,
    private val getUserAgentUseCase: UserAgentUseCase,
    private val getFavouriteTeamsUseCase: GetUserFavouritesFlowUseCase,
    private val getTeams: TeamsFeedUseCase
) {

    private suspend fun buildFavouriteTeamItems(): List<AthleteItem> {
        val userAgent = getUserAgentUseCase.getUserAgent()
        val favourites = getFavouriteTeamsUseCase.getUserFavouritesFlow().firstOrNull()
        // A favourites flow that completes without emitting, or an empty list, returns here before
        // the teams flow is ever awaited.
        if (favourites.isNullOrEmpty()) return emptyList()
        // first() throws NoSuchElementException if the teams flow completes without emitting.
        val teams = getTeams.getTeamsFlow().first()
        // Output follows the favourites order. A favourite with no team matching both code and
        // game type is dropped, and if several teams match, the first one wins.
        return favourites.mapNotNull { fav ->
            teams.find {
                fav.code == it.code && it.gameType == fav.gameType
            }
        }
            .map { it ->
                AthleteItem(
                    layout = OlyItemLayout.MenuFavNOCItem,
                    link = LinkModel(href = it.code, template = AirshipAction.NOTIFICATION_TEAMS.value),
                    title = it.name,
                    gameType = it.gameType,
                    configImageUrl = ConfigurableImageUrl(
                        url = it.imageUrl,
                        userAgent = userAgent
                    ),
                    code = it.code
                )
            }
    }

    suspend fun getTeamsSection(): MenuListSection {
        val configEntity = getConfigModel.fetchConfigModel()
        val translations = configEntity.gameData
        val items = buildFavouriteTeamItems()

        return MenuListSection(
            layout = OlySectionLayout.MenuFavListSectionLayout,
            style = "default",
            title = translations.translate("notifications_teams_title"),
            marginModel = TopBottomPair(),
            items = items,
            titleNeedVerticalPadding = true
        )
    }
}
