/*
 * Holds two shared composable header lambdas, each of which renders nothing when invoked.
 */
package com.android.componentscore.sections

import androidx.compose.runtime.Composable

object EventDetailsHeaderSingletons {
    val headerLambda1: @Composable () -> Unit =
        @Composable {
        }

    val headerLambda2: @Composable () -> Unit =
        @Composable {
        }
}
