/*
 * A screen state is exactly one of three cases: an ApiException error, a loading flag, or a loaded
 * value.
 */
package com.priritra.olympics.components.core.presentation.base

import com.priritra.olympics.components.core.api.errors.ApiException

sealed class UiState<T> {
    data class Error<T>(val exception: ApiException) : UiState<T>()
    data class Loading<T>(val isLoading: Boolean = true) : UiState<T>()
    data class Success<T>(val value: T) : UiState<T>()
}
