package com.ixsafen.blazesdk.features.stories.players.viewmodels

/** Whether the user drags the stories pager. */
internal enum class DragState { IDLE, DRAGGING_VIEW_PAGER }

/** The way the player leaves the story shown: to the next story or the one before it. */
internal enum class StoryPageDirection { NEXT, PREV }
