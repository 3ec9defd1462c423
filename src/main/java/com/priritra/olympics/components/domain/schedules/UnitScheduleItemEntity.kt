/*
 * Holds one schedule unit's data and copies it across Android Parcel boundaries by hand. It adds
 * unit-level fields to the five that ScheduleItem shares. The private Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so the two must always change together.
 * Booleans travel as ints, enums as their names, and the list and map as a count followed by
 * entries. The nullable order travels as a presence flag then its value. Derived flags classify
 * the unit by exact, case-sensitive matches on disciplineCode, phaseCode and resCode.
 */
package com.priritra.olympics.components.domain.schedules

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.priritra.olympics.components.domain.enums.EntrantType
import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ResultStatus
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.HeadToHeadType

/**
 * As a data class, equality, hashCode and copy cover every primary-constructor property, including
 * the competitors list and extraData map. The first five values are also passed up to
 * ScheduleItem's constructor. Only isBookmarked has a default, which is false.
 */
data class UnitScheduleItemEntity(
    override val id: String,
    override val isLive: Boolean,
    override val isUpcoming: Boolean,
    override val olympicDay: String,
    override val startDate: String,
    val additionalResult: String,
    val alertMessage: String,
    val competitors: List<CompetitorEntity>,
    val disciplineCode: String,
    val disciplineId: String,
    val disciplineName: String,
    val endDate: String,
    val eventCode: String,
    val eventId: String,
    val eventName: String,
    val eventUnitName: String,
    val eventUnitType: EntrantType,
    val extraData: Map<String, String>,
    val gender: Gender,
    val groupId: String,
    val groupSubtitle: String,
    val hideEndDate: Boolean,
    val hideStartDate: Boolean,
    val isBookmarked: Boolean = false,
    val isGroupLive: Boolean,
    val locationCode: String,
    val locationDescription: String,
    val locationLongDescription: String,
    val locationShortDescription: String,
    val medalFlag: Medal,
    val order: Int?,
    val phaseCode: String,
    val phaseId: String,
    val phaseName: String,
    val phaseType: String,
    val resCode: String,
    val round: String,
    val scheduleItemType: HeadToHeadType,
    val sessionCode: String,
    val startText: String,
    val status: EventStatus,
    val resultStatus: ResultStatus,
    val statusDescription: String,
    val unitNum: String,
    val venueCode: String,
    val venueDescription: String,
    val venueLongDescription: String
) : ScheduleItem(
    id = id, isLive = isLive, isUpcoming =  isUpcoming, olympicDay = olympicDay, startDate = startDate
), Parcelable {

    // Because && binds tighter than ||, this reads as (isTmryOrCancelled and not one of the six
    // listed disciplines) or disciplineCode is "CER". For example, phaseCode "CNCL" with
    // disciplineCode "TEN" gives false, while disciplineCode "CER" gives true whatever the phase.
    val isCertifiedOrPending: Boolean
        get() = isTmryOrCancelled && disciplineCode !in listOf(
            "TEN",
            "TTE",
            "VBV",
            "BDM",
            "WTE",
            "VBS"
        ) || disciplineCode == "CER"

    // True for every Medal value except UNDEFINED.
    val hasMedalFlag: Boolean
        get() = medalFlag != Medal.UNDEFINED

    val isCrdOrCtr: Boolean
        get() = disciplineCode == "CRD" || disciplineCode == "CTR"

    // True only for these five exact resCode strings.
    val isSpecialRoundResult: Boolean
        get() = resCode == "DKO" || resCode == "BDSQ" || resCode == "2DQB" || resCode == "2VFO" || resCode == "2VIN"

    // True only when phaseCode is exactly "TMRY" or "CNCL"; isCertifiedOrPending builds on this.
    val isTmryOrCancelled: Boolean
        get() = phaseCode in listOf("TMRY", "CNCL")

    // True only for these four exact resCode strings.
    val isWalkoverOrNoContest: Boolean
        get() = resCode == "BYE" || resCode == "W/O" || resCode == "NCT" || resCode == "NW"

    // The suppression covers the cast of the read map to Map<String, String>. Each !! throws
    // NullPointerException if a string slot held null. Each enumValueOf throws
    // IllegalArgumentException if the stored name is not a constant of that enum.
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        isLive = parcel.readInt() != 0,
        isUpcoming = parcel.readInt() != 0,
        olympicDay = parcel.readString()!!,
        startDate = parcel.readString()!!,
        additionalResult = parcel.readString()!!,
        alertMessage = parcel.readString()!!,
        competitors = mutableListOf<CompetitorEntity>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<CompetitorEntity>().createFromParcel(parcel))
            }
        },
        disciplineCode = parcel.readString()!!,
        disciplineId = parcel.readString()!!,
        disciplineName = parcel.readString()!!,
        endDate = parcel.readString()!!,
        eventCode = parcel.readString()!!,
        eventId = parcel.readString()!!,
        eventName = parcel.readString()!!,
        eventUnitName = parcel.readString()!!,
        eventUnitType = enumValueOf(parcel.readString()!!),
        // Map entries are taken as read, without null checks
        extraData = mutableMapOf<String?, String?>().apply {
            // The count is followed by alternating key and value strings. mutableMapOf keeps the
            // insertion order in which entries are read, and a repeated key would overwrite the
            // earlier value.
            repeat(parcel.readInt()) {
                put(parcel.readString(), parcel.readString())
            }
        } as Map<String, String>,
        gender = enumValueOf(parcel.readString()!!),
        groupId = parcel.readString()!!,
        groupSubtitle = parcel.readString()!!,
        hideEndDate = parcel.readInt() != 0,
        hideStartDate = parcel.readInt() != 0,
        isBookmarked = parcel.readInt() != 0,
        isGroupLive = parcel.readInt() != 0,
        locationCode = parcel.readString()!!,
        locationDescription = parcel.readString()!!,
        locationLongDescription = parcel.readString()!!,
        locationShortDescription = parcel.readString()!!,
        medalFlag = enumValueOf(parcel.readString()!!),
        order = if (parcel.readInt() == 0) null else parcel.readInt(),
        phaseCode = parcel.readString()!!,
        phaseId = parcel.readString()!!,
        phaseName = parcel.readString()!!,
        phaseType = parcel.readString()!!,
        resCode = parcel.readString()!!,
        round = parcel.readString()!!,
        scheduleItemType = enumValueOf(parcel.readString()!!),
        sessionCode = parcel.readString()!!,
        startText = parcel.readString()!!,
        status = enumValueOf(parcel.readString()!!),
        resultStatus = enumValueOf(parcel.readString()!!),
        statusDescription = parcel.readString()!!,
        unitNum = parcel.readString()!!,
        venueCode = parcel.readString()!!,
        venueDescription = parcel.readString()!!,
        venueLongDescription = parcel.readString()!!
    )

    // Writes the same sequence the private constructor reads. A new field must be added at the
    // same position in both places, or every later field is read from the wrong slot. The flags
    // are forwarded unchanged to each competitor.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Booleans are stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isLive) 1 else 0)
        dest.writeInt(if (isUpcoming) 1 else 0)
        dest.writeString(olympicDay)
        dest.writeString(startDate)
        dest.writeString(additionalResult)
        dest.writeString(alertMessage)
        // The size goes first so the reader knows how many competitors to create.
        dest.writeInt(competitors.size)
        competitors.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(disciplineCode)
        dest.writeString(disciplineId)
        dest.writeString(disciplineName)
        dest.writeString(endDate)
        dest.writeString(eventCode)
        dest.writeString(eventId)
        dest.writeString(eventName)
        dest.writeString(eventUnitName)
        // The enum is stored by name rather than ordinal, so the reader resolves it with
        // enumValueOf. A name that no longer exists in the enum makes reading fail.
        dest.writeString(eventUnitType.name)
        // A size followed by key/value pairs, matching the loop in the constructor.
        dest.writeInt(extraData.size)
        extraData.forEach { (k, v) ->
            dest.writeString(k)
            dest.writeString(v)
        }
        dest.writeString(gender.name)
        dest.writeString(groupId)
        dest.writeString(groupSubtitle)
        dest.writeInt(if (hideEndDate) 1 else 0)
        dest.writeInt(if (hideStartDate) 1 else 0)
        dest.writeInt(if (isBookmarked) 1 else 0)
        dest.writeInt(if (isGroupLive) 1 else 0)
        dest.writeString(locationCode)
        dest.writeString(locationDescription)
        dest.writeString(locationLongDescription)
        dest.writeString(locationShortDescription)
        dest.writeString(medalFlag.name)
        // A presence flag precedes the value. For example, order 5 is written as 1 then 5, and
        // null as a single 0. The reader therefore reads a second int only when the first is
        // nonzero.
        order?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(phaseCode)
        dest.writeString(phaseId)
        dest.writeString(phaseName)
        dest.writeString(phaseType)
        dest.writeString(resCode)
        dest.writeString(round)
        dest.writeString(scheduleItemType.name)
        dest.writeString(sessionCode)
        dest.writeString(startText)
        dest.writeString(status.name)
        dest.writeString(resultStatus.name)
        dest.writeString(statusDescription)
        dest.writeString(unitNum)
        dest.writeString(venueCode)
        dest.writeString(venueDescription)
        dest.writeString(venueLongDescription)
    }

    // Returning 0 declares that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitScheduleItemEntity> = object : Parcelable.Creator<UnitScheduleItemEntity> {
            override fun createFromParcel(parcel: Parcel): UnitScheduleItemEntity = UnitScheduleItemEntity(parcel)
            // Returns an array of the requested size, filled with nulls, for the framework to
            // populate.
            override fun newArray(size: Int): Array<UnitScheduleItemEntity?> = arrayOfNulls(size)
        }
    }
}
