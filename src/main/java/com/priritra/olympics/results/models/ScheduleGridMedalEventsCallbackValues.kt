/*
 * Makes a single medal event Parcelable so it can travel inside ScheduleGridCallbackValues' list.
 * Fields are written and read in identical order, and the Medal enum travels as its name string.
 */
package com.priritra.olympics.results.models

import android.os.Parcel
import android.os.Parcelable
import com.priritra.olympics.components.domain.enums.Medal

data class ScheduleGridMedalEventsCallbackValues(
  val eventId: String,
  val eventName: String,
  val eventUnitName: String,
  val eventOrder: Int,
  val medalFlag: Medal,
  val startDate: String
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ScheduleGridMedalEventsCallbackValues> = MedalEventCreator()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(eventId)
    parcel.writeString(eventName)
    parcel.writeString(eventUnitName)
    parcel.writeInt(eventOrder)
    // Storing the enum name rather than its ordinal means the reader resolves it with
    // Medal.valueOf. That call throws IllegalArgumentException if the name matches no constant.
    parcel.writeString(medalFlag.name)
    parcel.writeString(startDate)
  }

  override fun describeContents(): Int {
    return 0
  }

  class MedalEventCreator : Parcelable.Creator<ScheduleGridMedalEventsCallbackValues> {

    override fun createFromParcel(parcel: Parcel): ScheduleGridMedalEventsCallbackValues {
      val eventId = parcel.readString()
      val eventName = parcel.readString()
      val eventUnitName = parcel.readString()
      val eventOrder = parcel.readInt()
      val medalFlag = Medal.valueOf(parcel.readString()!!)
      val startDate = parcel.readString()
      // Every string field is required, so a null read for any of them throws NullPointerException
      // here.
      return ScheduleGridMedalEventsCallbackValues(eventId!!, eventName!!, eventUnitName!!, eventOrder, medalFlag, startDate!!)
    }

    override fun newArray(size: Int): Array<ScheduleGridMedalEventsCallbackValues?> = arrayOfNulls(size)
  }
}
