/*
 * Describes a group schedule entry that extends ScheduleItem with a title, medal and warning
 * flags, a SportLevel and its unit children, and writes it to an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order: strings
 * directly, booleans as 1 or 0 ints, the level by enum name, then a child count followed by each
 * child's own parcel record. Changing the order on one side without the other misreads every later
 * field.
 */
package com.priritra.olympics.components.domain.schedules

import android.os.Parcel
import android.os.Parcelable
import com.priritra.olympics.components.domain.enums.SportLevel

data class GroupScheduleItemEntity(
    override val id: String,
    override val isLive: Boolean,
    override val isUpcoming: Boolean,
    override val olympicDay: String,
    override val startDate: String,
    val subtitle: String,
    val hasMedals: Boolean,
    val hasWarnings: Boolean,
    val title: String,
    val type: SportLevel,
    val children: List<UnitScheduleItemEntity>,
) : ScheduleItem(
    id = id,
    isLive = isLive,
    isUpcoming = isUpcoming,
    olympicDay = olympicDay,
    startDate = startDate
) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupScheduleItemEntity> {
            override fun createFromParcel(parcel: Parcel): GroupScheduleItemEntity {
                val id = parcel.readString()
                // Any nonzero int reads as true; the writer only emits 1 or 0.
                val isLive = parcel.readInt() != 0
                val isUpcoming = parcel.readInt() != 0
                val olympicDay = parcel.readString()
                val startDate = parcel.readString()
                val subtitle = parcel.readString()
                val hasMedals = parcel.readInt() != 0
                val hasWarnings = parcel.readInt() != 0
                val title = parcel.readString()
                val typeName = parcel.readString()
                // valueOf throws IllegalArgumentException if the written name no longer matches a
                // SportLevel constant.
                val type = SportLevel.valueOf(typeName!!)

                val childrenSize = parcel.readInt()
                val children = ArrayList<UnitScheduleItemEntity>(childrenSize)
                repeat(childrenSize) {
                    // Each child reads its own fields from the shared parcel and advances the read
                    // position, so children come back in the order they were written.
                    val child = UnitScheduleItemEntity.CREATOR.createFromParcel(parcel)
                    children.add(child)
                }

                // The !! checks throw NullPointerException if any required string was read as
                // null.
                return GroupScheduleItemEntity(
                    id = id!!,
                    isLive = isLive,
                    isUpcoming = isUpcoming,
                    olympicDay = olympicDay!!,
                    startDate = startDate!!,
                    subtitle = subtitle!!,
                    hasMedals = hasMedals,
                    hasWarnings = hasWarnings,
                    title = title!!,
                    type = type,
                    children = children
                )
            }

            override fun newArray(size: Int): Array<GroupScheduleItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (isLive) 1 else 0)
        dest.writeInt(if (isUpcoming) 1 else 0)
        dest.writeString(olympicDay)
        dest.writeString(startDate)
        dest.writeString(subtitle)
        dest.writeInt(if (hasMedals) 1 else 0)
        dest.writeInt(if (hasWarnings) 1 else 0)
        dest.writeString(title)
        // Written by name so the read side can restore it with valueOf.
        dest.writeString(type.name)

        // The count tells the reader how many child records follow; for example, 3 means three
        // consecutive child records.
        dest.writeInt(children.size)
        children.forEach { child ->
            child.writeToParcel(dest, flags)
        }
    }
}
