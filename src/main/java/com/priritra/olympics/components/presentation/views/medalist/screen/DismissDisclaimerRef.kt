/*
 * Returns the view model's onMedalistSelected, bound to the given instance, as a callback taking a
 * String.
 */
package com.priritra.olympics.components.presentation.views.medalist.screen

import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistViewModel2

internal fun DismissDisclaimerRef(
    viewModel: MedalistViewModel2
): (String) -> Unit = viewModel::onMedalistSelected
