/*
 * Wraps an athlete filter entry so it can be held as a user favorite.
 */
package com.priritra.olympics.components.data.repositories.favorites

import com.priritra.olympics.components.domain.filters.AthleteFilterEntry

data class FavAthlete(val filterEntry: AthleteFilterEntry)
