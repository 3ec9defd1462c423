/*
 * Holds the user's favorite NOCs and disciplines as filter items; by default the user is logged
 * out and both lists are empty.
 */
package com.priritra.olympics.components.presentation.uimodels.commonFilters

import com.priritra.olympics.components.presentation.uimodels.ActualFilterItemUiModel
import com.priritra.olympics.results.models.UserLoggedInType

data class FavoriteUiModel(
    val userLoggedInType: UserLoggedInType = UserLoggedInType.LOGGED_OUT,
    val nocsList: List<ActualFilterItemUiModel> = emptyList(),
    val disciplinesList: List<ActualFilterItemUiModel> = emptyList()
)
