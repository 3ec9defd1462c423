/*
 * A deferred action that, when invoked, points the retriever at the stream's file descriptor.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

import android.media.MediaMetadataRetriever
import java.io.FileInputStream

internal class MetadataRetrieverSetup(
    private val retriever: MediaMetadataRetriever,
    private val stream: FileInputStream
) : () -> Unit {

    override fun invoke(): Unit = retriever.setDataSource(stream.fd)
}
