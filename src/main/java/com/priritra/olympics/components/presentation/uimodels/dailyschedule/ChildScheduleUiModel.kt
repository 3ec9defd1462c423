/*
 * Holds one child row of the daily schedule, extends ScheduleSessionItem with the base fields it
 * passes up, and implements Parcelable by hand. writeToParcel writes each of the 25 constructor
 * values in a fixed order, and the CREATOR's createFromParcel reads them back in that same order,
 * so the two methods must change together. Booleans are stored as 1 or 0 and enums as their names.
 * The nested entity and the competitors go through their own parcel code.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity

/**
 * The first nine parameters are overrides that are forwarded unchanged to ScheduleSessionItem. The
 * rest exist only here but are still parcelled, so a new parameter needs a write and a matching
 * read at the same position.
 */
data class ChildScheduleUiModel(
    override val id: String,
    override val date: String,
    override val isLive: Boolean,
    override val isFinished: Boolean,
    override val hasMedals: Boolean,
    override val olympicDay: String,
    override val time: String,
    override val hasWarnings: Boolean,
    override val entity: UnitScheduleItemEntity,
    val additionalResult: String,
    val eventName: String,
    val filteredCompetitors: List<CompetitorUiModel>,

    val hideContextualMenu: Boolean,
    val hideBookmarkIcon: Boolean,
    val hideStartDate: Boolean,
    val isBookmarked: Boolean,
    val isFirstChild: Boolean,
    val isLastChild: Boolean,
    val matchNumber: String,
    val medalType: Medal,
    val order: Int,
    val scheduleItemType: HeadToHeadType,
    val startText: String,
    val status: EventStatus,
    val locationShortDescription: String,
):  ScheduleSessionItem(id, date, isLive, isFinished, hasMedals, olympicDay, time, hasWarnings, entity) {

    // Set when the entity's discipline code is "CUR" and it has a location description
    val isCurrentAndLocated = entity.disciplineCode == "CUR" && entity.locationShortDescription.isNotEmpty()

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android's Parcel looks for
        // the creator when it unparcels this class.
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChildScheduleUiModel> {
            override fun createFromParcel(parcel: Parcel): ChildScheduleUiModel {
                // Each string read uses !!, so a null string at this position in the parcel throws
                // a NullPointerException.
                val id = parcel.readString()!!
                val date = parcel.readString()!!
                // Any nonzero int reads as true, which matches the 1 or 0 written for each
                // Boolean.
                val isLive = parcel.readInt() != 0

                val isFinished = parcel.readInt() != 0
                val hasMedals = parcel.readInt() != 0
                val olympicDay = parcel.readString()!!

                val time = parcel.readString()!!
                val hasWarnings = parcel.readInt() != 0
                // The entity is read by its own creator at this exact position, so its layout must
                // mirror entity.writeToParcel.
                val entity = UnitScheduleItemEntity.CREATOR.createFromParcel(parcel)
                val additionalResult = parcel.readString()!!

                val eventName = parcel.readString()!!

                // The list is length-prefixed. With two competitors the writer puts 2 and then two
                // competitor records, and this loop runs twice. A prefix of 0 yields an empty
                // list.
                val filteredCompetitorsSize = parcel.readInt()
                val filteredCompetitors: MutableList<CompetitorUiModel> =
                    ArrayList(filteredCompetitorsSize)
                repeat(filteredCompetitorsSize) {
                    // parcelableCreator from kotlinx.parcelize gets CompetitorUiModel's
                    // Parcelable.Creator, the counterpart of it.writeToParcel in the writer.
                    filteredCompetitors.add(parcelableCreator<CompetitorUiModel>().createFromParcel(parcel))
                }

                val hideContextualMenu = parcel.readInt() != 0
                val hideBookmarkIcon = parcel.readInt() != 0

                val hideStartDate = parcel.readInt() != 0
                val isBookmarked = parcel.readInt() != 0
                val isFirstChild = parcel.readInt() != 0
                val isLastChild = parcel.readInt() != 0
                val matchNumber = parcel.readString()!!

                val medalTypeName = parcel.readString()!!
                // valueOf throws IllegalArgumentException if the stored name matches no Medal
                // constant, for example when a constant is renamed between write and read.
                val medalType = Medal.valueOf(medalTypeName)
                val order = parcel.readInt()
                val scheduleItemTypeName = parcel.readString()!!

                val scheduleItemType = HeadToHeadType.valueOf(scheduleItemTypeName)

                val startText = parcel.readString()!!
                val statusName = parcel.readString()!!
                val status = EventStatus.valueOf(statusName)
                val locationShortDescription = parcel.readString()!!
                // isCurrentAndLocated is not parcelled. The constructor recomputes it from the
                // restored entity.
                return ChildScheduleUiModel(
                    id,
                    date,
                    isLive,
                    isFinished,
                    hasMedals,
                    olympicDay,
                    time,
                    hasWarnings,
                    entity,
                    additionalResult,
                    eventName,
                    filteredCompetitors,
                    hideContextualMenu,
                    hideBookmarkIcon,
                    hideStartDate,
                    isBookmarked,
                    isFirstChild,
                    isLastChild,
                    matchNumber,
                    medalType,
                    order,
                    scheduleItemType,
                    startText,
                    status,
                    locationShortDescription

                    )
            }

            override fun newArray(size: Int): Array<ChildScheduleUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 declares that the parcelled contents carry no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {

            writeString(id)
            writeString(date)

            writeInt((if (isLive) 1 else 0))
            writeInt((if (isFinished) 1 else 0))

            writeInt((if (hasMedals) 1 else 0))
            writeString(olympicDay)

            writeString(time)
            writeInt((if (hasWarnings) 1 else 0))

            // The entity's bytes sit between hasWarnings and additionalResult, which is the
            // position createFromParcel expects.
            entity.writeToParcel(this, flags)

            writeString(additionalResult)
            writeString(eventName)

            writeInt(filteredCompetitors.size)
            filteredCompetitors.forEach {
                it.writeToParcel(this, flags)
            }

            writeInt((if (hideContextualMenu) 1 else 0))
            writeInt((if (hideBookmarkIcon) 1 else 0))

            writeInt((if (hideStartDate) 1 else 0))
            writeInt((if (isBookmarked) 1 else 0))
            writeInt((if (isFirstChild) 1 else 0))
            writeInt((if (isLastChild) 1 else 0))
            writeString(matchNumber)

            // Enums are stored by name rather than by ordinal, so reordering constants keeps
            // parcels readable, but renaming a constant makes valueOf fail on read.
            writeString(medalType.name)
            writeInt(order)

            writeString(scheduleItemType.name)
            writeString(startText)

            writeString(status.name)
            writeString(locationShortDescription)

        }

    }


}
