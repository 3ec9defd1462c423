/*
 * Bundles the medalist filter selections so they can pass through an Android Parcel: four optional
 * lists of parcelable values, an optional date, a sorting string and two flags. writeToParcel
 * frames each list as a presence flag, then a count, then each element written by its own
 * writeToParcel, followed by the scalar fields. CREATOR.createFromParcel reads the same sequence
 * back, using each element type's parcelize creator. The two methods share nothing but the parcel
 * stream, so any added, removed or reordered field must change in both at the same position.
 */
package com.priritra.olympics.results.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MedalistFiltersCallbackValues(
    val disciplines: MutableList<DisciplineCallbackValue>?,
    val events: MutableList<EventCallbackValue>?,
    val organisations: MutableList<OrganisationCallbackValue>?,
    val genders: MutableList<GenderCallbackValue>?,
    val medalDate: String?,
    val sortingCriteria: String,
    val expandAllGroups: Boolean,
    val resetFilters: Boolean
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {

            // A null list writes only 0. A present list writes 1, its size and then its elements,
            // so an empty list (1, 0) is still told apart from null after reading.
            if (disciplines == null) {
                writeInt(0)
            }
            else {
                this.writeInt(1)
                this.writeInt(disciplines.size)
                for (discipline in disciplines) {
                    // Elements are written inline with the same flags and no per-element type
                    // marker, so the reader must already know the element type at this position.
                    discipline.writeToParcel(this, flags)
                }
            }

            if (events == null) {
                writeInt(0)
            }
            else {
                this.writeInt(1)
                this.writeInt(events.size)
                for (event in events) {
                    event.writeToParcel(this, flags)
                }
            }

            if (organisations == null) {
                writeInt(0)
            }
            else {
                this.writeInt(1)
                this.writeInt(organisations.size)
                for (organisation in organisations) {
                    organisation.writeToParcel(this, flags)
                }
            }

            if (genders == null) {
                writeInt(0)
            }
            else {
                this.writeInt(1)
                this.writeInt(genders.size)
                for (gender in genders) {
                    gender.writeToParcel(this, flags)
                }
            }

            // writeString accepts null, so medalDate needs no separate presence flag; the read
            // side keeps it nullable.
            writeString(medalDate)
            writeString(sortingCriteria)
            // Booleans are encoded as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if(expandAllGroups) 1 else 0)
            writeInt(if(resetFilters) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MedalistFiltersCallbackValues> {

            // Arguments are evaluated top to bottom, so their order here is the read order and
            // must stay aligned with writeToParcel.
            override fun createFromParcel(source: Parcel): MedalistFiltersCallbackValues = MedalistFiltersCallbackValues(
                disciplines = if(source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = mutableListOf<DisciplineCallbackValue>()

                    for (i in 0 until size) {
                        // parcelableCreator gets the element class's CREATOR, which reads exactly
                        // one element from the current position and advances the parcel for the
                        // next one.
                        list += parcelableCreator<DisciplineCallbackValue>().createFromParcel(source)
                    }

                    list
                },
                events = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = mutableListOf<EventCallbackValue>()

                    for (i in 0 until size) {
                        list += parcelableCreator<EventCallbackValue>().createFromParcel(source)
                    }

                    list
                },
                organisations = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = mutableListOf<OrganisationCallbackValue>()

                    for (i in 0 until size) {
                        list += parcelableCreator<OrganisationCallbackValue>().createFromParcel(source)
                    }

                    list
                },
                genders = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = mutableListOf<GenderCallbackValue>()

                    for (i in 0 until size) {
                        list += parcelableCreator<GenderCallbackValue>().createFromParcel(source)
                    }

                    list
                },
                medalDate = source.readString(),
                sortingCriteria = source.readString()!!,
                expandAllGroups = source.readInt() != 0,
                resetFilters = source.readInt() != 0
            )
            // newArray lets the framework allocate typed arrays of this class; every slot starts
            // as null.
            override fun newArray(size: Int): Array<MedalistFiltersCallbackValues?> = arrayOfNulls(size)
        }
    }
}
