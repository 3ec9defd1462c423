/*
 * Declares the controller for a vertical video feed. It publishes VerticalVideoState through a
 * StateFlow and keeps a deque of index and card pairs. VerticalVideoFactory builds one controller
 * for each clicked video and source link. Callers move between cards, prepare the next one, look
 * cards up by index, report named events and release resources.
 */
package com.android.media.vertical

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.flow.StateFlow
import java.util.Deque

interface VerticalVideoController {
    val state: StateFlow<VerticalVideoState>
    val playerHistory: Deque<Pair<Int, VerticalCard>>

    /**
     * Creates a controller for the clicked video and its source link.
     */
    fun interface VerticalVideoFactory {
        fun create(
            idVideoClicked: String,
            sourceLink: String
        ) : VerticalVideoController
    }

    fun reset()

    fun moveToCard(index: Int)

    fun prepareNext()

    /**
     * The return type is nullable, so callers must handle an index that has no card.
     */
    fun getCardAt(index: Int): VerticalCard?

    fun reportEvent(
        event: VerticalVideoEvent,
        index: Int,
    )

    fun release()

    object VerticalTestHooks {
        @VisibleForTesting
        @JvmStatic
        fun noOp() = Unit
    }

    /**
     * serializedName is the snake_case string form of each event.
     */
    enum class VerticalVideoEvent(val serializedName: String) {
        VERTICAL_VIDEO_CLICK("vertical_video_click"),
        VERTICAL_VIDEO_SWIPE("vertical_video_swipe"),
        VERTICAL_VIDEO_PAUSE("vertical_video_pause"),
        VERTICAL_VIDEO_RESUME("vertical_video_resume"),
        VERTICAL_VIDEO_CONTENT_STARTED("vertical_video_content_started"),
        VERTICAL_VIDEO_AUTO_RESTART("vertical_video_auto_restart"),
        VERTICAL_VIDEO_IS_PLAYING("vertical_video_is_playing"),
        VERTICAL_VIDEO_COMPLETED("vertical_video_completed"),
        VERTICAL_VIDEO_CONTENT_EXTENDED("vertical_video_content_extended"),
    }
}
