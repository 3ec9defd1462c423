/*
 * Supplies sample code-input states for Compose previews: a full six-digit code, a partial code,
 * an empty code flagged as error, and a partial code with an error message.
 */
package com.android.componentscore.base.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class CodeInputStateProvider : PreviewParameterProvider<CodeInputStateProvider.CodeInputState> {
    override val values: Sequence<CodeInputState> = sequenceOf(
        CodeInputState(
            code = "123456"
        ),
        CodeInputState(
            code = "123"
        ),
        CodeInputState(
            isError = true
        ),
        CodeInputState(
            code = "123",
            isError = true,
            errorMessage = "Your code is incorrect. Try again"
        )
    )

    /**
     * The defaults give an empty, error-free state with no message and no icon, so each preview
     * sets only the fields it needs.
     */
    data class CodeInputState(
        val code: String = "",
        val isError: Boolean = false,
        val errorMessage: String? = null,
        val errorIcon: (@Composable () -> Unit)? = null
    )
}
