/*
 * Renders a two-column track picker as content for a column scope, with subtitle tracks on the
 * left and audio tracks on the right. The class is itself the composable lambda. Its invoke finds
 * each group in the selector's trackGroups by name and, when the group exists, fills a weighted
 * LazyColumn through a companion helper. Each helper emits a header item keyed by the group name,
 * then one item per track keyed by the track's describe() text. Selection state is read from the
 * selector, and clicks go through objects built from the shared scope, sheetState and onSelect.
 */
package com.android.componentscore.base.video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.button.RadioButtonRow
import com.android.media.subtitle.Track
import com.android.media.viewmodel.TrackSelectorViewState
import com.android.theme.ThemeDimens
import kotlinx.coroutines.CoroutineScope

/**
 * Both helpers receive the same selector, scope, sheetState and onSelect unchanged, so a pick in
 * either column reports through one callback along with its group name.
 */
internal class `SubtitleTrackSelectorContent`(
    private val selector: `TrackSelectorViewState`,
    private val theme: ThemeDimens,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onSelect: (groupName: String, track: Track) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(
        columnScope: ColumnScope,
    ) {
        // Subtitle tracks on the left, audio tracks on the right
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            run {
                // Only the first group whose name is exactly "Subtitle" is used. If none matches,
                // no subtitle column is emitted, and the audio column, as the only weighted child,
                // takes the full row width.
                val subtitleGroup = this@SubtitleTrackSelectorContent.selector.trackGroups.firstOrNull { it.name == "Subtitle" }
                if (subtitleGroup != null) {
                    // Both columns use weight(1f), so the row is split evenly when both groups
                    // exist.
                    LazyColumn(Modifier.weight(1f),
                        content = {
                            subtitleSectionContent(
                                subtitleGroup.groupName,
                                subtitleGroup.tracks,
                                this@SubtitleTrackSelectorContent.theme,
                                this@SubtitleTrackSelectorContent.selector,
                                this@SubtitleTrackSelectorContent.scope,
                                this@SubtitleTrackSelectorContent.sheetState,
                                this@SubtitleTrackSelectorContent.onSelect,
                                this
                            )
                        })
                }
            }
            run {
                // Uses the same lookup for "Audio"; without an audio group, the subtitle column
                // stands alone in the row.
                val audioGroup = this@SubtitleTrackSelectorContent.selector.trackGroups.firstOrNull { it.name == "Audio" }
                if (audioGroup != null) {
                    LazyColumn(Modifier.weight(1f),
                        content = {
                            audioSectionContent(
                                audioGroup.groupName,
                                audioGroup.tracks,
                                this@SubtitleTrackSelectorContent.theme,
                                this@SubtitleTrackSelectorContent.selector,
                                this@SubtitleTrackSelectorContent.scope,
                                this@SubtitleTrackSelectorContent.sheetState,
                                this@SubtitleTrackSelectorContent.onSelect,
                                this
                            )
                        })
                }
            }
        }
    }

    companion object {
        private fun audioSectionContent(
            groupName: String,
            tracks: List<Track>,
            theme: ThemeDimens,
            selector: TrackSelectorViewState,
            scope: CoroutineScope,
            sheetState: SheetState,
            onSelect: (String, Track) -> Unit,
            listScope: LazyListScope,
        ) {
            // The header key is the group name, so it shares a key space with the track keys.
            // LazyColumn requires every key in one list to be distinct, so a track whose
            // describe() text equals the group name would collide with the header.
            listScope.item(key = groupName, content = TrackHeaderItem(groupName))
            // TrackListItemContent draws each audio row and receives the full track list, the
            // selection state and the click inputs.
            listScope.items(
                tracks.size,
                IndexedListMapper({ audioTrackKey(it) }, tracks),
                IndexedListSelector(NullResultLambda, tracks),
                TrackListItemContent(tracks, theme, selector, groupName, scope, sheetState, onSelect))
        }

        /**
         * Audio and subtitle keys both come from describe(). Two tracks in one group that describe
         * alike would give duplicate keys, which LazyColumn rejects at runtime.
         */
        private fun audioTrackKey(track: Track): Any {
            return track.describe()
        }

        private fun subtitleTrackKey(track: Track): Any {
            return track.describe()
        }

        private fun subtitleSectionContent(
            groupName: String,
            tracks: List<Track>,
            theme: ThemeDimens,
            selector: TrackSelectorViewState,
            scope: CoroutineScope,
            sheetState: SheetState,
            onSelect: (String, Track) -> Unit,
            listScope: LazyListScope,
        ) {
            // The subtitle header uses TrackLabelItem rather than the audio section's
            // TrackHeaderItem and is keyed by the group name in the same way.
            listScope.item(key = groupName, content = TrackLabelItem(groupName))
            listScope.items(
                tracks.size,
                IndexedListFormatter({ subtitleTrackKey(it) }, tracks),
                IndexedListChooser(NullVoidLambda, tracks)) {
                // Here it is the item index, from 0 to tracks.size - 1.
                val track = tracks[it]
                // Selection is matched by name, not identity. If the selected entry for groupName
                // is named "English", every track named "English" in this list shows as selected.
                // When the group has no entry, the right side is null.
                val isSelected = track.name == selector.selectedTracks.get(groupName)?.name
                // The handler is keyed on all five inputs, so the same click handler is reused
                // across recompositions and is rebuilt only when one of them changes.
                val onClick = remember(scope, sheetState, onSelect, groupName, track) {
                    SheetDismissCallback(scope, sheetState, onSelect, groupName, track)
                }
                // The row has padding only on its bottom edge, taken from theme.m3(), and shows
                // track.name as its label.
                RadioButtonRow(
                    Modifier.padding(0.dp, 0.dp, 0.dp, theme.m3()),
                    isSelected, onClick, track.name)
            }
        }
    }
}
