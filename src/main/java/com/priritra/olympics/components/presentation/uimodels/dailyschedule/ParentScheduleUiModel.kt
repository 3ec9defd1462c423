/*
 * Parcelable UI model for a grouped schedule session that adds child models, a title and a
 * subtitle to the fields shared through ScheduleSessionItem. writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order. The nested entity and
 * each child are written by their own writeToParcel and read back by their own CREATOR. Their
 * layouts therefore sit inside this one.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import android.os.Parcel
import android.os.Parcelable
import com.priritra.olympics.components.domain.schedules.GroupScheduleItemEntity

data class ParentScheduleUiModel(
    override val id: String,
    override val date: String,
    override val isLive: Boolean,
    override val isFinished: Boolean,
    override val hasMedals: Boolean,
    override val olympicDay: String,
    override val time: String,
    override val hasWarnings: Boolean,
    override val entity: GroupScheduleItemEntity,
    val children: List<ChildScheduleUiModel>,
    val title: String,
    val subtitle: String,
) : ScheduleSessionItem(
    id = id,
    date = date,
    isLive = isLive,
    isFinished = isFinished,
    hasMedals = hasMedals,
    olympicDay = olympicDay,
    time = time,
    hasWarnings = hasWarnings,
    entity = entity,
), Parcelable {

    /**
     * Booleans go out as 1 or 0 and come back as true for any non-zero int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(date)
        dest.writeInt(if (isLive) 1 else 0)
        dest.writeInt(if (isFinished) 1 else 0)
        dest.writeInt(if (hasMedals) 1 else 0)
        dest.writeString(olympicDay)
        dest.writeString(time)
        dest.writeInt(if (hasWarnings) 1 else 0)
        // The entity is written inline with no null flag or type marker, so the reader must call
        // GroupScheduleItemEntity.CREATOR at exactly this point.
        entity.writeToParcel(dest, flags)
        // The count goes first so the reader knows how many child records follow; for two children
        // this writes 2 and then both children back to back.
        dest.writeInt(children.size)
        children.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentScheduleUiModel> = object : Parcelable.Creator<ParentScheduleUiModel> {
            override fun createFromParcel(parcel: Parcel): ParentScheduleUiModel {
                // If a null string was written, the !! throws a NullPointerException rather than
                // building a model with missing text.
                val id = parcel.readString()!!
                val date = parcel.readString()!!
                val isLive = parcel.readInt() != 0
                val isFinished = parcel.readInt() != 0
                val hasMedals = parcel.readInt() != 0
                val olympicDay = parcel.readString()!!
                val time = parcel.readString()!!
                val hasWarnings = parcel.readInt() != 0
                val entity = GroupScheduleItemEntity.CREATOR.createFromParcel(parcel)
                // The list is presized to the stored count and filled by calling the child creator
                // that many times, so a count of 0 gives an empty list.
                val childrenSize = parcel.readInt()
                val children = ArrayList<ChildScheduleUiModel>(childrenSize)
                repeat(childrenSize) {
                    children.add(ChildScheduleUiModel.CREATOR.createFromParcel(parcel))
                }
                // Title and subtitle come after the children, matching writeToParcel; reading them
                // earlier would shift every later field.
                val title = parcel.readString()!!
                val subtitle = parcel.readString()!!
                return ParentScheduleUiModel(
                    id = id,
                    date = date,
                    isLive = isLive,
                    isFinished = isFinished,
                    hasMedals = hasMedals,
                    olympicDay = olympicDay,
                    time = time,
                    hasWarnings = hasWarnings,
                    entity = entity,
                    children = children,
                    title = title,
                    subtitle = subtitle,
                )
            }

            override fun newArray(size: Int): Array<ParentScheduleUiModel?> = arrayOfNulls(size)
        }
    }
}
