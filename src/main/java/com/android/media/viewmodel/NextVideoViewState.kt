/*
 * Next-video view state; the defaults give empty strings and playingInSeconds of 5.
 */
package com.android.media.viewmodel

data class NextVideoViewState(
    val title: String = "",
    val thumbnailUrl: String = "",
    val playingInSeconds: Int = 5
)
