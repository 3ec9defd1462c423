/*
 * Immutable state of the video player screen: title, live flag, track choices, reload flag, next
 * video, errors and thumbnail. Every field has a default, so `VideoPlayerViewState()` builds an
 * empty state.
 */
package com.android.media.viewmodel

import com.android.app.entity.ConfigurableImageUrl

data class VideoPlayerViewState(
    val title: String = "",
    val youboraAccountCode: String = "",
    val userId: String = "",
    val releaseVersion: String = "",
    val isLive: Boolean = false,
    val trackSelector: TrackSelectorViewState = TrackSelectorViewState(),
    val reload: Boolean = false,
    val tokenizerError: String? = null,
    val nextVideo: NextVideoViewState? = null,
    val videoErrorMessage: AvailabilityState? = null,
    val videoThumbnail: ConfigurableImageUrl? = null,
)
