/*
 * Carries one scheduled event unit, with its competitors and extra key/value data, across Android
 * process or component boundaries as a Parcelable. writeToParcel flattens every field into the
 * Parcel in a fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence to rebuild the object. Enums travel as their constant names, booleans as 1/0 ints, and
 * the map and competitor list are each preceded by their element count. Competitors are written
 * and read through ScheduleCompetitorCallbackValues' own writeToParcel and CREATOR, so their
 * layout is nested inline in this one. Adding, removing or reordering a field requires the same
 * change on both the write and read sides.
 */
package com.priritra.olympics.results.models

import android.os.Parcel
import android.os.Parcelable
import com.priritra.olympics.components.domain.enums.EntrantType
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ResultStatus

/**
 * Only eventUnitStartDate, eventUnitEndDate and eventUnitStartText are nullable; the reader
 * applies !! to every other string, so those must never be null when written.
 */
data class ScheduleCallbackValues(
    val eventUnitId: String,
    val disciplineCode: String,
    val disciplineName: String,
    val eventUnitDescription: String,
    val eventUnitCode: String,
    val eventUnitGender: Gender,
    val eventUnitType: EntrantType,
    val eventUnitOlympicDay: String,
    val eventUnitStartDate: String?,
    val eventUnitEndDate: String?,
    val eventUnitHideStartDate: Boolean,
    val eventUnitHideEndDate: Boolean,
    val eventUnitStartText: String?,
    val eventUnitOrder: Int,
    val eventUnitVenueCode: String,
    val eventUnitVenueDescription: String,
    val eventUnitVenueLongDescription: String,
    val eventUnitLocation: String,
    val eventUnitLocationDescription: String,
    val eventUnitLocationLongDescription: String,
    val eventUnitLocationShortDescription: String,
    val eventUnitStatus: EventStatus,
    val eventUnitStatusDescription: String,
    val eventUnitMedalFlag: Medal,
    val eventUnitLiveFlag: Boolean,
    val eventUnitScheduleItemType: HeadToHeadType,
    val eventUnitAdditionalResult: String,
    val eventUnitResCode: String,
    val eventUnitRound: String,
    val eventUnitAlertMessage: String,
    val eventUnitExtraData: Map<String, String>,
    val eventUnitCompetitors: List<ScheduleCompetitorCallbackValues>,
    val eventUnitPhaseCode: String,
    val eventUnitResultStatus: ResultStatus

) : ResultsModelBase(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventUnitId)
        dest.writeString(disciplineCode)
        dest.writeString(disciplineName)
        dest.writeString(eventUnitDescription)
        dest.writeString(eventUnitCode)
        // Enums are written by name and restored with valueOf, which throws
        // IllegalArgumentException if the name read back is not a constant of that enum.
        dest.writeString(eventUnitGender.name)
        dest.writeString(eventUnitType.name)
        dest.writeString(eventUnitOlympicDay)
        // Parcel.writeString accepts null and readString returns it as null, so these three
        // nullable fields round-trip without a null check.
        dest.writeString(eventUnitStartDate)
        dest.writeString(eventUnitEndDate)
        // Booleans become 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (eventUnitHideStartDate) 1 else 0)
        dest.writeInt(if (eventUnitHideEndDate) 1 else 0)
        dest.writeString(eventUnitStartText)
        dest.writeInt(eventUnitOrder)
        dest.writeString(eventUnitVenueCode)
        dest.writeString(eventUnitVenueDescription)
        dest.writeString(eventUnitVenueLongDescription)
        dest.writeString(eventUnitLocation)
        dest.writeString(eventUnitLocationDescription)
        dest.writeString(eventUnitLocationLongDescription)
        dest.writeString(eventUnitLocationShortDescription)
        dest.writeString(eventUnitStatus.name)
        dest.writeString(eventUnitStatusDescription)
        dest.writeString(eventUnitMedalFlag.name)
        dest.writeInt(if (eventUnitLiveFlag) 1 else 0)
        dest.writeString(eventUnitScheduleItemType.name)
        dest.writeString(eventUnitAdditionalResult)
        dest.writeString(eventUnitResCode)
        dest.writeString(eventUnitRound)
        dest.writeString(eventUnitAlertMessage)
        // The count lets the reader know how many pairs follow; for example {"a":"1","b":"2"} is
        // written as 2, "a", "1", "b", "2".
        dest.writeInt(eventUnitExtraData.size)
        eventUnitExtraData.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        // Each competitor writes its fields inline right after this count, so the reader must call
        // the competitor CREATOR exactly this many times before reading the phase code.
        dest.writeInt(eventUnitCompetitors.size)
        eventUnitCompetitors.forEach { it.writeToParcel(dest, flags) }
        // These two fields come after the variable-length data, so their read positions depend on
        // the map and list being consumed completely first.
        dest.writeString(eventUnitPhaseCode)
        dest.writeString(eventUnitResultStatus.name)

    }

    /**
     * Zero signals that the parcel contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleCallbackValues> = object : Parcelable.Creator<ScheduleCallbackValues> {

            // Reads must mirror writeToParcel one for one; a single missed or extra read shifts
            // every later value and typically ends in a NullPointerException or a failed valueOf.
            override fun createFromParcel(parcel: Parcel): ScheduleCallbackValues {

                // !! throws a NullPointerException if a null string was read where a non-null
                // field is expected.
                val eventUnitId = parcel.readString()!!
                val disciplineCode = parcel.readString()!!
                val disciplineName = parcel.readString()!!
                val eventUnitDescription = parcel.readString()!!
                val eventUnitCode = parcel.readString()!!
                val eventUnitGender = Gender.valueOf(parcel.readString()!!)
                val eventUnitType = EntrantType.valueOf(parcel.readString()!!)
                val eventUnitOlympicDay = parcel.readString()!!
                val eventUnitStartDate = parcel.readString()
                val eventUnitEndDate = parcel.readString()
                // Reads the int written for eventUnitHideStartDate; the next read is the one for
                // eventUnitHideEndDate, matching the write order.
                val eventUnitHideStartDate = parcel.readInt() != 0
                val eventUnitHideEndDate = parcel.readInt() != 0
                val eventUnitStartText = parcel.readString()
                val eventUnitOrder = parcel.readInt()
                val eventUnitVenueCode = parcel.readString()!!
                val eventUnitVenueDescription = parcel.readString()!!
                val eventUnitVenueLongDescription = parcel.readString()!!
                val eventUnitLocation = parcel.readString()!!
                val eventUnitLocationDescription = parcel.readString()!!
                val eventUnitLocationLongDescription = parcel.readString()!!
                val eventUnitLocationShortDescription = parcel.readString()!!
                val eventUnitStatus = EventStatus.valueOf(parcel.readString()!!)
                val eventUnitStatusDescription = parcel.readString()!!
                val eventUnitMedalFlag = Medal.valueOf(parcel.readString()!!)
                val eventUnitLiveFlag = parcel.readInt() != 0
                val eventUnitScheduleItemType = HeadToHeadType.valueOf(parcel.readString()!!)
                val eventUnitAdditionalResult = parcel.readString()!!
                val eventUnitResCode = parcel.readString()!!
                val eventUnitRound = parcel.readString()!!
                val eventUnitAlertMessage = parcel.readString()!!

                val mapSize = parcel.readInt()

                // LinkedHashMap keeps the pairs in the order they were written, which is the
                // iteration order of the source map.
                val extraData = LinkedHashMap<String, String>(mapSize)
                for (i in 0 until mapSize) {
                    // The key's readString runs before the value's, since Kotlin evaluates the
                    // index before the assigned value, matching the key-then-value write order.
                    extraData[parcel.readString()!!] = parcel.readString()!!
                }

                val eventUnitCompetitorsSize =parcel.readInt()
                // List(n) runs the lambda n times in index order, so competitors are rebuilt in
                // the same order they were written.
                val competitors = List(eventUnitCompetitorsSize) { ScheduleCompetitorCallbackValues.CREATOR.createFromParcel(parcel) }
                val eventUnitPhaseCode=parcel.readString()!!

                // This is the last value in the parcel layout.
                val eventResultStatus=ResultStatus.valueOf(parcel.readString()!!)

                // Arguments are positional and must follow the constructor's parameter order; two
                // adjacent String arguments swapped here would compile and silently misassign
                // fields.
                return ScheduleCallbackValues(
                    eventUnitId,
                    disciplineCode,
                    disciplineName,
                    eventUnitDescription,
                    eventUnitCode,
                    eventUnitGender,
                    eventUnitType,
                    eventUnitOlympicDay,
                    eventUnitStartDate,
                    eventUnitEndDate,
                    eventUnitHideStartDate,
                    eventUnitHideEndDate,
                    eventUnitStartText,
                    eventUnitOrder,
                    eventUnitVenueCode,
                    eventUnitVenueDescription,
                    eventUnitVenueLongDescription,
                    eventUnitLocation,
                    eventUnitLocationDescription,
                    eventUnitLocationLongDescription,
                    eventUnitLocationShortDescription,
                    eventUnitStatus,
                    eventUnitStatusDescription,
                    eventUnitMedalFlag,
                    eventUnitLiveFlag,
                    eventUnitScheduleItemType,
                    eventUnitAdditionalResult,
                    eventUnitResCode,
                    eventUnitRound,
                    eventUnitAlertMessage,

                    extraData,
                    competitors,eventUnitPhaseCode,eventResultStatus
                )
            }

            // Used by the framework when it needs a typed array for this class; every element
            // starts as null.
            override fun newArray(size: Int): Array<ScheduleCallbackValues?> {
                return arrayOfNulls(size)
            }

        }
    }
}
