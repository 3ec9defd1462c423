/*
 * Contract for building an ad request Uri from media metadata, its default query parameters, ad
 * properties and channel path.
 */
package com.android.media.ads

import android.net.Uri
import com.android.media.model.MediaMetadata

interface AdUriBuilder {
    fun getChannelPath(channelId: String): String
    fun getDefaultParams(mediaMetadata: MediaMetadata?): Map<String, String>
    fun getAdProperties(metadata: MediaMetadata?): Map<String, String>
    fun buildAdUri(mediaMetadata: MediaMetadata?): Uri
}
