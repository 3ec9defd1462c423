/*
 * Describes playable media (video, podcast and live stream) as a sealed family, and each subclass
 * flattens itself into an Android Parcel by hand. Each writeToParcel puts its fields in a fixed
 * order, and the matching CREATOR reads them back in exactly that order, so any added, removed or
 * reordered field must change both sides together. The subclasses write the shared fields first,
 * then their own fields, and last a nested AnalyticsData that uses the same write/read pairing.
 * Lists and maps go in as a count followed by their entries, and nullable objects go in behind a
 * 0/1 presence flag.
 */
package org.belratro.app.base.navigation.metadata

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Tells the shrinker to keep this class, so the parcel code is not removed or renamed.
 */
@Keep
sealed class MediaMetadata : NavigationMetadata {

    /**
     * Every subclass writes these shared fields first, in this order: id, title, roofline count
     * and items, description, thumbnailUrl, streamUrl.
     */
    abstract val id: String
    abstract val title: String
    abstract val roofline: List<RooflineMetadata>
    abstract val description: String?
    abstract val thumbnailUrl: String?
    abstract val streamUrl: String
    abstract val isPlusContent: Boolean

    /**
     * Only this subclass carries vodTag, sponsor and the commercial flag, and it has the largest
     * analytics payload.
     */
    data class Video(
        override val id: String,
        override val title: String,
        override val roofline: List<RooflineMetadata>,
        override val description: String?,
        override val thumbnailUrl: String?,
        override val streamUrl: String,
        val vodTag: VideoTagMetadata?,
        val duration: Int,
        val sponsor: String?,
        val isCommercialEnabled: Boolean,
        override val isPlusContent: Boolean,
        val analyticsData: AnalyticsData
    ) : MediaMetadata() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            // The count goes before the items so the reader knows how many RooflineMetadata to
            // read; an empty list writes 0 and no items, and a list of 2 writes 2 followed by both
            // items.
            dest.writeInt(roofline.size)
            roofline.forEach { it.writeToParcel(dest, flags) }
            dest.writeString(description)
            dest.writeString(thumbnailUrl)
            dest.writeString(streamUrl)
            // The 0/1 presence flag tells the reader whether tag data follows; the reader takes 0
            // as null and any other value as present.
            if (vodTag == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                vodTag.writeToParcel(dest, flags)
            }
            dest.writeInt(duration)
            dest.writeString(sponsor)
            // Booleans are stored as ints, 1 for true and 0 for false; on read, any nonzero value
            // counts as true.
            dest.writeInt(if (isCommercialEnabled) 1 else 0)
            dest.writeInt(if (isPlusContent) 1 else 0)
            // Analytics data is written last, and the CREATOR below also reads it last.
            analyticsData.writeToParcel(dest, flags)
        }

        /**
         * Returns 0 to declare that no file descriptors are in the flattened data.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Analytics payload for a video; pageType and entityId are var, so callers can change them
         * after construction, and both fields count in equals and hashCode.
         */
        data class AnalyticsData(
                val videoType: String,
                val videoProductId: String?,
                val creationDateTimestamp: Long,
                val seriesId: String?,
                val seriesTitle: String?,
                val contentTitle: String?,
                var pageType: String,
                var entityId: String,
                val guid: String?,
                val tags: Map<String, String>,
                val programName: String?,
                val durationMs: Long
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(videoType)
                parcel.writeString(videoProductId)
                parcel.writeLong(creationDateTimestamp)
                parcel.writeString(seriesId)
                parcel.writeString(seriesTitle)
                parcel.writeString(contentTitle)
                parcel.writeString(pageType)
                parcel.writeString(entityId)
                parcel.writeString(guid)
                // The tags map is stored as its size and then key/value pairs in iteration order;
                // for example, a one-entry map of "a" to "b" writes 1, "a", "b".
                parcel.writeInt(tags.size)
                for ((key, value) in tags) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
                parcel.writeString(programName)
                parcel.writeLong(durationMs)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR exposes it as the static CREATOR field that the
             * Parcelable mechanism looks up on the class.
             */
            companion object CREATOR : Parcelable.Creator<AnalyticsData> {
                override fun createFromParcel(parcel: Parcel): AnalyticsData {
                    // A cast to non-null String throws if the parcel holds null here, so these
                    // fields must never be written as null.
                    val videoType = parcel.readString() as String
                    val videoProductId = parcel.readString()
                    val creationDateTimestamp = parcel.readLong()
                    val seriesId = parcel.readString()
                    val seriesTitle = parcel.readString()
                    val contentTitle = parcel.readString()
                    val pageType = parcel.readString() as String
                    val entityId = parcel.readString() as String
                    val guid = parcel.readString()
                    val size = parcel.readInt()
                    // LinkedHashMap restores the tags in the order they were written. Both key and
                    // value are cast to non-null, so a null in either one throws.
                    val tags = LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            put(parcel.readString() as String, parcel.readString() as String)
                        }
                    }
                    // programName and durationMs are read inside the argument list, and Kotlin
                    // evaluates arguments left to right, so readString runs before readLong, which
                    // matches the write order.
                    return AnalyticsData(videoType, videoProductId, creationDateTimestamp, seriesId,
                            seriesTitle, contentTitle, pageType, entityId, guid, tags,
                            parcel.readString(), parcel.readLong())
                }

                override fun newArray(size: Int): Array<AnalyticsData?> {
                    return arrayOfNulls(size)
                }
            }
       }

        /**
         * Rebuilds a Video by reading the same sequence that Video.writeToParcel wrote.
         */
        companion object CREATOR : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                val id = parcel.readString() as String
                val title = parcel.readString() as String
                // The count read here sets both the list capacity and how many times the loop
                // runs.
                val rooflineSize = parcel.readInt()
                val roofline = ArrayList<RooflineMetadata>(rooflineSize).apply {
                    repeat(rooflineSize) {
                        // Each RooflineMetadata CREATOR call consumes exactly the data written by
                        // that item's writeToParcel, which leaves the parcel positioned at the
                        // next field.
                        add(RooflineMetadata.CREATOR.createFromParcel(parcel))
                    }
                }
                val description = parcel.readString()
                val thumbnailUrl = parcel.readString()
                val streamUrl = parcel.readString() as String
                // Reads the presence flag; only a nonzero value is followed by tag data.
                val vodTag = if (parcel.readInt() == 0) {
                    null
                } else {
                    VideoTagMetadata.CREATOR.createFromParcel(parcel)
                }
                val duration = parcel.readInt()
                val sponsor = parcel.readString()
                val isCommercialEnabled = parcel.readInt() != 0
                val isPlusContent = parcel.readInt() != 0
                // Reads the video-specific AnalyticsData, not the podcast or live-stream class of
                // the same name.
                val analyticsData = AnalyticsData.CREATOR.createFromParcel(parcel)
                return Video(id, title, roofline, description, thumbnailUrl, streamUrl,
                        vodTag, duration, sponsor, isCommercialEnabled, isPlusContent, analyticsData)
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * isPlusContent defaults to false when it is not given, but it is still written to and read
     * from the parcel like the other fields.
     */
    data class Podcast(
        override val id: String,
        override val title: String,
        override val roofline: List<RooflineMetadata>,
        override val description: String?,
        override val thumbnailUrl: String?,
        override val streamUrl: String,
        val duration: Int,
        override val isPlusContent: Boolean = false,
        val analyticsData: AnalyticsData
    ) : MediaMetadata() {

        /**
         * Uses the same shared prefix as Video, but with no tag flag; duration and the plus flag
         * come next, and the analytics data comes last.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeInt(roofline.size)
            roofline.forEach { it.writeToParcel(dest, flags) }
            dest.writeString(description)
            dest.writeString(thumbnailUrl)
            dest.writeString(streamUrl)
            dest.writeInt(duration)
            dest.writeInt(if (isPlusContent) 1 else 0)
            analyticsData.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds a Podcast by reading fields in the order that Podcast.writeToParcel writes
         * them.
         */
        companion object CREATOR : Parcelable.Creator<Podcast> {
            override fun createFromParcel(source: Parcel): Podcast {
                val id = source.readString() as String
                val title = source.readString() as String
                val rooflineSize = source.readInt()
                val roofline = ArrayList<RooflineMetadata>(rooflineSize).apply {
                    repeat(rooflineSize) { add(RooflineMetadata.CREATOR.createFromParcel(source)) }
                }
                val description = source.readString()
                val thumbnailUrl = source.readString()
                val streamUrl = source.readString() as String
                val duration = source.readInt()
                // Any nonzero value restores true, which mirrors the 1/0 encoding on write.
                val isPlusContent = source.readInt() != 0
                val analyticsData = AnalyticsData.CREATOR.createFromParcel(source)
                return Podcast(id, title, roofline, description, thumbnailUrl, streamUrl,
                    duration, isPlusContent, analyticsData)
            }

            override fun newArray(size: Int): Array<Podcast?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The podcast analytics payload holds only a mutable pageType.
         */
        data class AnalyticsData(
            var pageType: String
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(pageType)
            }

            companion object CREATOR : Parcelable.Creator<AnalyticsData> {
                override fun createFromParcel(source: Parcel): AnalyticsData {
                    // pageType is required, so the !! throws if the parcel held null at this
                    // position.
                    val pageType = source.readString()
                    return AnalyticsData(pageType!!)
                }

                override fun newArray(size: Int): Array<AnalyticsData?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Adds optional channelId and eventId to the shared fields; this subclass has no duration
     * field.
     */
    data class LiveStream(
        override val id: String,
        override val title: String,
        override val roofline: List<RooflineMetadata>,
        override val description: String?,
        override val thumbnailUrl: String?,
        override val streamUrl: String,
        val channelId: String?,
        val eventId: String?,
        override val isPlusContent: Boolean,
        val analyticsData: AnalyticsData
    ) : MediaMetadata() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeInt(roofline.size)
            roofline.forEach { it.writeToParcel(dest, flags) }
            dest.writeString(description)
            dest.writeString(thumbnailUrl)
            dest.writeString(streamUrl)
            // Both ids are nullable and are written directly, because writeString stores null
            // itself and readString returns it, so no presence flag is needed.
            dest.writeString(channelId)
            dest.writeString(eventId)
            dest.writeInt(if (isPlusContent) 1 else 0)
            analyticsData.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Live-stream analytics uses startTimestamp in place of a creation timestamp, and it
         * requires a non-null whatsOnId.
         */
        data class AnalyticsData(
                val videoType: String,
                val videoProductId: String?,
                val startTimestamp: Long,
                var pageType: String,
                var entityId: String,
                val whatsOnId: String,
                val programName: String?,
                val durationMs: Long
        ) : Parcelable {

            /**
             * The reader below follows this same order: videoType, videoProductId, startTimestamp,
             * pageType, entityId, whatsOnId, programName, durationMs.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(videoType)
                parcel.writeString(videoProductId)
                parcel.writeLong(startTimestamp)
                parcel.writeString(pageType)
                parcel.writeString(entityId)
                parcel.writeString(whatsOnId)
                parcel.writeString(programName)
                parcel.writeLong(durationMs)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AnalyticsData> {
                override fun createFromParcel(parcel: Parcel): AnalyticsData {
                    val videoType = parcel.readString() as String
                    val videoProductId = parcel.readString()
                    // This long is passed to the startTimestamp parameter.
                    val timestamp = parcel.readLong()
                    val pageType = parcel.readString() as String
                    val entityId = parcel.readString() as String
                    // whatsOnId is non-null, so a null in the parcel makes this cast throw.
                    val whatsOnId = parcel.readString() as String
                    // As in the video payload, the last two reads run in argument order: string
                    // first, then long.
                    return AnalyticsData(videoType, videoProductId, timestamp, pageType, entityId, whatsOnId,
                            parcel.readString(), parcel.readLong())
                }

                override fun newArray(size: Int): Array<AnalyticsData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Rebuilds a LiveStream by reading fields in the order that LiveStream.writeToParcel
         * writes them.
         */
        companion object CREATOR : Parcelable.Creator<LiveStream> {
            override fun createFromParcel(parcel: Parcel): LiveStream {
                val id = parcel.readString() as String
                val title = parcel.readString() as String
                val rooflineSize = parcel.readInt()
                val roofline = ArrayList<RooflineMetadata>(rooflineSize).apply {
                    repeat(rooflineSize) {
                        add(RooflineMetadata.CREATOR.createFromParcel(parcel))
                    }
                }
                val description = parcel.readString()
                val thumbnailUrl = parcel.readString()
                val streamUrl = parcel.readString() as String
                val channelId = parcel.readString()
                val eventId = parcel.readString()
                // The plus flag is read after both ids, matching where writeToParcel places it.
                val isPlusContent = parcel.readInt() != 0
                val analyticsData = AnalyticsData.CREATOR.createFromParcel(parcel)
                return LiveStream(id, title, roofline, description, thumbnailUrl,
                        streamUrl, channelId, eventId, isPlusContent, analyticsData)
            }

            override fun newArray(size: Int): Array<LiveStream?> {
                return arrayOfNulls(size)
            }
        }
    }
}
