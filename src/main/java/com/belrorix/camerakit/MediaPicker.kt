/*
 * Describes media picking. The feature's pick gets an Input, asks it for media matching
 * Requirements, and receives a Result through a callback. Both pick and pickMedia return a
 * Closeable. Requirements name the accepted media types for one item or several. Results carry
 * Detection values: images by Uri, optionally with a face box, and videos by Uri with a duration.
 * Every hierarchy is sealed, so when expressions can match them exhaustively.
 */
package com.belrorix.camerakit

import android.net.Uri
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

interface MediaPicker : Feature {
    fun pick(
        input: Input
    ): Closeable

    interface Input {

        fun pickMedia(
            requirements: Requirements,
            onResult: Consumer<Result>
        ): Closeable

        sealed class Requirements {
            data class SingleItem(
                val mediaTypes: Set<MediaType>
            ) : Requirements() {
                /**
                 * LinkedHashSet keeps argument order and drops repeats, so SingleItem(Photo,
                 * Video, Photo) holds [Photo, Video].
                 */
                constructor(vararg mediaTypes: MediaType) : this(LinkedHashSet(listOf(*mediaTypes)))

                init {
                    // Throws IllegalArgumentException on an empty set; because this runs before
                    // firstMediaType is initialized, the error is this message rather than
                    // NoSuchElementException from first().
                    require(mediaTypes.isNotEmpty()) {
                        "Media types cannot be empty."
                    }
                }

                /**
                 * Takes the first element in the set's iteration order. It is declared outside the
                 * constructor, so the generated equals and hashCode ignore it.
                 */
                @Deprecated("MediaProcessor can require media items of the multiple media types, which makes this field lose it's actuality. Please use the 'mediaTypes' instead.")
                val firstMediaType: MediaType = mediaTypes.first()

                /**
                 * The text differs from the class name, so log output reads "SingleMediaItem".
                 */
                override fun toString(): String = "Requirements.SingleMediaItem(mediaTypes=$mediaTypes)"
            }

            /**
             * Same ordering, non-empty check and firstMediaType rules as SingleItem.
             */
            data class MultipleItems(val mediaTypes: Set<MediaType>) : Requirements() {
                constructor(vararg mediaTypes: MediaType) : this(LinkedHashSet(listOf(*mediaTypes)))

                init {
                    require(mediaTypes.isNotEmpty()) {
                        "Media types cannot be empty."
                    }
                }

                @Deprecated("MediaProcessor can require media items of the multiple media types, which makes this field lose it's actuality. Please use the 'mediaTypes' instead.")
                val firstMediaType: MediaType = mediaTypes.first()

                override fun toString(): String = "Requirements.MultipleMediaItemsToPickFrom(mediaTypes=$mediaTypes)"
            }

            /**
             * Every leaf is an object, so each media type is a singleton and can be compared by
             * identity.
             */
            sealed class MediaType {

                @Deprecated("MediaProcessor enumerates all required media types explicitly, which makes this type redundant.")
                object Any : MediaType()

                sealed class Image : MediaType() {
                    object Photo : Image()
                    object Video : Image()
                }

                sealed class Audio : MediaType() {
                    object Sound : Audio()
                }
            }
        }

        sealed class Result {
            /**
             * requestMore defaults to null, so consumers must null-check it before calling run().
             */
            data class WithMediaItems(
                val items: List<Detection>,
                val requestMore: Runnable? = null
            ) : Result() {
                override fun toString(): String = "Result.WithMediaItemsToPickFrom(items=$items, requestMore=$requestMore)"
            }

            data class WithSingleItem(
                val item: Detection
            ) : Result() {
                override fun toString(): String = "Result.WithSingleMediaItem(item=$item)"
            }
        }
    }

    sealed class Detection {

        sealed class Image : Detection() {
            sealed class Original : Image() {
                /**
                 * rotationDegrees defaults to 0 when the producer omits it.
                 */
                data class ByUri(
                    val uri: Uri,
                    val width: Int,
                    val height: Int,
                    val rotationDegrees: Int = 0
                ) : Original() {
                    override fun toString(): String =
                        "Image.Original.ByUri(uri='$uri', width=$width, height=$height, rotationDegrees=$rotationDegrees)"
                }
            }

            /**
             * Not a Detection itself; it only appears paired with an image inside WithFace.
             */
            data class Face(
                val x: Float,
                val y: Float,
                val width: Float,
                val height: Float
            )

            data class WithFace(
                val image: Original,
                val face: Face
            ) : Image() {
                override fun toString(): String = "Image.WithFace(image=$image, face=$face)"
            }
        }

        sealed class Video : Detection() {
            sealed class Original : Video() {
                data class ByUri(
                    val uri: Uri,
                    val durationInMillis: Long
                ) : Original() {
                    override fun toString(): String =
                        "Video.Original.ByUri(uri='$uri', durationInMillis=$durationInMillis)"
                }
            }
        }
    }
}
