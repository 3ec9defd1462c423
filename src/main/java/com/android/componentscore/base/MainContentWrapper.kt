/*
 * Nests two boxes: the outer one takes the caller's modifier and aligns its child top-centre, the
 * inner one caps the width.
 */
package com.android.componentscore.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.theme.ThemeValues

/**
 * A screen's main content, centred and no wider than the theme's content width (on tablets).
 */
@Composable
fun mainContentWrapper(modifier: Modifier = Modifier, mainContent: @Composable () -> Unit) {
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        // Only a maximum is set, so content narrower than the cap keeps its natural width.
        Box(modifier = Modifier.widthIn(max = ThemeValues.dimension.maxContentWidth)) {
            mainContent()
        }
    }
}
