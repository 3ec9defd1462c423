/*
 * Extends PlaybackController with local-only controls: the underlying ExoPlayer, a no-source flag,
 * starting NPAW analytics, an ad overlay view, and autoplay, tracking and ad tag settings.
 */
package com.android.media.playback.local

import android.app.Activity
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import com.android.media.analytics.NpawAppParameters
import com.android.media.playback.PlaybackController
import kotlinx.coroutines.flow.Flow

interface LocalPlaybackController : PlaybackController {
    val noSource: Flow<Boolean>
    fun startAnalytics(activity: Activity, npawAppParameters: NpawAppParameters)
    fun setAdOverlayView(adOverlayView: ViewGroup)
    val player: ExoPlayer

    var autoPlay: Boolean
    var trackingEnabled: Boolean

    var adTagUrl: String?
}
