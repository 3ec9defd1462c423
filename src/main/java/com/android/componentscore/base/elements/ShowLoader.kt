/*
 * Centres a circular spinner, tinted with the theme's primary text colour, in a box that fills all
 * the space it is given.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.theme.ThemeValues

/**
 * The plain loader (the animated one is LoaderSingletons' Lottie content): a spinner in the middle
 * of the space it is given.
 */
@Composable
fun showLoader(modifier: Modifier = Modifier) {
    // fillMaxSize is appended to the caller's modifier, so the loader always takes the whole space
    // its parent allows and the spinner sits at its centre.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ThemeValues.colors.primaryText)
    }
}
