/*
 * Wraps an event code as a Parcelable selection that can be turned into a favorites entry. The
 * parcel holds only the code string.
 */
package com.priritra.olympics.results.models

import android.os.Parcel
import android.os.Parcelable
import com.priritra.olympics.components.data.repositories.favorites.FavEvent
import com.priritra.olympics.components.domain.enums.EventCategory
import com.priritra.olympics.components.domain.filters.EventFilterEntry

data class EventSelection(
  val code: String
) : Parcelable {
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<EventSelection> = EventSelectionCreator()
    }

    /**
     * The code fills all three string arguments of EventFilterEntry, and the category is fixed to
     * EventCategory.MEN whatever the code is.
     */
    fun toFavorites(): FavEvent {
      return FavEvent(
        EventFilterEntry(this.code, this.code, this.code, EventCategory.MEN)
      )
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    class EventSelectionCreator : Parcelable.Creator<EventSelection> {
      override fun createFromParcel(parcel: Parcel): EventSelection {
        val code = parcel.readString()
        // Throws NullPointerException if the parcel yields a null code.
        return EventSelection(code!!)
      }

      override fun newArray(size: Int): Array<EventSelection?> = arrayOfNulls(size)
    }
}
