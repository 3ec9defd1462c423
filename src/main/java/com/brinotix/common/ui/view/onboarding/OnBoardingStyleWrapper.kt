/*
 * Renders content inside a style applied by the composition's LocalViewProvider.
 */
package com.brinotix.common.ui.view.onboarding

import androidx.compose.runtime.Composable
import com.android.componentscore.common.LocalViewProvider

@Composable
fun OnBoardingStyleWrapper(
    style: String? = "default",
    content: @Composable () -> Unit
) {
    val viewProvider = LocalViewProvider.current
    // An explicitly passed null style falls back to "default" here, as the parameter default does.
    viewProvider.provideStyle(null, style ?: "default", false, false) {
        content()
    }
}
