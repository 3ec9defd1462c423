/*
 * Builds preview content: a code field showing the state's code, shaking on error.
 */
package com.android.componentscore.base.input

import androidx.compose.runtime.Composable

internal fun CodeInputDarkRtlPreviewContent(state: CodeInputStateProvider.CodeInputState): @Composable () -> Unit = {
    CodeField(value = state.code, shake = state.isError)
}
