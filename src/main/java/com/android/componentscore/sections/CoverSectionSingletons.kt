/*
 * Holds one shared composable lambda that renders nothing when invoked.
 */
package com.android.componentscore.sections

import androidx.compose.runtime.Composable

object CoverSectionSingletons {
    val coverSectionLambda: @Composable () -> Unit =
        @Composable {
        }
}
