package com.priritra.olympics.components.presentation.uimodels.eventmedaltracker

/** The user asked for the schedule of the given day (yyyy-MM-dd). */
data class GoToScheduleClickEvent(val today: String) : TrackerEvent()

/** A favourite NOC was tapped. */
data class OrganisationInteraction(
    val organisationId: String,
    val organisationDisplayName: String,
) : TrackerEvent()

/** A favourite discipline was tapped. */
data class DisciplineClickEvent(
    val disciplineId: String,
    val organisationDisplayName: String,
) : TrackerEvent()

/** The user asked to manage the favourites. */
data object ManageFavoritesInteraction : TrackerEvent()
