/*
 * Contract that turns a stream URL into a playable card; playWhenReady defaults to false.
 */
package com.android.media.vertical

interface VerticalPlayerFactory {
    fun getPlayerFor(index: String, streamUrl: String, playWhenReady: Boolean = false): VerticalCard
}
