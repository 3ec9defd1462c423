/*
 * Holds two composable lambdas, each rendering InputErrorMessage with the same fixed text.
 */
package com.android.componentscore.base.text

import androidx.compose.runtime.Composable

object ErrorMessageSingletons {

    val lambda1: @Composable () -> Unit = {
        InputErrorMessage(message = "Error message")
    }

    val lambda2: @Composable () -> Unit = {
        InputErrorMessage(message = "Error message")
    }
}
