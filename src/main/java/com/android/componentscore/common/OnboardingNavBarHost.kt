/*
 * Draws a full-width bar on the theme background. It has an optional back arrow at the start and
 * an optional text skip button at the end, with a divider below once content has scrolled. The
 * back arrow invokes the trigger from rememberBackClickTrigger, and the skip button calls
 * onSkipClick. The divider depends on scrollState, which is read during composition, so scrolling
 * recomposes the bar to show or hide it. All colours and sizes come from ThemeValues.
 */
package com.android.componentscore.common

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.componentscore.base.behaviour.rememberBackClickTrigger
import com.android.theme.ThemeValues

/**
 * The top bar of the onboarding and sign-in screens: a back arrow that hands the press to the
 * activity's back dispatcher (the screen's scaffold decides what back does), an optional skip
 * button, and a divider once the content below has scrolled.
 */
@Composable
fun OnboardingNavBarHost(
    showBackButton: Boolean = true,
    scrollState: ScrollState? = null,
    showSkipButton: Boolean = false,
    skipButtonText: String? = null,
    onSkipClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Remembered once and passed as the arrow's onClick, so each press calls the same trigger.
    val onBack = rememberBackClickTrigger()
    Column(modifier = modifier.fillMaxWidth().background(ThemeValues.colors.background)) {
        // The row has the theme's top bar height and horizontal padding, and the back and skip
        // buttons sit inside that padding, centred vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(ThemeValues.dimension.topBarHeight)
                .padding(horizontal = ThemeValues.dimension.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showBackButton) {
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = ThemeValues.colors.primaryText,
                    )
                }
            }
            // The weighted spacer takes all the free width, which pushes the skip button to the
            // end whether or not the back arrow is shown.
            Spacer(modifier = Modifier.weight(1f))
            // Both the flag and a non-empty label are needed, so showSkipButton with a null or
            // empty skipButtonText shows nothing. The smart cast from isNullOrEmpty lets
            // skipButtonText be passed on as a non-null String.
            if (showSkipButton && !skipButtonText.isNullOrEmpty()) {
                TextButton(onClick = onSkipClick) {
                    Text(text = skipButtonText, color = ThemeValues.colors.primaryText)
                }
            }
        }
        // A null scrollState counts as 0, so no divider is shown. Any offset above 0 pixels, even
        // 1, shows it, and scrolling back to the top hides it again.
        if ((scrollState?.value ?: 0) > 0) HorizontalDivider()
    }
}
