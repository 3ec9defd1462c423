/*
 * Waits for the RecyclerView to bind a VideosPlayerViewHolder at the target adapter position,
 * checking again after each awaitNextLayout, then posts the callback to that holder's item view. A
 * null recycler view or a thrown error ends the search with no callback.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.extentions.awaitNextLayout
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

internal class ViewHolderLookupLambda(
    private val targetPosition: Int,
    private val recyclerView: RecyclerView?,
    private val onHolderReady: (VideosPlayerViewHolder) -> Unit,
) {
    @Suppress("CognitiveComplexMethod")
    suspend operator fun invoke() {
        var holder: VideosPlayerViewHolder? = null
        try {
            var searchView: RecyclerView? = recyclerView
            while (true) {
                // The safe cast treats a holder of any other type as not yet found.
                val foundHolder = searchView?.findViewHolderForAdapterPosition(targetPosition) as? VideosPlayerViewHolder
                // Cancellation also ends the search, keeping whatever was found
                if (!coroutineContext.isActive || foundHolder != null) {
                    holder = foundHolder
                    break
                }
                if (searchView == null) break
                searchView.awaitNextLayout()
            }
        } catch (_: Throwable) {
            // A failed lookup leaves the holder unset
        }

        val readyHolder = holder
        if (readyHolder != null) {
            // Posting runs the callback later on the view's queue, not inside this coroutine.
            readyHolder.itemView?.post {
                onHolderReady(readyHolder)
            }
        }
    }
}
