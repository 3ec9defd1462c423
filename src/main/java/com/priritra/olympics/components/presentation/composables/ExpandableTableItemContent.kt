/*
 * Wraps a no-argument composable as a @Composable (LazyItemScope) -> Unit; invoke ignores the
 * scope and just runs the content.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ExpandableTableItemContent(
    private val content: @Composable () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        content.invoke()
    }
}
