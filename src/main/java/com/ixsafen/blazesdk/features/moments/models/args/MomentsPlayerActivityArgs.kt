/*
 * Carries the settings a moments player screen needs across a Parcel, using hand-written
 * Parcelable code. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Nullable nested parcelables are preceded by an int presence flag, enums are stored as
 * their names, and booleans are stored as 0 or 1.
 */
package com.ixsafen.blazesdk.features.moments.models.args

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.parcelize.parcelableCreator

internal data class MomentsPlayerActivityArgs(
    val playerStyle: com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle?,
    val entryId: String,
    val broadcasterId: String,
    val analyticsLabelExpressionRepresentation: String?,
    val widgetType: com.ixsafen.blazesdk.analytics.enums.WidgetType?,
    val playerSessionTracker: com.ixsafen.blazesdk.players.models.PlayerSessionTracker,
    val momentsAdsConfigType: BlazeMomentsAdsConfigType,
    val momentId: String? = null,
    val isSingleMoment: Boolean = false,
    val cachingLevel: BlazeCachingLevel = BlazeSDK.cachingLevel,
    val isEmbeddedInContainer: Boolean = false,
    val shouldClearRepoAfterSessionEnd: Boolean = false,
    val clientSourceId: String? = null,
) : Parcelable {
    companion object {

        /**
         * JvmField exposes CREATOR as a static field, so the Android Parcelable mechanism can find
         * it. Its arguments are passed by position and must match the constructor's parameter
         * order.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<MomentsPlayerActivityArgs> {
            // A 0 flag yields null for playerStyle and widgetType. The non-null asserts on
            // entryId, broadcasterId and the two enum names throw if the parcel holds null in
            // those slots.
            override fun createFromParcel(parcel: Parcel) = MomentsPlayerActivityArgs(
                if (parcel.readInt() == 0) null else com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else com.ixsafen.blazesdk.analytics.enums.WidgetType.CREATOR.createFromParcel(parcel),
                parcelableCreator<com.ixsafen.blazesdk.players.models.PlayerSessionTracker>().createFromParcel(parcel),
                BlazeMomentsAdsConfigType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt() != 0,
                BlazeCachingLevel.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<MomentsPlayerActivityArgs?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Suppress("KotlinConstantConditions")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a null playerStyle writes only 0, while a set one writes 1 followed by its
        // own fields. This matches the flag check in createFromParcel.
        if (playerStyle == null) dest.writeInt(0) else {
            dest.writeInt(1)
            playerStyle.writeToParcel(dest, flags)
        }
        dest.writeString(entryId)
        dest.writeString(broadcasterId)
        dest.writeString(analyticsLabelExpressionRepresentation)
        if (widgetType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            widgetType.writeToParcel(dest, flags)
        }
        playerSessionTracker.writeToParcel(dest, flags)
        dest.writeString(momentsAdsConfigType.name)
        dest.writeString(momentId)
        dest.writeInt(if (isSingleMoment) 1 else 0)
        // The caching level is written by name and restored with valueOf, so the
        // BlazeSDK.cachingLevel default applies only when the object is first constructed.
        dest.writeString(cachingLevel.name)
        dest.writeInt(if (isEmbeddedInContainer) 1 else 0)
        dest.writeInt(if (shouldClearRepoAfterSessionEnd) 1 else 0)
        dest.writeString(clientSourceId)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }
}
