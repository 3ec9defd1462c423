/*
 * Suspends until the RecyclerView has bound a StoryPageViewHolder at the given adapter position,
 * then posts the callback to that holder's item view; if no holder is found, the callback is never
 * run.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.extentions.awaitNextLayout
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

internal suspend fun scrollToHolder(
    position: Int,
    rv: RecyclerView?,
    callback: (StoryPageViewHolder) -> Unit,
) {
    var holder: StoryPageViewHolder? = null

    // Waits for layout passes until the holder at the position is bound
    runCatching {
        while (true) {
            holder = rv?.findViewHolderForAdapterPosition(position) as? StoryPageViewHolder
            if (!currentCoroutineContext().isActive || holder != null) break
            // A null RecyclerView ends the loop instead of waiting forever, and runCatching
            // swallows any exception thrown while waiting, leaving holder null.
            rv?.awaitNextLayout() ?: break
        }
    }

    holder?.itemView?.post {
        holder?.let(callback)
    }
}
