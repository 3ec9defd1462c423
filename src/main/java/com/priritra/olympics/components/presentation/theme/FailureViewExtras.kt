/*
 * Bundles an API exception with the retry callback that the failure view shows and invokes.
 */
package com.priritra.olympics.components.presentation.theme

import com.priritra.olympics.components.core.api.errors.ApiException

data class FailureViewExtras(
    val olympicsException: ApiException,
    val onRetry: () -> Unit,
)
