/*
 * Loads the moments for a single moment id and applies them to the view model. It prefers the
 * repository's cached entry and otherwise falls back to a forced remote fetch that also saves to
 * the cache.
 */
package com.ixsafen.blazesdk.features.moments.players.viewmodels

import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.ErrorResult

internal class LoadMomentsForIdTask(
    private val momentId: String?,
    private val viewModel: MomentsPlayerViewModel,
    private val source: String,
    private val adsConfigType: BlazeMomentsAdsConfigType,
) {
    suspend fun run() {
        // A null id ends the task at once, without touching the repository or the view model.
        val id = momentId ?: return
        val dataSourceType = BlazeDataSourceType.Ids(listOf(id))
        val cached = viewModel.momentsRepository.getMomentsForEntry(id)
        // Any non-empty cached list is applied as it is, so no request is made in that case.
        return if (cached.isNotEmpty()) {
            MomentsPlayerViewModel.applyMoments(viewModel, cached, adsConfigType)
        } else {
            // The id serves as both the Ids data source and the entry key, and source is passed as
            // broadcasterId; on ErrorResult nothing is applied.
            when (val response = viewModel.momentsRepository.getMomentsAndSaveToCache(
                dataSource = dataSourceType,
                entryId = id,
                broadcasterId = source,
                shouldOrderContentByReadStatus = true,
                clientSourceId = null,
                shouldForceRefreshContent = true,
            )) {
                is ErrorResult -> Unit
                is BlazeInternalRemoteResponseSuccess -> {
                    MomentsPlayerViewModel.applyMoments(viewModel, response.value as List<MomentModel>, adsConfigType)
                }
            }
        }
    }
}
