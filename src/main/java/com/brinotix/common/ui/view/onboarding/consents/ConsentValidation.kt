/*
 * Continue is enabled only when the consent list is non-empty and every consent can be deselected.
 */
package com.brinotix.common.ui.view.onboarding.consents

fun CountryConsentsViewState.isContinueEnabled(): Boolean {
    val hasRequiredNonDeselectable = countryConsents.any { item ->
        !item.canBeDeselected()
    }
    return !hasRequiredNonDeselectable && countryConsents.isNotEmpty()
}
