/*
 * Fetches moments for the data source in params through the view model's repository, saving them
 * to the cache or not depending on shouldSaveToCache. It then passes the outcome to the view
 * model's success or error handler together with params.onResult. The result is also returned
 * unchanged so the caller can inspect it.
 */
package com.ixsafen.blazesdk.features.moments.players.viewmodels

import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.BlazeInternalResult
import com.ixsafen.blazesdk.shared.results.ErrorResult
import com.ixsafen.blazesdk.utils.managers.FetchParams

internal class FetchMomentsTask(
    private val viewModel: MomentsPlayerViewModel,
    private val params: FetchParams,
) {
    suspend fun run(): BlazeInternalResult<List<MomentModel>> {
        val result =
            if (viewModel.shouldSaveToCache) {
                // end = true is passed only on the caching path; the non-caching call takes no
                // such argument.
                viewModel.momentsRepository.getMomentsAndSaveToCache(
                    dataSourceType = params.dataSourceType,
                    source = params.entryId,
                    userId = viewModel.currentUserId(),
                    shouldForceRefresh = params.forceRefresh,
                    end = true,
                )
            } else {
                viewModel.momentsRepository.getMomentsAndDontCache(
                    dataSourceType = params.dataSourceType,
                    source = params.entryId,
                    userId = viewModel.currentUserId(),
                    shouldForceRefresh = params.forceRefresh,
                )
            }
        if (result is BlazeInternalRemoteResponseSuccess) {
            val moments = result.value
            MomentsPlayerViewModel.handleSuccess(viewModel, moments, params.onResult)
        }
        // The two checks are separate ifs, so a result matching neither type is returned without
        // either handler running.
        if (result is ErrorResult) {
            MomentsPlayerViewModel.handleError(viewModel, result, params.onResult)
        }
        return result
    }
}
