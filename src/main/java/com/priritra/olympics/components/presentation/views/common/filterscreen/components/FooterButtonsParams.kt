/*
 * Groups the footer's required primary button with an optional secondary one.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.components

internal data class FooterButtonsParams(
    val primaryButton: FooterButtonParams,
    val secondaryButton: FooterButtonParams?,
)
