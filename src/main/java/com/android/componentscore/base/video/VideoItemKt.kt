/*
 * Renders one feed video item: a player with overlays, an ad container and, outside fullscreen, a
 * header with live badge, tag, title and expandable description. A VideoViewModel built from the
 * item and the next item supplies UI state and the player controller, and the composable forwards
 * user actions back to it. Fullscreen is a MutableState owned by the caller and written from three
 * places: the fullscreen button, a pinch gesture and device rotation. enteredFullscreenWithClick
 * decides whether rotation may still override it. Private helpers map item models into the media
 * source and next-item metadata, and manage screen orientation across entry and disposal.
 */
package com.android.componentscore.base.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.util.UnstableApi
import coil.compose.AsyncImage
import com.android.componentscore.R
import com.android.componentscore.base.elements.ExpandToggle
import com.android.componentscore.base.viewModelWithFactory
import com.android.componentscore.base.utils.LifecycleEffect
import com.android.componentscore.common.thenIf
import com.android.coreui.ext.parseDuration
import com.android.coreui.modelnew.items.ClipItemModel
import com.android.coreui.modelnew.items.LiveItemModel
import com.android.coreui.modelnew.items.MediaItemModel
import com.android.coreui.modelnew.items.RestrictedItemModel
import com.android.media.extentions.setOrientation
import com.android.media.fragment.VideoControls
import com.android.media.fragment.rememberControllerState
import com.android.media.viewmodel.MediaSource
import com.android.media.viewmodel.PlayerMetadata
import com.android.media.viewmodel.VideoError
import com.android.media.viewmodel.VideoViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dev.chrisbanes.haze.HazeDefaults
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

