/*
 * Packs the medals-table filter state into an Android Parcel and rebuilds it on the other side:
 * four optional lists of parcelable values, a required sorting string and two flags. writeToParcel
 * and Creator.createFromParcel are a matched pair. The first writes fields in declaration order,
 * the second reads them in that exact order, and any mismatch shifts every later read. The
 * framework reaches Creator through the static CREATOR field.
 */
package com.priritra.olympics.results.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class MedalsTableFiltersCallbackValues(
    val disciplines: List<DisciplineCallbackValue>?,
    val events: List<EventCallbackValue>?,
    val organisations: List<OrganisationCallbackValue>?,
    val eventCategories: List<EventCategoryCallbackValue>?,
    val sortingCriteria: String,
    val expandAllGroups: Boolean,
    val resetFilters: Boolean
) : Parcelable {

    /**
     * No file descriptors are written, so the content mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag (0 = null, 1 = present), then its size and items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes a single 0; otherwise 1, the size, then the items. An empty list therefore
        // reads back as an empty ArrayList, not null: for example, events = [] writes 1, 0.
        if (disciplines == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(disciplines.size)
            for (disciplineCallbackValue in disciplines) {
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
        // sortingCriteria is declared non-null, and the creator unwraps it with !!, which throws
        // if the parcel holds null at that position.
        dest.writeString(sortingCriteria)
        dest.writeInt(if (expandAllGroups) 1 else 0)
        dest.writeInt(if (resetFilters) 1 else 0)
    }

    class Creator : Parcelable.Creator<MedalsTableFiltersCallbackValues> {
        override fun createFromParcel(parcel: Parcel): MedalsTableFiltersCallbackValues {
            // Each list slot begins with the presence int; when it is 0 the variable stays null
            // and no size is read.
            var disciplines: ArrayList<DisciplineCallbackValue>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                // The capacity comes from the written size, so the list is allocated once for
                // count items.
                disciplines = ArrayList<DisciplineCallbackValue>(count)
                for (i in 0 until count) {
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
            // Arguments are evaluated left to right, so the string and the two flags are read
            // after the four lists, as they were written.
            return MedalsTableFiltersCallbackValues(
                disciplines,
                events,
                organisations,
                eventCategories,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MedalsTableFiltersCallbackValues?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedalsTableFiltersCallbackValues> = Creator()
    }
}
