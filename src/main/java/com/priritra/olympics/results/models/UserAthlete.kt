/*
 * Wraps an athlete code as a Parcelable selection that can also be turned into a favorites entry.
 * The parcel holds only the code string.
 */
package com.priritra.olympics.results.models

import android.os.Parcel
import android.os.Parcelable
import com.priritra.olympics.components.data.repositories.favorites.FavAthlete
import com.priritra.olympics.components.domain.filters.AthleteFilterEntry

data class AthleteSelection(
  val code: String
) : Parcelable {
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<AthleteSelection> = AthleteSelectionCreator()
    }

    /**
     * The code is passed for both AthleteFilterEntry arguments, since the selection carries no
     * other data.
     */
    fun toFavorites(): FavAthlete {
      return FavAthlete(
        AthleteFilterEntry(this.code, this.code)
      )
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    class AthleteSelectionCreator : Parcelable.Creator<AthleteSelection> {
      override fun createFromParcel(parcel: Parcel): AthleteSelection {
        val code = parcel.readString()
        // A null string in the parcel throws NullPointerException via !!.
        return AthleteSelection(code!!)
      }

      override fun newArray(size: Int): Array<AthleteSelection?> = arrayOfNulls(size)
    }
}
