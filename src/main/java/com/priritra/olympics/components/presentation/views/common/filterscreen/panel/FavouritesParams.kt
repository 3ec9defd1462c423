/*
 * Bundles what a favourites list needs into one immutable value: the user's logged-in type, the
 * items, label keys for the title and the empty case, and a click callback.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import com.priritra.olympics.components.presentation.uimodels.ActualFilterItemUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * The generated equals compares onCtaClick by reference, so copies holding a new lambda are
 * unequal.
 */
data class FavouritesParams(
    val userLoggedInType: UserLoggedInType,
    val list: List<ActualFilterItemUiModel>,
    val title: UiLabelKey,
    val emptyListVocabulary: UiLabelKey,
    val onCtaClick: () -> Unit,
)
