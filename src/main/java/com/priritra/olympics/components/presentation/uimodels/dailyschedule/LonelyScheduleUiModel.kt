/*
 * Holds the display data for one schedule entry and turns it into an Android Parcel by hand.
 * `writeToParcel` writes every field in a fixed order, and the nested `ScheduleUiModelCreator`
 * reads them back in exactly that order, so the two must always be changed together. Booleans are
 * stored as 1/0 ints and enums by their constant name. The competitor list is stored as a count
 * followed by each item. The `CREATOR` field in the companion is how the Android framework
 * rebuilds the object from a parcel.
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
 * The model representing the schedule of a single event.
 */
data class LonelyScheduleUiModel(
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
    val disciplineName: String,
    val eventName: String,
    val filteredCompetitors: List<CompetitorUiModel>,
    val hideContextualMenu: Boolean,
    val hideBookmarkIcon: Boolean,
    val hideStartDate: Boolean,
    val isBookmarked: Boolean,
    val matchNumber: String,
    val medalType: Medal,
    val scheduleItemType: HeadToHeadType,
    val startText: String,
    val status: EventStatus,
    val locationShortDescription: String
) : ScheduleSessionItem(
    id,
    date,
    isLive,
    isFinished,
    hasMedals,
    olympicDay,
    time,
    hasWarnings,
    entity
), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LonelyScheduleUiModel> = ScheduleUiModelCreator()
    }

    // For curling ("CUR") the location is appended to the event name.
    val displayTitle: String
        get() = buildString {
            append(eventName)
            // The emptiness check reads the entity's location, but the appended text comes from
            // this model's own `locationShortDescription`. For example, "Round Robin" with
            // location "A" becomes "Round Robin - A".
            if (entity.disciplineCode == "CUR" && entity.locationShortDescription.isNotEmpty()) {
                append(" - $locationShortDescription")
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(date)
        // Booleans become 1 or 0 and are read back with `!= 0`, so any non-zero int means true.
        dest.writeInt(if (isLive) 1 else 0)
        dest.writeInt(if (isFinished) 1 else 0)
        dest.writeInt(if (hasMedals) 1 else 0)
        dest.writeString(olympicDay)
        dest.writeString(time)
        dest.writeInt(if (hasWarnings) 1 else 0)
        // The entity writes itself in place, with no null marker, so the reader must call
        // `UnitScheduleItemEntity.CREATOR` at exactly this position.
        entity.writeToParcel(dest, flags)
        dest.writeString(additionalResult)
        dest.writeString(disciplineName)
        dest.writeString(eventName)
        // The size comes first so the reader knows how many competitors follow. An empty list
        // writes only 0.
        dest.writeInt(filteredCompetitors.size)
        filteredCompetitors.forEach { competitorUiModel ->
            competitorUiModel.writeToParcel(dest, flags)
        }
        dest.writeInt(if (hideContextualMenu) 1 else 0)
        dest.writeInt(if (hideBookmarkIcon) 1 else 0)
        dest.writeInt(if (hideStartDate) 1 else 0)
        dest.writeInt(if (isBookmarked) 1 else 0)
        dest.writeString(matchNumber)
        // Enums travel by name. On read, `valueOf` throws `IllegalArgumentException` if the stored
        // name no longer matches a constant.
        dest.writeString(medalType.name)
        dest.writeString(scheduleItemType.name)
        dest.writeString(startText)
        dest.writeString(status.name)
        dest.writeString(locationShortDescription)
    }

    class ScheduleUiModelCreator : Parcelable.Creator<LonelyScheduleUiModel> {
        override fun createFromParcel(parcel: Parcel): LonelyScheduleUiModel {
            // The reads mirror `writeToParcel` field for field. Each `readString()!!` throws
            // `NullPointerException` if a null string comes back.
            return LonelyScheduleUiModel(
                id = parcel.readString()!!,
                date = parcel.readString()!!,
                isLive = parcel.readInt() != 0,
                isFinished = parcel.readInt() != 0,
                hasMedals = parcel.readInt() != 0,
                olympicDay = parcel.readString()!!,
                time = parcel.readString()!!,
                hasWarnings = parcel.readInt() != 0,
                entity = UnitScheduleItemEntity.CREATOR.createFromParcel(parcel),
                additionalResult = parcel.readString()!!,
                disciplineName = parcel.readString()!!,
                eventName = parcel.readString()!!,
                filteredCompetitors = List(parcel.readInt()) {
                    // `parcelableCreator` fetches `CompetitorUiModel`'s creator, pairing with
                    // `competitorUiModel.writeToParcel`. This runs once per counted item.
                    parcelableCreator<CompetitorUiModel>().createFromParcel(parcel)
                },
                hideContextualMenu = parcel.readInt() != 0,
                hideBookmarkIcon = parcel.readInt() != 0,
                hideStartDate = parcel.readInt() != 0,
                isBookmarked = parcel.readInt() != 0,
                matchNumber = parcel.readString()!!,
                medalType = Medal.valueOf(parcel.readString()!!),
                scheduleItemType = HeadToHeadType.valueOf(parcel.readString()!!),
                startText = parcel.readString()!!,
                status = EventStatus.valueOf(parcel.readString()!!),
                locationShortDescription = parcel.readString()!!
            )
        }

        /**
         * Returns a null-filled array of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<LonelyScheduleUiModel?> = arrayOfNulls(size)
    }
}
