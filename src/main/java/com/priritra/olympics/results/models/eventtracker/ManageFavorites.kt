/*
 * Favorites-management action, declared as a single object because it carries no data.
 */
package com.priritra.olympics.results.models.eventtracker

import kotlinx.parcelize.Parcelize

@Parcelize
internal data object ManageFavorites: EventTrackerAction()
