/*
 * Extends media3's time bar with two stored looks, one for playing and one for paused. Every
 * setter changes one look and then redraws from whichever look isPlaying selects, so a change to
 * the inactive look stays invisible until isPlaying flips. applyState copies colours, scrubber
 * visibility and bar opacity onto the bar.
 */
package com.ixsafen.blazesdk.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.DefaultTimeBar

/**
 * A player's time bar; its scrubber shows while [scrubberIsVisible]. It keeps a look for playing and one for paused
 * ([isPlaying] picks it): colours, scrubber and bar visibility; media3's bar draws its own sizes, so the heights,
 * scrubber sizes, corner radii and thumb images are kept with the state and not drawn.
 */
@UnstableApi
class BlazeDefaultTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : DefaultTimeBar(context, attrs) {

    /**
     * applyState overwrites this from the active look, so a direct assignment lasts only until the
     * next redraw or state switch.
     */
    var scrubberIsVisible: Boolean = true
        set(value) {
            field = value
            if (value) showScrubber() else hideScrubber(false)
        }

    /**
     * Its fields are public vars; changing them directly skips the redraw, which then waits for
     * the next applyState or updateDrawState call.
     */
    class State(
        var scrubberColor: Int? = null,
        var unplayedColor: Int? = null,
        var playedColor: Int? = null,
        var barHeight: Int? = null,
        var scrubberSize: Int? = null,
        var scrubberVisible: Boolean = true,
        var seekbarVisible: Boolean = true,
        var cornerRadius: Int? = null,
        var thumbImageResId: Int? = null,
    )

    /**
     * Both looks start with null colours and everything visible, so the bar does not change until
     * a setter fills them.
     */
    val playingState = State()
    val pausedState = State()

    /**
     * Starts true, so the playing look is active before any playback state arrives.
     */
    var isPlaying: Boolean = true
        set(value) {
            field = value
            applyState()
        }

    /**
     * Redraws even when state is the inactive look; the draw then just reapplies the active one.
     */
    private fun update(state: State, change: State.() -> Unit) {
        state.change()
        applyState()
    }

    /** Draws the look of the state it is in again. */
    fun updateDrawState() = applyState()

    private fun applyState() {
        val state = if (isPlaying) playingState else pausedState
        // Null colours are skipped and the bar keeps its previous colour: if the playing look sets
        // red and the paused look sets none, pausing keeps red.
        state.scrubberColor?.let { setScrubberColor(it) }
        state.unplayedColor?.let { setUnplayedColor(it) }
        state.playedColor?.let { setPlayedColor(it) }
        scrubberIsVisible = state.scrubberVisible
        // Hiding uses alpha rather than visibility, so the bar keeps its place in the layout.
        alpha = if (state.seekbarVisible) 1f else 0f
    }

    fun setScrubberPlayingColor(color: Int) = update(playingState) { scrubberColor = color }
    fun setScrubberPausedColor(color: Int) = update(pausedState) { scrubberColor = color }
    fun setUnplayedPlayingColor(color: Int) = update(playingState) { unplayedColor = color }
    fun setUnplayedPausedColor(color: Int) = update(pausedState) { unplayedColor = color }
    fun setPlayedPaintPlayingColor(color: Int) = update(playingState) { playedColor = color }
    fun setPlayedPaintPausedColor(color: Int) = update(pausedState) { playedColor = color }
    fun setBarPlayingHeight(px: Int) = update(playingState) { barHeight = px }
    fun setBarPausedHeight(px: Int) = update(pausedState) { barHeight = px }
    fun setScrubberPlayingSize(px: Int) = update(playingState) { scrubberSize = px }
    fun setScrubberPausedSize(px: Int) = update(pausedState) { scrubberSize = px }
    fun setPlayingScrubberIsVisible(visible: Boolean) = update(playingState) { scrubberVisible = visible }
    fun setPausedScrubberIsVisible(visible: Boolean) = update(pausedState) { scrubberVisible = visible }
    fun setPlayingSeekbarIsVisible(visible: Boolean) = update(playingState) { seekbarVisible = visible }
    fun setPausedSeekbarIsVisible(visible: Boolean) = update(pausedState) { seekbarVisible = visible }
    fun setSeekbarPlayingCornerRadius(px: Int) = update(playingState) { cornerRadius = px }
    fun setSeekbarPausedCornerRadius(px: Int) = update(pausedState) { cornerRadius = px }
    fun setPlayingThumbImage(resId: Int) = update(playingState) { thumbImageResId = resId }
    fun setPausedThumbImage(resId: Int) = update(pausedState) { thumbImageResId = resId }
}
