package com.belrorix.camerakit.support.media.picker.source.internal

import android.content.ContentResolver
import android.net.Uri

/**
 * A video of the camera roll to read: the resolver that opens it, its uri and the metadata reader.
 */
internal class FirstFrameMessage(
    val mediaUri: ContentResolver,
    val selection: Uri,
    val mediaMetadataRetriever: Lazy<RetrieverMetadataReader>
)
