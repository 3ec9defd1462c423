/*
 * Stateless singleton model that the mapper produces for every NavigateToLogin event.
 */
package com.priritra.olympics.results.models.dailyschedule

import kotlinx.parcelize.Parcelize

@Parcelize
object ManageFavourites : DailyScheduleModel()
