/*
 * Resolves a tokenized stream URL for a video item and hands the player matching media metadata.
 * The view model's tokenizer flow is collected with delayed retries counted in the view model's
 * countdownSeconds, so that count is shared across invocations. A TokenRetrievalException becomes
 * a translated tokenizer error in the UI state.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.repository.TokenRetrievalException
import com.android.media.model.MediaMetadata
import com.android.media.viewmodel.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.retry

class VideoLoadLambda(
    private val viewModel: VideoViewModel,
    private val item: VideoItem,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Each stream URL the tokenizer emits is mapped by item subtype to Video, Podcast or
            // LiveStream metadata, and only Podcast carries the item's duration.
            viewModel.tokenizeVideoUrl.tokenizedUrlFlow(
                item.metadata.contentUrl,
                url,
                item.serviceId,
                item.trackingId,
            ).retry {
                // Waits before retrying; gives up once three retries have been used.
                delay(500L)
                (viewModel.countdownSeconds < 3).also {
                    // The counter lives on the view model, so retries spent by earlier calls count
                    // too. From 0 it goes 1, 2, 3, and the fourth failure is rethrown.
                    if (it) viewModel.countdownSeconds++
                }
            }.collect { streamUrl ->
                viewModel.player.setMetadata(when (item) {
                    is VideoItem.Vod -> MediaMetadata.Video(
                        id = item.metadata.slug,
                        title = item.metadata.title,
                        thumbnailUrl = item.thumbnailUrl.url,
                        streamUrl = streamUrl,
                        adProperties = item.metadata.adsCustomParams,
                    )

                    is VideoItem.Podcast -> MediaMetadata.Podcast(
                        id = item.metadata.slug,
                        title = item.metadata.title,
                        thumbnailUrl = item.thumbnailUrl.url,
                        streamUrl = streamUrl,
                        duration = item.duration,
                        adProperties = item.metadata.adsCustomParams,
                    )

                    is VideoItem.Epg -> MediaMetadata.LiveStream(
                        id = item.metadata.slug,
                        title = item.metadata.title,
                        thumbnailUrl = item.thumbnailUrl.url,
                        streamUrl = streamUrl,
                        adProperties = item.metadata.adsCustomParams,
                    )
                })
            }
        } catch (e: TokenRetrievalException) {
            // Only TokenRetrievalException is caught, including one still thrown after retries run
            // out. The rest of the UI state is kept, and only tokenizerError is set.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                tokenizerError = viewModel.translations.get("video_player_error"),
            )
        }
    }
}
