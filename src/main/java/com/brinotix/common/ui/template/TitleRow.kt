/*
 * Builds a link's video page from the feed that LinkHandlerViewModel loads for that link, keyed by
 * linkModel.key so that each link gets its own view model. Once the feed is loaded, it picks a
 * title and a first media item from the feed and provides the view model's translations to
 * everything below. An item that maps to a VideoItem gets its own PlayerViewModel, keyed by slug.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.componentscore.base.elements.Loader
import com.android.componentscore.base.video.ErrorVideoOverlay
import com.android.componentscore.base.viewModelWithFactory
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.EpgItemModel
import com.android.coreui.modelnew.items.MediaItemModel
import com.android.coreui.modelnew.items.PodcastItemModel
import com.android.coreui.modelnew.items.VodItemModel
import com.android.media.fragment.LocalVideoControls
import com.android.media.fragment.rememberControllerState
import com.android.media.viewmodel.AvailabilityState
import com.android.media.viewmodel.PlayerViewModel
import com.android.media.viewmodel.VideoItem
import com.android.theme.ThemeValues
import com.android.translations.LocalTranslations
import com.brinotix.common.ui.model.key
import com.brinotix.common.ui.viewmodel.FeedState
import com.brinotix.common.ui.viewmodel.LinkHandlerViewModel
import dev.chrisbanes.haze.HazeState
import unnamed.VideoPlayer

/**
 * The page of a video player link: the player of the first item of the feed's video player section
 * (its error overlay when the item cannot play, its controls otherwise), then the title of the video
 * section of the link's feed (the first section when the feed has no video section), with the
 * config's translations; a loader while the feed loads, nothing when it fails.
 */
@Composable
fun TitleRow(
    modifier: Modifier = Modifier,
    linkModel: LinkModel,
) {
    val viewModel: LinkHandlerViewModel =
        hiltViewModel<LinkHandlerViewModel, LinkHandlerViewModel.LinkHandlerViewModelFactory>(
            key = linkModel.key,
        ) { factory ->
            factory.create(linkModel = linkModel)
        }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // page keeps its last state while in the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    when (val s = state) {
        FeedState.Loading -> Loader()
        is FeedState.Error -> Unit
        is FeedState.Loaded -> {
            val title = (s.feed.findVideoSection() ?: s.feed.sectionModels.firstOrNull())?.title.orEmpty()
            // as? gives null when the section is missing or its first item is not a
            // MediaItemModel, and then no player is drawn.
            val item = s.feed.findVideoPlayerSection()?.items?.firstOrNull() as? MediaItemModel
            CompositionLocalProvider(LocalTranslations provides viewModel.translations) {
                Column(modifier = modifier) {
                    // toVideoItem returns null for media kinds other than Vod, Podcast and Epg,
                    // which also leaves the player out.
                    item?.toVideoItem()?.let { MediaPlayer(it, item, linkModel) }
                    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = ThemeValues.dimension.horizontalPadding)) {
                        Text(
                            text = title,
                            color = ThemeValues.colors.textPrimary,
                            style = ThemeValues.typography.styleTitle2(),
                        )
                    }
                }
            }
        }
    }
}

// The item's player view model, through the view-model factory of the screen; its state starts loading the stream.
@Composable
private fun MediaPlayer(videoItem: VideoItem, item: MediaItemModel, linkModel: LinkModel) {
    // Keyed by the item's slug, so recomposition returns the same player model for the same video.
    val viewModel = viewModelWithFactory<PlayerViewModel, PlayerViewModel.Factory>(videoItem.metadata.slug) {
        create(videoItem, null, item.analytics, linkModel.href)
    }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // When videoErrorMessage is null, the elvis falls through to the controls; the overlay's image
    // prefers the state's thumbnail over the item's.
    VideoPlayer(mediaManager = viewModel.player) { videoState ->
        uiState.videoErrorMessage?.let { ErrorVideoOverlay(it, uiState.videoThumbnail ?: videoItem.thumbnailUrl) }
            ?: LocalVideoControls(videoState, rememberControllerState(videoState), viewModel, hazeState = remember { HazeState() })
    }
}

/**
 * Metadata fields missing from meta become empty strings or null; the other fields are copied from
 * the item.
 */
private fun MediaItemModel.toVideoItem(): VideoItem? {
    val metadata = VideoItem.Metadata(
        slug = meta?.slug.orEmpty(),
        contentUrl = meta?.url.orEmpty(),
        title = title,
        isExclusive = isRegWall,
        trackingId = trackingId,
        adsCustomParams = meta?.adsCustomParameters,
    )
    // "mm:ss" or "hh:mm:ss" in seconds
    val seconds = duration.split(':').fold(0) { total, part -> total * 60 + (part.toIntOrNull() ?: 0) }
    // The fold multiplies by 60 for each part, so "1:02:03" gives (1*60+2)*60+3 = 3723 seconds,
    // "4:05" gives 245, and a part that is not a number counts as 0. Epg items take startDate
    // instead of a duration, and any other type returns null.
    return when (this) {
        is VodItemModel -> VideoItem.Vod(streamUrl, image, metadata, AvailabilityState.fromString(errorType), seconds, trackingId)
        is PodcastItemModel -> VideoItem.Podcast(streamUrl, image, metadata, seconds, trackingId)
        is EpgItemModel -> VideoItem.Epg(streamUrl, image, metadata, startDate, trackingId)
        else -> null
    }
}
