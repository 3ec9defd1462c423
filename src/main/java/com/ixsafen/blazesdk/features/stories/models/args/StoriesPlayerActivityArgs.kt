/*
 * Carries the stories player screen's launch arguments through a Parcel with hand-written write
 * and read code. writeToParcel and createFromParcel must handle the fields in exactly the same
 * order. Nullable nested Parcelables get a 0 or 1 int flag first, the two enums travel as their
 * names, and booleans travel as 0 or 1 ints. Adding, removing or moving a field means changing
 * both sides together, or every later read picks up the wrong data.
 */
package com.ixsafen.blazesdk.features.stories.models.args

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.ads.models.ui.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import kotlinx.parcelize.parcelableCreator

/**
 * Arguments passed to the stories player screen.
 */
@Suppress("LongParameterList")
internal data class StoriesPlayerActivityArgs(
    val playerStyle: BlazeStoryPlayerStyle?,
    val entryId: String,
    val broadcasterId: String,
    val analyticsLabelExpressionRepresentation: String?,
    val widgetType: WidgetType?,
    val playerSessionTracker: PlayerSessionTracker,
    val storiesAdsConfigType: BlazeStoriesAdsConfigType,
    val storyId: String? = null,
    val pageId: String? = null,
    val isSingleStory: Boolean = false,
    val widgetCachingLevel: BlazeCachingLevel = BlazeSDK.cachingLevel,
    val shouldClearRepoAfterSessionEnd: Boolean = false,
    val clientSourceId: String? = null,
) : Parcelable {
    /**
     * No file descriptors are written, so there are no special content flags.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A leading 0 marks a null playerStyle. A 1 is followed by the style's own data, which is
        // read back through BlazeStoryPlayerStyle.CREATOR.
        if (playerStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            playerStyle.writeToParcel(parcel, flags)
        }
        // entryId and broadcasterId are non-null and are read back with !!. The nullable strings
        // need no flag because readString returns a written null as null.
        parcel.writeString(entryId)
        parcel.writeString(broadcasterId)
        parcel.writeString(analyticsLabelExpressionRepresentation)
        if (widgetType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            widgetType.writeToParcel(parcel, flags)
        }
        playerSessionTracker.writeToParcel(parcel, flags)
        // Read back with valueOf, which throws IllegalArgumentException if the stored name is not
        // a constant of the enum.
        parcel.writeString(storiesAdsConfigType.name)
        parcel.writeString(storyId)
        parcel.writeString(pageId)
        parcel.writeInt(if (isSingleStory) 1 else 0)

        // Write the enum by its name
        parcel.writeString(widgetCachingLevel.name)
        parcel.writeInt(if (shouldClearRepoAfterSessionEnd) 1 else 0)

        parcel.writeString(clientSourceId)
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<StoriesPlayerActivityArgs> {
        override fun createFromParcel(parcel: Parcel): StoriesPlayerActivityArgs {
            // Kotlin evaluates named arguments in the order written here, which keeps each read
            // aligned with writeToParcel; reordering them would shift every read after the change.
            return StoriesPlayerActivityArgs(
                playerStyle =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        BlazeStoryPlayerStyle.CREATOR.createFromParcel(parcel)
                    },
                entryId = parcel.readString()!!,
                broadcasterId = parcel.readString()!!,
                analyticsLabelExpressionRepresentation = parcel.readString(),
                widgetType =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        WidgetType.CREATOR.createFromParcel(parcel)
                    },
                playerSessionTracker = parcelableCreator<PlayerSessionTracker>().createFromParcel(parcel),
                storiesAdsConfigType = BlazeStoriesAdsConfigType.valueOf(parcel.readString()!!),
                storyId = parcel.readString(),
                pageId = parcel.readString(),
                isSingleStory = parcel.readInt() != 0,
                // Read the enum back as a String
                widgetCachingLevel = BlazeCachingLevel.valueOf(parcel.readString()!!),
                shouldClearRepoAfterSessionEnd = parcel.readInt() != 0,
                clientSourceId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<StoriesPlayerActivityArgs?> {
            return arrayOfNulls(size)
        }
    }
}
