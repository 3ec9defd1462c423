/*
 * Draws one radio-button row per track in a lazy list, indexed into tracks. The stored selection
 * for key decides whether a row is checked. Tapping a row hides the sheet and then reports key and
 * track upward.
 */
package com.android.componentscore.base.video

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.base.button.radioButtonRow
import com.android.media.subtitle.Track
import com.android.media.viewmodel.TrackSelectorViewState
import com.android.theme.ThemeDimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TrackListItemContent(
    private val tracks: List<Track>,
    private val dimens: ThemeDimens,
    private val state: TrackSelectorViewState,
    private val key: String,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onTrackSelected: (String, Track) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The list must supply only indexes within tracks; any other index throws.
        val track = tracks[index]
        // Rows are matched by name, not by identity. If two tracks are both named "English" and
        // the stored one is "English", both rows show as selected. When key has no entry, the
        // right-hand side is null.
        val isSelected = track.name == state.selectedTracksAlias[key]?.name

        radioButtonRow(
            modifier = Modifier.padding(bottom = dimens.m3()),
            isSelected = isSelected,
            onValueChange = {
                coroutineScope.launch { sheetState.hide() }
                    .invokeOnCompletion {
                        // invokeOnCompletion also fires when the hide job is cancelled, so the
                        // selection is still reported if the sheet leaves composition
                        // mid-animation.
                        onTrackSelected(key, track)
                    }
            },
            label = track.name,
        )
    }
}
