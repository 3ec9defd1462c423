/*
 * A callback that takes a Boolean, hides the modal sheet in the given coroutine scope and then
 * passes key and track to onTrackSelected. It runs the same hide-then-report sequence that
 * TrackListItemContent uses inline.
 */
package com.android.componentscore.base.video

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.android.media.subtitle.Track
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetDismissCallback(
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onTrackSelected: (String, Track) -> Unit,
    private val key: String,
    private val track: Track
) : (Boolean) -> Unit {
    
    /**
     * The Boolean is never read, so true and false both hide the sheet and report the track.
     */
    override fun invoke(result: Boolean) {
        // The selection is reported once hiding the sheet has finished, even if it was cancelled
        coroutineScope.launch { sheetState.hide() }
            .invokeOnCompletion {
                onTrackSelected(key, track)
            }
    }
}
