/*
 * Wraps a discipline code as a Parcelable selection that can be turned into a favorites entry. The
 * parcel holds only the code string.
 */
package com.priritra.olympics.results.models

import android.os.Parcel
import android.os.Parcelable
import com.priritra.olympics.components.data.repositories.favorites.FavDiscipline
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry

data class DisciplineSelection(
  val code: String
) : Parcelable {
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<DisciplineSelection> = DisciplineSelectionCreator()
    }

    /**
     * All three string arguments of DisciplineFilterEntry are filled with the code, and the fourth
     * gets an empty list, since the selection carries nothing else.
     */
    fun toFavorites(): FavDiscipline {
      return FavDiscipline(
        DisciplineFilterEntry(this.code, this.code, this.code, emptyList())
      )
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    class DisciplineSelectionCreator : Parcelable.Creator<DisciplineSelection> {
      override fun createFromParcel(parcel: Parcel): DisciplineSelection {
        val code = parcel.readString()
        // Throws NullPointerException if the parcel yields a null code.
        return DisciplineSelection(code!!)
      }

      override fun newArray(size: Int): Array<DisciplineSelection?> = arrayOfNulls(size)
    }
}
