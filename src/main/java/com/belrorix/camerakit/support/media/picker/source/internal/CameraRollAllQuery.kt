/*
 * Queries all media kinds through the external Files content URI, passing Functions.ALL and
 * QueryColumns.create() to the shared query helper, and wraps each result cursor in an
 * AllMediaCursor.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore

internal class CameraRollAllQuery @JvmOverloads constructor(
    context: Context,
    cameraRollConfig: CameraRollConfig,
    permissionHelper: SectionProperties,
    videoMetadataReaderProvider: VideoMetadataReaderProvider = NoiseSuppressorEnabledMessage()
) : CameraRollQueryHelper(
    context,
    cameraRollConfig,
    permissionHelper,
    videoMetadataReaderProvider,
    Functions.ALL,
    MediaStore.Files.getContentUri("external"),
    QueryColumns.create()
) {

    override fun tag(): String = "CameraRollAllQueryHelper"

    override fun wrapCursor(cursor: Cursor): MediaCursor {
        return AllMediaCursor(cursor)
    }
}
