/*
 * Shows a small light-gray spinner centered in the space the caller's modifier allows, plus a
 * preview for each MultiPreview configuration.
 */
package com.priritra.olympics.components.core.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.util.MultiPreview

@Composable
fun LoaderScreen(modifier: Modifier = Modifier) {
    // The caller's modifier comes first and full width and height are added after it, so the
    // spinner centers within the largest space offered.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        // With no progress value passed, the indicator spins indefinitely.
        CircularProgressIndicator(
            modifier = Modifier.Companion.size(40.dp),
            color = Color.LightGray,
            strokeWidth = 2.dp
        )
    }
}

@MultiPreview
@Composable
private fun StyledLoaderPreview() {
    LoaderScreen()
}
