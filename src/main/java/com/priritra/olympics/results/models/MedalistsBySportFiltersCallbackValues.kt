/*
 * Holds four optional lists of parcelable values, an optional string and two flags, and writes
 * them into an Android Parcel by hand so the whole set can be passed between components.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so a change to one side needs the matching change on the other. The
 * companion's CREATOR is what the Android framework looks up to rebuild instances, and it
 * delegates to Creator.
 */
package com.priritra.olympics.results.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class MedalistsBySportFiltersCallbackValues(
    val disciplines: List<DisciplineCallbackValue>?,
    val events: List<EventCallbackValue>?,
    val organisations: List<OrganisationCallbackValue>?,
    val eventCategories: List<EventCategoryCallbackValue>?,
    val day: String?,
    val expandAllGroups: Boolean,
    val resetFilters: Boolean
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag (0 = null, 1 = present), then its size and items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list and an empty list stay distinct: null writes only 0, while an empty list
        // writes 1 and then size 0. For two disciplines the stream starts 1, 2, followed by both
        // item records.
        if (disciplines == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(disciplines.size)
            for (disciplineCallbackValue in disciplines) {
                // Each item writes its fields inline with no type marker, so the reader must
                // already know the element type; the creator reads this slot as
                // DisciplineCallbackValue.
                disciplineCallbackValue.writeToParcel(dest, flags)
            }
        }
        if (events == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(events.size)
            for (eventCallbackValue in events) {
                eventCallbackValue.writeToParcel(dest, flags)
            }
        }
        if (organisations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(organisations.size)
            for (organisationCallbackValue in organisations) {
                organisationCallbackValue.writeToParcel(dest, flags)
            }
        }
        if (eventCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventCategories.size)
            for (eventCategoryCallbackValue in eventCategories) {
                eventCategoryCallbackValue.writeToParcel(dest, flags)
            }
        }
        // day may be null; writeString records the null, so readString returns null for it.
        dest.writeString(day)
        // Booleans are written as ints, 1 for true and 0 for false.
        dest.writeInt(if (expandAllGroups) 1 else 0)
        dest.writeInt(if (resetFilters) 1 else 0)
    }

    class Creator : Parcelable.Creator<MedalistsBySportFiltersCallbackValues> {
        override fun createFromParcel(parcel: Parcel): MedalistsBySportFiltersCallbackValues {
            var disciplines: ArrayList<DisciplineCallbackValue>? = null
            // Reads the presence flag; any nonzero value means a size and that many items follow,
            // matching writeToParcel.
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                disciplines = ArrayList(count)
                for (i in 0 until count) {
                    // parcelableCreator finds DisciplineCallbackValue's Parcelable.Creator, which
                    // must read exactly the fields each item wrote.
                    disciplines.add(parcelableCreator<DisciplineCallbackValue>().createFromParcel(parcel))
                }
            }
            var events: ArrayList<EventCallbackValue>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                events = ArrayList(count)
                for (i in 0 until count) {
                    events.add(parcelableCreator<EventCallbackValue>().createFromParcel(parcel))
                }
            }
            var organisations: ArrayList<OrganisationCallbackValue>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                organisations = ArrayList(count)
                for (i in 0 until count) {
                    organisations.add(parcelableCreator<OrganisationCallbackValue>().createFromParcel(parcel))
                }
            }
            var eventCategories: ArrayList<EventCategoryCallbackValue>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                eventCategories = ArrayList(count)
                for (i in 0 until count) {
                    eventCategories.add(parcelableCreator<EventCategoryCallbackValue>().createFromParcel(parcel))
                }
            }
            // Kotlin evaluates these arguments left to right, so day, expandAllGroups and
            // resetFilters are read in the order they were written.
            return MedalistsBySportFiltersCallbackValues(
                disciplines,
                events,
                organisations,
                eventCategories,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MedalistsBySportFiltersCallbackValues?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedalistsBySportFiltersCallbackValues> = Creator()
    }
}
