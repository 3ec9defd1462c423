/*
 * Builds the contextual menu for one event unit by slicing its id into discipline, gender, event
 * and two further codes, fetching links and alerts for those codes from the remote data source,
 * and appending locally built links for the discipline. The locally built links come from
 * vocabulary keys and exist only when the configured games mode is Olympic.
 */
package com.priritra.olympics.components.data.repositories.contextual

import com.priritra.olympics.components.data.datasource.RemoteDataSource
import com.priritra.olympics.components.domain.contextual.ContextualMenuLayoutEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkType
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.results.sdk.GamesType

class ContextualRepository(
    private val remoteDataSource: RemoteDataSource,
) {

    /**
     * Each url is the vocabulary translation of a key ending in the discipline code it is given,
     * so for "ath" the keys end in "_oly_ath". Any other games mode gives an empty list.
     */
    private fun buildMenuLinks(disciplineCode: String): List<ContextualMenuLinkEntity> {
        val serviceLocator = ServiceLocator.instance
        val config = serviceLocator.componentsConfig
        return if (config.gamesMode == GamesType.OLYMPIC) {
            val staticContextualLinks = listOf(
                ContextualMenuLinkEntity(
                    ContextualMenuLinkType.LATEST_VIDEOS,
                    url = serviceLocator.vocabulary.translateKey("ctxmenu_link_videos_oly_$disciplineCode"),
                ),
                ContextualMenuLinkEntity(
                    ContextualMenuLinkType.LATEST_NEWS,
                    url = serviceLocator.vocabulary.translateKey("ctxmenu_link_news_oly_$disciplineCode"),
                )
            )
            return staticContextualLinks
        } else emptyList()
    }

    suspend fun fetchContextualData(eventUnitId: String): ContextualMenuLayoutEntity {
        // The id must hold at least 34 characters or these substrings throw. The slices are 0–2,
        // 3, 4–21, 22–25 and 26–33.
        val disciplineCode = eventUnitId.substring(0, 3)
        val gender = eventUnitId[3].toString()
        val eventCode = eventUnitId.substring(4, 22)
        val occurrenceStatusCode = eventUnitId.substring(22, 26)
        val eventStatusCode = eventUnitId.substring(26, 34)

        // Remote links come first, and the built links, keyed by the lowercased discipline code,
        // follow them.
        val menuLinks = buildList<ContextualMenuLinkEntity> {
            // fetch links from the API
            addAll(
                remoteDataSource.getContextualMenuLinks(
                    disciplineCode = disciplineCode,
                    genderCode = gender,
                    eventCode = eventCode,
                    phaseCode = occurrenceStatusCode,
                    unitCode = eventStatusCode
                )
            )
            // adding calculated links (differing per games type)
            addAll(buildMenuLinks(disciplineCode.lowercase()))
        }

        val alertsList = remoteDataSource.getContextualMenuAlerts(
            disciplineCode = disciplineCode,
            genderCode = gender,
            eventCode = eventCode,
            unitCode = occurrenceStatusCode
        )

        return ContextualMenuLayoutEntity(alertsList, menuLinks)
    }

}
