package com.priritra.olympics.results.sdk

import androidx.compose.runtime.Composable

import com.priritra.olympics.components.presentation.theme.FailureViewExtras

import kotlinx.parcelize.Parcelize

/**
 * Class for setting customization of the Medal Table Widget component.
 *
 * @param itemsNumber Number of items initially displayed in the list
 * @param includeFavourites Flag indicates whether to include favourites in filter panel
 * @param filterByDisciplines Disciplines to be shown at start
 * @param highlightFavourites Indicates whether to highlight favourites in Medal list
 * @param enableBackground Indicates whether the widget background is enabled
 * @param interactionManager Handler for clicks in the widget
 * @param failureView Composable view displayed when error occurs in data download
 */
@Parcelize
public data class WidgetMedalsTable(
    val itemsNumber: Int = 10,

    val includeFavourites: Boolean = false,

    val filterByDisciplines: String? = null,

    val highlightFavourites: Boolean = false,

    val enableBackground: Boolean = true,

    val interactionManager: MedalTableInteractionManager = MedalTableInteractionManager(),

    val failureView: (@Composable FailureViewExtras.() -> Unit)? = null,
) : SealedSerializableParcelable()
