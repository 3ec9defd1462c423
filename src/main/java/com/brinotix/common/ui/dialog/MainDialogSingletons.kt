/*
 * Keeps one shared composable that shows SearchTemplate. lambda1 returns that same instance each
 * time.
 */
package com.brinotix.common.ui.dialog

import androidx.compose.runtime.Composable
import com.brinotix.common.ui.template.SearchTemplate

object MainDialogSingletons {
    fun lambda1(): @Composable () -> Unit = mainDialogLambda
}

@Suppress("ktlint:standard:property-naming")
private val mainDialogLambda: @Composable () -> Unit = {
    SearchTemplate()
}
