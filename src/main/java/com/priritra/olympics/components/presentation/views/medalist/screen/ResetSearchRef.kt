package com.priritra.olympics.components.presentation.views.medalist.screen

import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistScreenViewModel

/**
 * Bound reference that clears the search on this viewModel.
 */
internal fun ResetSearchRef(
    viewModel: MedalistScreenViewModel
): () -> Unit = viewModel::resetSearch
