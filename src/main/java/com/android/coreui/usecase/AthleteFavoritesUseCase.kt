/*
 * Builds the favourite-athletes menu section. It reads the user agent, takes the current
 * favourites list, loads athlete data for their ocsCodeAlias codes, and maps each result to an
 * AthleteItem. buildFavoriteSection fetches the config game data for the translated title, then
 * wraps these items in a MenuListSection.
 */
package com.android.coreui.usecase

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.usecase.UserFavouritesObserver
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

class AthleteFavoritesUseCase @Inject constructor(
    private val getConfigModel: GetConfigModelUseCase,
    private val getUserAgentUseCase: UserAgentUseCase,
    private val getFavoritesAthletes: UserFavouritesObserver,
    private val getAthleteData: LoadAthletesUseCase
) {

    private suspend fun loadFavoriteAthletes(): List<AthleteItem> {
        val userAgent = getUserAgentUseCase.getUserAgent()

        // Only the first emission is taken, so this is a one-off snapshot. A stream that completes
        // without emitting gives an empty list, and so does an empty favourites list, without
        // loading any athletes.
        val favoriteAthletes = getFavoritesAthletes.observeFavourites()
            .firstOrNull() ?: return emptyList()

        if (favoriteAthletes.isEmpty()) return emptyList()

        // first() waits for the first loaded batch and throws if that flow completes without
        // emitting; nothing here catches it.
        return getAthleteData.loadAthletes(
            favoriteAthletes.map { it.ocsCodeAlias }
        ).first().map { item ->

            val slug = item.meta?.slug ?: ""

            AthleteItem(
                layout = OlyItemLayout.MenuFavAthleteItem,
                link = LinkModel(
                    template = AirshipAction.NOTIFICATION_ATHLETES.value,
                    href = slug
                ),
                title = item.name,
                configImageUrl = ConfigurableImageUrl(
                    url = item.imageUrl,
                    userAgent = userAgent
                ),
                noc = item.nocCode,
                discipline = item.discipline,
                nocImageUrl = item.nocFlagUrl,
                code = slug
            )
        }
    }

    suspend fun buildFavoriteSection(): MenuListSection {

        // Config is fetched before the favourites load, and a failure in either propagates to the
        // caller.
        val gameData = getConfigModel.fetchConfigModel().gameData

        val favorites = loadFavoriteAthletes()

        return MenuListSection(
            layout = OlySectionLayout.MenuFavListSectionLayout,
            style = "default",
            title = gameData.translate("notifications_athletes_title"),
            marginModel = TopBottomPair(),
            items = favorites,
        )
    }
}
