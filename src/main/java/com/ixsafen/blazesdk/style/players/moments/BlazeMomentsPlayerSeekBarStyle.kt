/*
 * Groups the moments player seek bar's visibility, its bottom and horizontal margins, and separate
 * styles for the playing and paused states, and writes them to a Parcel. The nested BlazeDp and
 * BlazeSeekBarStyle values write themselves into the same parcel. SeekBarStyleCreator reads them
 * back through their CREATORs in exactly the order they were written.
 */
package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.players.BlazeSeekBarStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable

@Keep
data class BlazeMomentsPlayerSeekBarStyle(
    var isVisible: Boolean,
    var bottomMargin: BlazeDp,
    var horizontalMargin: BlazeDp,
    var playingState: BlazeSeekBarStyle,
    var pausedState: BlazeSeekBarStyle,
) : BlazeParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeMomentsPlayerSeekBarStyle> = SeekBarStyleCreator()
    }

    class SeekBarStyleCreator : Parcelable.Creator<BlazeMomentsPlayerSeekBarStyle> {
        override fun createFromParcel(parcel: Parcel): BlazeMomentsPlayerSeekBarStyle {
            // The reads are positional: the first BlazeDp becomes bottomMargin and the second
            // horizontalMargin, and the same holds for playingState then pausedState. Swapping
            // either pair in writeToParcel would silently exchange the values.
            return BlazeMomentsPlayerSeekBarStyle(
                parcel.readInt() != 0,
                BlazeDp.CREATOR.createFromParcel(parcel),
                BlazeDp.CREATOR.createFromParcel(parcel),
                BlazeSeekBarStyle.CREATOR.createFromParcel(parcel),
                BlazeSeekBarStyle.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<out BlazeMomentsPlayerSeekBarStyle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Visibility is stored as one int, 1 for true and 0 for false. On reading, any non-zero
        // value comes back as true.
        dest.writeInt(if (isVisible) 1 else 0)
        bottomMargin.writeToParcel(dest, flags)
        horizontalMargin.writeToParcel(dest, flags)
        playingState.writeToParcel(dest, flags)
        pausedState.writeToParcel(dest, flags)
    }
}
