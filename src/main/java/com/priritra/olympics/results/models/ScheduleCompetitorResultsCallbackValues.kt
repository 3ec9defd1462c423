/*
 * Moves one competitor's result values through a Parcel by hand. createFromParcel must read
 * exactly the values writeToParcel wrote, in the same order and with the same types, or every
 * later field is misread. Enums are sent as name strings and rebuilt with valueOf.
 */
package com.priritra.olympics.results.models

import android.os.Parcel
import android.os.Parcelable
import com.priritra.olympics.components.domain.enums.CardType
import com.priritra.olympics.components.domain.enums.MatchOutcome
import com.priritra.olympics.components.domain.enums.Medal

/**
 * A competitor's result as handed to the host with the schedule callback values. Written inline
 * after the competitor in ScheduleCompetitorCallbackValues' parcel; enums travel by name.
 */
data class ScheduleCompetitorResultsCallbackValues(
    val additionalMarkText: String,
    val detailedMarkList: List<List<String>>,
    val irmValue: String,
    val markValue: String,
    val medalTypeValue: Medal,
    val positionValue: String,
    val winnerLoserTieValue: MatchOutcome,
    val penaltyValue: CardType
) : Parcelable {

    /**
     * 0 means none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(additionalMarkText)
        // The nested list goes out as a count followed by one string list per row. For example,
        // [["9.8","9.9"],["10.0"]] is written as 2 and then two string lists; the reader uses the
        // count to know how many lists follow.
        dest.writeInt(detailedMarkList.size)
        detailedMarkList.forEach { dest.writeStringList(it) }
        dest.writeString(irmValue)
        dest.writeString(markValue)
        // valueOf on the reading side throws IllegalArgumentException for a name the enum does not
        // have.
        dest.writeString(medalTypeValue.name)
        dest.writeString(positionValue)
        dest.writeString(winnerLoserTieValue.name)
        dest.writeString(penaltyValue.name)
    }

    class Creator : Parcelable.Creator<ScheduleCompetitorResultsCallbackValues> {
        /**
         * Reads mirror the write order field by field. Every field is non-null, so writeString
         * never writes null and the !! assertions hold for parcels written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ScheduleCompetitorResultsCallbackValues {
            return ScheduleCompetitorResultsCallbackValues(
                parcel.readString()!!,
                List(parcel.readInt()) { parcel.createStringArrayList()!! },
                parcel.readString()!!,
                parcel.readString()!!,
                Medal.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                MatchOutcome.valueOf(parcel.readString()!!),
                CardType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ScheduleCompetitorResultsCallbackValues?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleCompetitorResultsCallbackValues> = Creator()
    }
}
