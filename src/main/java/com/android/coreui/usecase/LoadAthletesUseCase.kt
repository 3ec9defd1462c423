/*
 * Builds athlete entities for a list of slugs. It reads the config, fills the athletes endpoint
 * template with the slugs encoded as Base64 JSON, and loads that feed once. The feed's items are
 * then mapped against every team list the teams flow emits, so a new team emission remaps the same
 * items without loading the feed again.
 */
package com.android.coreui.usecase

import android.util.Base64
import com.android.app.entity.AthleteEntity
import com.android.app.entity.RemoteConfigKey
import com.android.app.usecase.LoadFeedUseCase
import com.android.coreui.mapper.AthleteMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

class LoadAthletesUseCase @Inject constructor(
    private val getSectionEntity: LoadFeedUseCase,
    private val getConfigModel: GetConfigModelUseCase,
    private val getTeams: TeamsFeedUseCase,
    private val athleteMapper: AthleteMapper
) {

    suspend fun loadAthletes(athleteSlugs: List<String>): Flow<List<AthleteEntity>> {

        // Empty input emits a single empty list without fetching the config or the feed.
        if (athleteSlugs.isEmpty()) {
            return kotlinx.coroutines.flow.flowOf(emptyList<AthleteEntity>())
        }

        val configModel = getConfigModel.fetchConfigModel()

        // Encodes {"athletes":[...slugs]} as Base64 for the feed URL
        fun generateFavAthletesSlugs(athleteSlugs: List<String>): String {
            val jsonObject = buildJsonObject {
                putJsonArray("athletes") {
                    athleteSlugs.forEach { add(it) }
                }
            }
            val jsonString = jsonObject.toString()
            return Base64.encodeToString(jsonString.toByteArray(), Base64.DEFAULT)
        }

        val urlPath = configModel.entity.remoteData.getEndpointUrl(RemoteConfigKey.DATA_ATHLETES)

        // Base64.DEFAULT inserts line breaks into longer output, so every newline in the resulting
        // URL is removed after substitution.
        val urlFormatted =
            urlPath.replace(
                "{fav_athletes_slugs}", generateFavAthletesSlugs(
                    athleteSlugs = athleteSlugs
                )
            ).replace("\n", "")

        val section = getSectionEntity.loadFeed(
            urlFormatted,
            configModel.entity
        )

        // A null section leaves an empty item list, so the mapper still runs for every team
        // emission.
        val rawConfigJson = section?.items ?: emptyList()

        return getTeams.getTeamsFlow().map { teams -> athleteMapper.toAthleteEntities(rawConfigJson, teams) }
    }
}
