package com.priritra.olympics.components.presentation.views.medalist.screen

import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistScreenViewModel

/**
 * Bound reference; each call forwards the text to this viewModel.
 */
internal fun SearchValueRef(
    viewModel: MedalistScreenViewModel
): (String) -> Unit = viewModel::setSearch
