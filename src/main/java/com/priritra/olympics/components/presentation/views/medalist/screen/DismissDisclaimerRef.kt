package com.priritra.olympics.components.presentation.views.medalist.screen

import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistScreenViewModel

/**
 * Bound method reference, so the returned function always calls this viewModel instance.
 */
internal fun DismissDisclaimerRef(
    viewModel: MedalistScreenViewModel
): (String) -> Unit = viewModel::dismissDisclaimer
