/*
 * Draws a story's progress as a row of horizontal ProgressBars that share the width equally, each
 * running from 0 to 1000. The holder adds one segment per page. selectSegment fills the segments
 * before the current page and empties the rest, then Segment.update moves the current one with its
 * page's milliseconds.
 */
package com.ixsafen.blazesdk.features.stories.players.ui.progressbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerProgressBarStyle

/**
 * One segment per page of the story shown (the holder puts spacers between them): a segment fills with its page's
 * progress; the pages before the current one ([index]) are full, those after it empty.
 */
internal class StoriesPlayerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val segments = mutableListOf<Segment>()
    /**
     * The current segment, as last given to selectSegment.
     */
    var index = 0

    /** A segment's bar; its progress runs to [ProgressBar.getMax]. */
    class SegmentBinding(val progressBar: ProgressBar)

    class Segment(val binding: SegmentBinding) {
        fun update(progress: Long, duration: Long) {
            val bar = binding.progressBar
            // Scales the time to the bar's max. For example, 2500 of 5000 ms with max 1000 gives
            // 500. Progress is clamped to the duration, and a duration of zero or less shows
            // empty.
            bar.progress = if (duration <= 0) 0 else (progress.coerceIn(0, duration) * bar.max / duration).toInt()
        }
    }

    fun addSegment(style: BlazeStoryPlayerProgressBarStyle?) {
        val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            // 1000 steps let millisecond progress move the bar in 0.1% steps.
            max = 1000
            style?.let {
                progressTintList = ColorStateList.valueOf(it.progressColor)
                progressBackgroundTintList = ColorStateList.valueOf(it.backgroundColor)
            }
        }
        // Zero width with weight 1 splits the width equally between segments.
        addView(bar, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        segments.add(Segment(SegmentBinding(bar)))
    }

    /** Makes [selected] the current segment: those before it full, it and those after it empty. */
    fun selectSegment(selected: Int) {
        index = selected
        // 1 of 1 fills a segment and 0 of 1 empties it. For example, selecting 2 of 4 fills
        // segments 0 and 1 and empties 2 and 3.
        segments.forEachIndexed { i, segment -> segment.update(if (i < selected) 1 else 0, 1) }
    }
}
