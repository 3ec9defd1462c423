/*
 * Parcelable holder for a single NOC code, convertible into a favourites FavNoc entry.
 */
package com.priritra.olympics.results.models

import android.os.Parcelable
import com.priritra.olympics.components.data.repositories.favorites.FavNoc
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserNoc(
  val code: String
) : Parcelable {
  /**
   * The one code fills id, label and normalizedLabel alike, so "FRA" gives all three as "FRA".
   */
  fun toFavoriteNoc() = FavNoc(NocFilterEntry(id = code, label = code, normalizedLabel = code))
}
