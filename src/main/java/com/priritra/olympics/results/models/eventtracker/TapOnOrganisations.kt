/*
 * Action for an organisation tap, carrying its id and display name in a callback value.
 */
package com.priritra.olympics.results.models.eventtracker

import com.priritra.olympics.results.models.OrganisationCallbackValue
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TapOnOrganisations(
    val value: OrganisationCallbackValue
): EventTrackerAction()
