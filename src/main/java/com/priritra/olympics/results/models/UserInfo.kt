/*
 * Parcelable snapshot of a user's login state, favourite NOCs, disciplines, events and athletes,
 * time zone scope and live-update flag. toFavoriteSelection turns it into UserFavorites,
 * converting each list element through its own mapper. Only userLoggedInType is required; the
 * others default to null lists, LOCAL scope and live updates enabled.
 */
package com.priritra.olympics.results.models

import android.os.Parcelable
import com.priritra.olympics.components.data.repositories.favorites.UserFavorites
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
  val userLoggedInType: UserLoggedInType,
  val nocs: List<UserNoc>? = null,
  val disciplines: List<DisciplineSelection>? = null,
  val events: List<EventSelection>? = null,
  val athletes: List<AthleteSelection>? = null,
  val timeZoneSelection: CallbackScope = CallbackScope.LOCAL,
  val liveResultsUpdateEnabled: Boolean = true
) : Parcelable {

  /**
   * Null lists become empty lists, so UserFavorites never sees null. Any time zone scope other
   * than LOCAL maps to isLocalTimezoneSelected = false.
   */
  fun toFavoriteSelection() = UserFavorites(
    userLoggedInType = userLoggedInType,
    nocs = nocs?.map { it.toFavoriteNoc() } ?: listOf(),
    disciplines = disciplines?.map { it.toFavorites() } ?: listOf(),
    events = events?.map { it.toFavorites() } ?: listOf(),
    athletes = athletes?.map { it.toFavorites() } ?: listOf(),
    showLocalTime = this.timeZoneSelection == CallbackScope.LOCAL,
    liveResultsUpdateEnabled = this.liveResultsUpdateEnabled
  )
}