@OptIn(UnstableApi::class)
@Composable
fun VideoItem(
    videoItemModel: MediaItemModel,
    nextItemModel: MediaItemModel?,
    feedUrl: String,
    isFullscreen: MutableState<Boolean>,
    enteredFullscreenWithClick: MutableState<Boolean>,
    isInline: Boolean,
    modifier: Modifier = Modifier,
    onReload: () -> Unit = {},
    videoViewModel: VideoViewModel = viewModelWithFactory<VideoViewModel, VideoViewModel.Factory>(
        videoItemModel.link?.atId.orEmpty()
    ) {
        // The factory receives the item's media source, metadata for the next item when there is
        // one, the analytics data and the feed URL.
        create(
            videoItemModel.toMediaSource(),
            nextMetadata = nextItemModel?.toPlayerMetadata(),
            analyticsData = videoItemModel.analytics,
            feedUrl = feedUrl
        )
    },
    liveBadge: @Composable (modifier: Modifier, showPlus: Boolean) -> Unit
) {
    // Keyed on the state holder, not its value, so this reports the current value again only when
    // a different MutableState instance is passed in, not on each toggle.
    LaunchedEffect(isFullscreen) {
        videoViewModel.setFullscreen(isFullscreen.value)
    }

    // Collection pauses while the lifecycle is below STARTED, so uiState keeps its last value
    // while the app is in the background.
    val uiState by videoViewModel.uiState.collectAsStateWithLifecycle()
    val colors = com.android.theme.AppTheme.colors
    val typography = com.android.theme.AppTheme.typography
    val dimensions = com.android.theme.AppTheme.dimension
    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    // Recomputed on each configuration change, which feeds ReactToOrientationChange and the
    // padding rule below.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val systemUiController = rememberSystemUiController()

    var fromClosedLive by remember { mutableStateOf(false) }
    var isResumez by remember { mutableStateOf(false) }
    var backButton by remember { mutableStateOf(false) }

    BackHandler(enabled = false) {
        backButton = true
        videoViewModel.onBackPressed()
    }

    // Orientation handling applies only to non-inline items; inline items never lock or release
    // the screen orientation.
    if (!isInline) {
        ComeBackToPortraitOnDispose(context)
        // After a click or pinch has set fullscreen, device rotation stops driving the state, so
        // the user's choice is not undone by turning the phone.
        if (!enteredFullscreenWithClick.value) {
            ReactToOrientationChange(isLandscape, isFullscreen)
        }

        // Each fullscreen change locks orientation to sensor landscape or sensor portrait, then
        // arms isResumez so the lock is released later.
        LaunchedEffect(isFullscreen.value) {
            if (isFullscreen.value) {
                setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, true)
                isResumez = true
            } else {
                setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, true)
                isResumez = true
            }
        }

        // Two seconds after a lock, orientation returns to the full sensor. If isResumez is
        // already true when set again, the key does not change and the timer is not restarted.
        LaunchedEffect(isResumez) {
            if (isResumez) {
                delay(2.seconds)
                setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
                isResumez = false
            }
        }
    }

    // Status and navigation bars are hidden only while fullscreen and are restored on exit,
    // including on the first composition when fullscreen starts false.
    LaunchedEffect(isFullscreen.value) {
        if (isFullscreen.value) {
            systemUiController.isStatusBarVisible = false
            systemUiController.isNavigationBarVisible = false
        } else {
            systemUiController.isStatusBarVisible = true
            systemUiController.isNavigationBarVisible = true
        }
    }

    // Keyed on the flag's value, so onReload fires once each time isReloadState changes from false
    // to true, and not on every recomposition.
    LaunchedEffect(uiState.isReloadState) {
        if (uiState.isReloadState) onReload()
    }

    // If backButton is set when the lifecycle pauses, the player pause is skipped that one time
    // and the flag is cleared, so a later pause works normally.
    LifecycleEffect(
        onResume = { videoViewModel.playerController.onResume() },
        onPause = {
            if (!backButton) {
                videoViewModel.playerController.onPause()
            } else {
                backButton = false
            }
        }
    )

    // Bottom padding applies when inline or in portrait. Fullscreen also fills the screen on a
    // black background.
    val commonModifier = modifier
        .thenIf(isInline || !isLandscape) { padding(bottom = dimensions.spacingMedium()) }
        .thenIf(isFullscreen.value) { fillMaxSize().background(Color.Black) }

    Column(
        modifier = commonModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = if (!isInline) Alignment.CenterHorizontally else Alignment.Start
    ) {
        val hazeState = remember { HazeState() }
        // Pinch zoom above 1 enters fullscreen and below 1 leaves it, with pan and rotation
        // ignored. For example, zoom 1.2 while not fullscreen sets it true. The click flag then
        // mirrors the result, so a pinch also suppresses rotation tracking.
        val state = rememberTransformableState { zoom, _, _ ->
            if (zoom > 1f && !isFullscreen.value) isFullscreen.value = true
            if (zoom < 1f && isFullscreen.value) isFullscreen.value = false
            enteredFullscreenWithClick.value = isFullscreen.value
        }

        val hazeModifier = Modifier
            .hazeEffect(
                hazeState,
                HazeDefaults.style(
                    Color.White,
                    HazeTint(Color.White.copy(alpha = 0.3f)),
                    30.dp
                )
            )
            .align(Alignment.CenterHorizontally)
            .transformable(state = state)

        val playerController = videoViewModel.playerController

        VideoPlayer(
            playerController = playerController,
            modifier = hazeModifier,
            content = { mediaState ->
                val showError = uiState.nextVideoState
                val showNext = uiState.videoErrorMessageState
                val controllerState = rememberControllerState(mediaState)

                LaunchedEffect(controllerState.positionMs) {
                    // Shows the controls when playback has stopped within 99 ms of the end. For
                    // example, duration 30000 and position 29950 leave 50, which is at most 99.
                    if (!controllerState.isPlaying && controllerState.durationMs - controllerState.positionMs <= 99) {
                        controllerState.showController()
                    }
                    // Once 60 seconds or less remain in a known duration, fromClosedLive latches
                    // true; it is never reset here. For example, duration 600000 and position
                    // 545000 leave 55000, which is at most 60000. A duration of 0 is excluded.
                    if (controllerState.durationMs > 0 && controllerState.durationMs - controllerState.positionMs <= 60.seconds.inWholeMilliseconds) {
                        fromClosedLive = true
                    }
                }
                when {
                    // showNext holds videoErrorMessageState, so the error overlay with the
                    // thumbnail wins over everything else.
                    showNext != null -> ErrorVideoOverlay(
                        showNext,
                        uiState.videoThumbnailState
                    )

                    // showError holds nextVideoState. The countdown overlay appears only when a
                    // next item exists, and its timer end and cancel go back to the view model.
                    showError != null && nextItemModel != null -> NextVideoOverlay(
                        showError,
                        nextItemModel,
                        onEndTime = videoViewModel::onNextVideoTimerEnd,
                        onCancelClickData = videoViewModel::onNextVideoCancel
                    )

                    else -> {
                        // The horizontal overlay image is drawn only on the normal path, before
                        // the controls, when the item provides one.
                        videoItemModel.videoOverlay?.horizontalOverlay?.let {
                            VideoOverlay(it)
                        }
                        // The fullscreen button flips the shared state and records that fullscreen
                        // was chosen by click, which turns off rotation tracking.
                        VideoControls(
                            mediaState,
                            controllerState,
                            videoViewModel,
                            drawableStart = Color.White,
                            drawableEnd = Color.Black,
                            hazeState = hazeState,
                            onShareClick = videoViewModel::onShareClicked,
                            onTrackSelectClick = videoViewModel::onTrackSelectClicked,
                            onFullscreenClick = {
                                isFullscreen.value = !isFullscreen.value
                                enteredFullscreenWithClick.value = isFullscreen.value
                            }
                        )
                    }
                }

                AdControlsHost(
                    videoViewModel = videoViewModel,
                    modifier = Modifier.fillMaxSize()
                )

                LifecycleEffect(
                    onResume = {
                        if (controllerState.isPlaying) videoViewModel.onAppVisibilityChanged(true)
                    },
                    onPause = {
                        if (controllerState.isPlaying) videoViewModel.onAppVisibilityChanged(false)
                    }
                )
            }
        )

        // The header and description are hidden in fullscreen so the player gets the whole screen.
        if (!isFullscreen.value) {
            Column(modifier = Modifier.fillMaxWidth()) {
                val spacingMedium = dimensions.spacingMedium()
                Row(
                    modifier = Modifier
                        .padding(start = dimensions.spacingMedium(), top = spacingMedium)
                        .wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // fromClosedLive is passed as the badge's showPlus flag, so the badge changes
                    // once playback nears the end.
                    if (uiState.isLive) {
                        liveBadge(
                            Modifier
                                .padding(end = dimensions.spacingSmall())
                                .clickable { videoViewModel.onLiveBadgeClicked() },
                            fromClosedLive
                        )
                    }

                    videoItemModel.tag?.let {
                        Text(
                            text = it,
                            modifier = Modifier,
                            color = colors.textColor(),
                            style = typography.tagStyle()
                        )
                    }
                }

                if (videoItemModel.title.isNotBlank()) {
                    Text(
                        text = videoItemModel.title,
                        modifier = Modifier
                            .padding(top = dimensions.spacingMedium())
                            .padding(horizontal = dimensions.spacingMedium()),
                        color = colors.fieldText,
                        style = typography.titleStyle()
                    )
                }

                // Both flags live inside the non-fullscreen branch, so leaving this branch by
                // entering fullscreen discards them and the description starts collapsed again.
                var isOverflow by remember { mutableStateOf(false) }
                var isTextExpanded by remember { mutableStateOf(false) }

                // Collapsed text is limited to two lines with an ellipsis. isOverflow only ever
                // goes from false to true, so the toggle stays visible after expanding removes the
                // overflow.
                if (videoItemModel.description.isNotBlank()) {
                    Row {
                        Text(
                            text = videoItemModel.description,
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = dimensions.spacingMedium())
                                .padding(top = dimensions.spacingSmall()),
                            color = colors.fieldText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = if (isTextExpanded) Int.MAX_VALUE else 2,
                            onTextLayout = { layoutResult ->
                                if (layoutResult.hasVisualOverflow) isOverflow = true
                            },
                            style = typography.descriptionStyle()
                        )

                        if (isOverflow) {
                            // Toggling isTextExpanded switches maxLines between 2 and unlimited.
                            // The same arrow icon is passed twice, one copy rotated 180 degrees,
                            // along with the current expanded state.
                            ExpandToggle(
                                Modifier
                                    .align(Alignment.Bottom)
                                    .padding(end = dimensions.spacingMedium())
                                    .clickable { isTextExpanded = !isTextExpanded },
                                { modifier ->
                                    Icon(
                                        imageVector = ImageVector.vectorResource(R.drawable.ic_expand_arrow),
                                        contentDescription = "",
                                        modifier = modifier
                                            .rotate(180f)
                                            .size(20.dp),
                                        tint = colors.textColor()
                                    )
                                },
                                { modifier ->
                                    Icon(
                                        imageVector = ImageVector.vectorResource(R.drawable.ic_expand_arrow),
                                        contentDescription = "",
                                        modifier = modifier.size(20.dp),
                                        tint = colors.textColor()
                                    )
                                },
                                isTextExpanded
                            )
                        }
                    }
                }
            }
        }

        // The dialog shows whenever the track selector state is visible. Selection and dismissal
        // are reported to the view model, which controls visibility.
        if (uiState.trackSelectorState.isVisible) {
            TrackSelectorDialog(
                uiState.trackSelectorState,
                videoViewModel::onTrackSelected,
                videoViewModel::onTrackSelectorDismissed
            )
        }
    }
}

