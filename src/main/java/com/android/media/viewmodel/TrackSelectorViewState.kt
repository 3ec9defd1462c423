/*
 * Track selector state, hidden by default, with track groups and selections keyed by String.
 */
package com.android.media.viewmodel

import com.android.media.subtitle.Track
import com.android.media.subtitle.TrackGroup2

data class TrackSelectorViewState(
    val show: Boolean = false,
    val tracks: List<TrackGroup2> = emptyList(),
    val selectedTracks: Map<String, Track> = emptyMap()
)
