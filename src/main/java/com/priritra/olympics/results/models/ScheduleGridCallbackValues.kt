/*
 * Carries one discipline's schedule-grid values across Android Parcels with hand-written
 * Parcelable code. writeToParcel emits the fields in a fixed order, and DisciplineScheduleCreator
 * reads them back in that same order. Each medal event is handed to
 * ScheduleGridMedalEventsCallbackValues for its own writing and reading.
 */
package com.priritra.olympics.results.models

import android.os.Parcel
import android.os.Parcelable

data class ScheduleGridCallbackValues(
  val disciplineCode: String,
  val disciplineName: String,
  val olympicDay: String? = null,
  val type: String? = null,
  val medalsEvents: List<ScheduleGridMedalEventsCallbackValues>? = null
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ScheduleGridCallbackValues> = DisciplineScheduleCreator()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(disciplineCode)
    parcel.writeString(disciplineName)
    parcel.writeString(olympicDay)
    parcel.writeString(type)
    // The list is framed as a presence flag and, when present, a count followed by each element.
    // This keeps null and empty distinct: null writes only 0, while an empty list writes 1 then 0.
    medalsEvents?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      it.forEach { event ->
        event.writeToParcel(parcel, flags)
      }
    } ?: parcel.writeInt(0) // null is special case
  }

  override fun describeContents(): Int {
    return 0
  }

  class DisciplineScheduleCreator : Parcelable.Creator<ScheduleGridCallbackValues> {

    override fun createFromParcel(parcel: Parcel): ScheduleGridCallbackValues {
      val disciplineCode = parcel.readString()
      val disciplineName = parcel.readString()
      val olympicDay = parcel.readString()
      val type = parcel.readString()
      var tmpMedalEvents: ArrayList<ScheduleGridMedalEventsCallbackValues>? = null
      // Any nonzero flag is treated as a present list.
      if (parcel.readInt() == 0) {
        tmpMedalEvents = null
      } else {
        val len = parcel.readInt()
        tmpMedalEvents = ArrayList(len)
        repeat(len) {
          tmpMedalEvents.add(ScheduleGridMedalEventsCallbackValues.CREATOR.createFromParcel(parcel))
        }
      }
      // A null code or name read from the parcel makes !! throw NullPointerException.
      return ScheduleGridCallbackValues(disciplineCode!!, disciplineName!!, olympicDay, type, tmpMedalEvents)
    }

    override fun newArray(size: Int): Array<ScheduleGridCallbackValues?> {
      return arrayOfNulls(size)
    }
  }
}