@Composable
private fun VideoOverlay(
    videoOverlay: String,
    modifier: Modifier = Modifier
) {
    // Loads the overlay image from its URL string and stretches it over the whole player area,
    // with no content description.
    AsyncImage(
        model = videoOverlay,
        contentDescription = null,
        modifier = modifier.fillMaxSize()
    )
}

@Composable
private fun ComeBackToPortraitOnDispose(context: Context) {
    // Keyed on Unit, so the effect runs once on entry and its cleanup once on disposal. Both set
    // full-sensor orientation, clearing any landscape or portrait lock set while this item was
    // shown.
    DisposableEffect(Unit) {
        setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
        onDispose {
            setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
        }
    }
}

@Composable
private fun ReactToOrientationChange(
    isLandscape: Boolean,
    isFullscreen: MutableState<Boolean>
) {
    // Runs on first composition and on every orientation change, so landscape always means
    // fullscreen and portrait always means not fullscreen while this is composed.
    LaunchedEffect(isLandscape) {
        if (isLandscape) {
            isFullscreen.value = true
        } else {
            isFullscreen.value = false
        }
    }
}

/**
 * Builds shared metadata with slug and URL falling back to empty strings, then picks the source
 * type by the item's concrete class.
 */
private fun MediaItemModel.toMediaSource(): MediaSource {
    val mediaMetadata = MediaSource.Metadata(
        id = meta?.slug.orEmpty(),
        url = meta?.url.orEmpty(),
        title = title,
        isExclusive = isRegWall,
        adsCustomParameters = meta?.adsCustomParameters,
    )

    // An empty duration string maps to 0 instead of being parsed. Live sources take no duration at
    // all.
    val durationInMillis = if (duration.isEmpty()) 0 else duration.parseDuration()

    // The when is an expression, so it compiles only if these three subtypes cover every
    // MediaItemModel.
    return when (this) {
        is LiveItemModel -> MediaSource.Live(
            streamUrl = this.streamUrl,
            atVideoId = this.trackingId,
            mediaMetadata = mediaMetadata,
            isLiveAd = this.elapsedTime,
            isFullHd = this.errorType
        )

        is ClipItemModel -> MediaSource.Clip(
            streamUrl = this.streamUrl,
            atVideoId = this.trackingId,
            mediaMetadata = mediaMetadata,
            duration = durationInMillis,
            isFullHd = this.errorType
        )

        is RestrictedItemModel -> MediaSource.Restricted(
            streamUrl = this.streamUrl,
            thumbnailUrl = this.image,
            mediaMetadata = mediaMetadata,
            errorType = VideoError.from(this.errorType),
            duration = durationInMillis,
            atVideoId = this.trackingId
        )
    }
}


// Overlay Video
@Composable
private fun AdControlsHost(
    videoViewModel: VideoViewModel,
    modifier: Modifier = Modifier,
) {
    // The factory runs when the view is created, attaching a fresh FrameLayout to the player
    // controller as the ad container.
    AndroidView(
        factory = { ctx ->
            val frameLayout = FrameLayout(ctx)
            videoViewModel.playerController.attachAdContainer(frameLayout)
            frameLayout
        },
        modifier = modifier
            .fillMaxSize()
    )
}

/**
 * Used only for the next item, carrying its title and link identifiers to the view model for the
 * next-video overlay.
 */
private fun MediaItemModel.toPlayerMetadata(): PlayerMetadata = PlayerMetadata(
    title = this.title,
    atId = this.link?.atId,
    atVideoId = this.link?.atVideoId,
)
