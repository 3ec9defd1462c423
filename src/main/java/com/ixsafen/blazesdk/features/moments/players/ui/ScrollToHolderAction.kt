/*
 * Waits until the recycler has a MomentsPlayerViewHolder bound at the given adapter position, then
 * posts the callback for that holder on its item view.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.extentions.awaitLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

internal class ScrollToHolderAction(
    private val index: Int,
    private val recycler: RecyclerView?,
    private val callback: (MomentsPlayerViewHolder) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = try {
            var viewHolder: MomentsPlayerViewHolder?
            // Wait for layout passes until the holder at the position is bound or the coroutine stops
            do {
                viewHolder = recycler?.findViewHolderForAdapterPosition(index) as? MomentsPlayerViewHolder
                // The loop ends once a holder is found, the coroutine is inactive, or awaitLayout
                // does not return Unit. A null recycler also ends it, because the safe call yields
                // null.
                if (!coroutineContext.isActive || viewHolder != null) break
            } while (recycler?.awaitLayout() == Unit)
            viewHolder
        } catch (e: Throwable) {
            null
        }

        // When no holder was found (the coroutine stopped, the recycler was null, or an exception
        // was caught, cancellation included), the callback never runs.
        holder?.itemView?.post(ViewHolderRunnable(callback, holder))
    }
}
