/*
 * Turns the onboarding sports feed into sport entities, using the edition from the config model as
 * the locale. loadSports reads the config once, then returns a flow that maps each feed emission,
 * and an upstream error is replaced by a default feed.
 */
package com.android.coreui.usecase

import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.SportEntity
import com.android.coreui.mapper.SportMapper
import com.android.coreui.model.FeedModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class SportsUseCase @Inject constructor(
    private val getFeedModel: LinkFeedUseCase,
    private val getConfigModel: GetConfigModelUseCase,
    private val sportMapper: SportMapper
) {
    suspend fun loadSports(): Flow<List<SportEntity>> {
        val locale = getConfigModel.fetchConfigModel().edition
        return getFeedModel.observeLinkFeed(endpoint = RemoteConfigKey.ONBOARDING_SPORTS)
            .catch { emit(FeedModel.createDefault()) }
            .map { it.entity.sections.getOrNull(0)?.items?.map {
               sportMapper.toSport(it,locale)
            } ?: emptyList() }
    }
}
