/*
 * Returns the view model's clearSearchQuery, bound to the given instance, for use as a no-argument
 * callback.
 */
package com.priritra.olympics.components.presentation.views.medalist.screen

import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistViewModel2

internal fun ResetSearchRef(
    viewModel: MedalistViewModel2
): () -> Unit = viewModel::clearSearchQuery
