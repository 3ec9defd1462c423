/*
 * Turns a batch of camera roll media into a MediaQueryResult. Unsupported items are dropped, each
 * image or video is mapped to a detection item, and a second flag is computed from the owner's
 * loaded and total counters.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

import com.belrorix.camerakit.q

internal class CameraRollMediaMapper(private val owner: CameraRollQuery) :
    Transform<List<CameraRollMedia>, MediaQueryResult> {

    /**
     * Images pass uri, id, last-modified time and orientation to q.b.a.b.a; videos pass uri and
     * metadata to q.b.b.a.a. Any other type throws IllegalStateException. The flag is true only
     * for a non-empty batch while loadedCount differs from totalCount: 50 of 120 gives true, 120
     * of 120 gives false, and an empty batch is always false.
     */
    override fun map(cameraRollMedias: List<CameraRollMedia>): MediaQueryResult {
        return cameraRollMedias.filter(MediaFilters::isSupported)
            .map { media ->
                when (media) {
                    is ImageMedia -> q.b.a.b.a(
                        media.uri(),
                        media.id(),
                        media.lastModified(),
                        (media as ImageMediaItem).orientation
                    )
                    is VideoMedia -> q.b.b.a.a(
                        media.uri(),
                        (media as VideoMediaItem).metadata
                    )
                    else -> throw IllegalStateException("Unexpected media $media.")
                }
            }
            .let { detectedMedia ->
                MediaQueryResult(
                    detectedMedia,
                    cameraRollMedias.isNotEmpty() && owner.loadedCount.get() != owner.totalCount.get()
                )
            }
    }
}
