package com.priritra.olympics.components.presentation.uimodels.medalist

/**
 * What the medalist screens report to the host (applied filters, expansions, scrolling, searches,
 * sorting, log-in and favourites requests).
 */
sealed class MedalistInteraction
