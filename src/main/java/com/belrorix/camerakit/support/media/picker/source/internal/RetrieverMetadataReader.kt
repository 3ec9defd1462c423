package com.belrorix.camerakit.support.media.picker.source.internal

import android.media.MediaMetadataRetriever
import java.io.FileDescriptor

/**
 * Reads one metadata value of a media file through a [MediaMetadataRetriever].
 */
internal class RetrieverMetadataReader(private val retriever: MediaMetadataRetriever) {

    /**
     * The value of [key] in the file behind [fileDescriptor], or null when the file has none.
     */
    @Synchronized
    fun extract(fileDescriptor: FileDescriptor, key: Int): String? {
        retriever.setDataSource(fileDescriptor)
        return retriever.extractMetadata(key)
    }
}
