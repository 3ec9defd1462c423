/*
 * Carries the organisation rows a medals table widget shows, with favourites, login state and an
 * optional first-medal-event message.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.results.models.UserLoggedInType

data class MedalsTableWidgetUiModel(
    val items: List<MedalsOrganisationUiModel>,
    val hasFavourites: Boolean = false,
    val userLoggedInType: UserLoggedInType = UserLoggedInType.LOGGED_OUT,
    val firstMedalEventMsg: String? = null
)
