/*
 * Builds the menu section listing the user's favourite sports, with its title taken from the
 * fetched config. buildFavoriteSportsSection fetches the config first, then calls
 * buildFavoriteSportsItems. That method takes one snapshot of the favourites flow and the first
 * emission of the sports flow, and keeps only the favourites that have a matching sport. Each
 * matched sport becomes an item that links to the sports notification action by its odfCode.
 */
package com.android.coreui.usecase

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.usecase.ObserveFavouritesUseCase
import com.android.app.usecase.UserAgentUseCase
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.AthleteItem
import com.android.coreui.modelnew.sections.MenuListSection
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * UseCase for loading from [GetConfigModelUseCase] and preparing data for favorite sports
 * using entities.
 */
class FavoriteSportsMenuUseCase @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase,
    private val getUserAgentUseCase: UserAgentUseCase,
    private val getFavoritesSports: ObserveFavouritesUseCase,
    private val getOlympicSports: SportsUseCase,
) {

    /**
     * Builds favorite sports list
     */
    private suspend fun buildFavoriteSportsItems(): List<AthleteItem> {
        val userAgent = getUserAgentUseCase.getUserAgent()
        // Only the current favourites are read. A flow that ends without emitting, or an empty
        // list, returns no items before any sports are loaded.
        val favoriteSports = getFavoritesSports.observeFavourites().firstOrNull() ?: return emptyList()
        if (favoriteSports.isEmpty()) {
            return emptyList()
        }

        // first() suspends until the sports flow emits, and throws if that flow completes without
        // emitting.
        val olympicSports = getOlympicSports.loadSports().first()

        // A favourite matches when its ocsCode equals a sport's englishSlug and the game types
        // agree. find keeps the first such sport, unmatched favourites are dropped, and the result
        // keeps the order of the favourites.
        val matchedSports = favoriteSports
            .mapNotNull { sport ->
                // Match gameType and OCS (ODF) code against olympic sports
                olympicSports.find { olyt ->
                    sport.ocsCode == olyt.englishSlug &&
                        olyt.gameType == sport.gameType
                }
            }

        return matchedSports.map { sport ->
            AthleteItem(
                layout = OlyItemLayout.MenuFavDisciplineItem,
                link =
                    LinkModel(
                        template = AirshipAction.NOTIFICATION_SPORTS.value,
                        href = sport.odfCode
                    ),
                title = sport.name,
                configImageUrl = ConfigurableImageUrl(url = sport.imageUrl, userAgent = userAgent),
                gameType = sport.gameType,
                code = sport.odfCode
            )
        }
    }

    /**
     * Builds favorite sports section
     */
    suspend fun buildFavoriteSportsSection(): MenuListSection {
        // The config is fetched before the items are built, so a config failure stops the section
        // before favourites are read.
        val config = getConfigModel.fetchConfigModel()
        val translations = config.gameData
        return MenuListSection(
            layout = OlySectionLayout.MenuFavListSectionLayout,
            style = "default",
            items = buildFavoriteSportsItems(),
            title = translations.translate("notifications_disciplines_title"),
            marginModel = TopBottomPair(),
        )
    }
}
