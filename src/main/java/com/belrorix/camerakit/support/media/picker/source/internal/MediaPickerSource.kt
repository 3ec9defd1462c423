/*
 * Answers a media picker's requests from the external media store, ordered by modification date
 * with the newest first. Each pickMedia call gets its own closed flag, shared by every query it
 * starts, and returns a Closeable that sets it. Single-item requests run one query of one row.
 * Multi-item requests go through loadPage, which fetches one row beyond a page to learn whether to
 * offer a next-page Runnable. query turns cursor rows into image or video detections.
 */
package com.belrorix.camerakit.support.media.picker.source.internal

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.belrorix.camerakit.MediaPicker
import com.belrorix.camerakit.ProcessorAttacher
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Picks media for a session from the device's camera roll (the external media store), newest first:
 * a request for several items gets them a page of [mediaItemsPerPage] at a time, a request for one
 * item the newest that fits. The queries run on [executorService].
 */
internal class MediaPickerSource(
    context: Context,
    private val executorService: ExecutorService,
    private val mediaItemsPerPage: Int
) : ProcessorAttacher<MediaPicker> {

    /**
     * Only the application context's resolver is kept, not the context passed in.
     */
    private val contentResolver = context.applicationContext.contentResolver

    override fun attach2(processor: MediaPicker): Closeable = processor.pick(object : MediaPicker.Input {
        override fun pickMedia(
            requirements: MediaPicker.Input.Requirements,
            onResult: Consumer<MediaPicker.Input.Result>
        ): Closeable {
            // Closing does not stop a query already running; it only keeps that query's result
            // from being delivered.
            val closed = AtomicBoolean()
            when (requirements) {
                is MediaPicker.Input.Requirements.SingleItem -> executorService.execute {
                    // When no row matches or the request was closed, onResult is never called for
                    // a single item.
                    query(requirements.mediaTypes, 0, 1).firstOrNull()?.takeUnless { closed.get() }
                        ?.let { onResult.accept(MediaPicker.Input.Result.WithSingleItem(it)) }
                }
                is MediaPicker.Input.Requirements.MultipleItems -> loadPage(requirements.mediaTypes, 0, closed, onResult)
            }
            return Closeable { closed.set(true) }
        }
    })

    private fun loadPage(
        mediaTypes: Set<MediaPicker.Input.Requirements.MediaType>,
        offset: Int,
        closed: AtomicBoolean,
        onResult: Consumer<MediaPicker.Input.Result>
    ) {
        executorService.execute {
            // One row past the page tells whether more rows exist: with 20 per page, 21 rows back
            // means 20 are delivered and the next load starts at offset 20, while 15 rows means
            // all 15 are delivered with no next page.
            val items = query(mediaTypes, offset, mediaItemsPerPage + 1)
            if (closed.get()) return@execute
            val requestMore = if (items.size > mediaItemsPerPage) {
                // The next page loads only when the consumer runs this Runnable, and it runs again
                // on the executor.
                Runnable { loadPage(mediaTypes, offset + mediaItemsPerPage, closed, onResult) }
            } else {
                null
            }
            onResult.accept(MediaPicker.Input.Result.WithMediaItems(items.take(mediaItemsPerPage), requestMore))
        }
    }

    private fun query(
        mediaTypes: Set<MediaPicker.Input.Requirements.MediaType>,
        offset: Int,
        count: Int
    ): List<MediaPicker.Detection> {
        val any = MediaPicker.Input.Requirements.MediaType.Any in mediaTypes
        val storeTypes = listOfNotNull(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.takeIf { any || MediaPicker.Input.Requirements.MediaType.Image.Photo in mediaTypes },
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.takeIf { any || MediaPicker.Input.Requirements.MediaType.Image.Video in mediaTypes }
        )
        // Asking for neither photo nor video types returns no items without querying.
        if (storeTypes.isEmpty()) return emptyList()
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.ORIENTATION,
            MediaStore.MediaColumns.DURATION
        )
        // One placeholder per type: both types give MEDIA_TYPE IN (?, ?), with the type numbers
        // passed as string arguments.
        val selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + storeTypes.joinToString { "?" } + ")"
        // A null cursor from the resolver counts as no items.
        val cursor = contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            selection,
            storeTypes.map(Int::toString).toTypedArray(),
            MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
        ) ?: return emptyList()
        return cursor.use {
            val items = ArrayList<MediaPicker.Detection>()
            // An offset past the last row yields an empty list, which ends paging.
            if (!it.moveToPosition(offset)) return items
            // The do-while reads the row at offset before moving and stops at count items or at
            // the last row.
            do {
                // Column indexes follow the projection order: id, type, width, height,
                // orientation, duration.
                val id = it.getLong(0)
                // Only image and video types are selected, so every row that is not an image is a
                // video.
                items += if (it.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                    MediaPicker.Detection.Image.Original.ByUri(
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                        it.getInt(2),
                        it.getInt(3),
                        it.getInt(4)
                    )
                } else {
                    MediaPicker.Detection.Video.Original.ByUri(
                        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id),
                        it.getLong(5)
                    )
                }
            } while (items.size < count && it.moveToNext())
            items
        }
    }
}
