/*
 * Holds a named list of tracks, which may mix audio and subtitle entries.
 */
package com.android.media.subtitle

data class TrackGroup2(
    val name: String,
    val tracks: List<Track>
)
