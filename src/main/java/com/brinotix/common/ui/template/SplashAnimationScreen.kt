/*
 * Fills its space with the theme background and plays the theme's Lottie animation on top, looping
 * forever and centred horizontally in a ConstraintLayout.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.android.theme.ThemeValues

@Composable
fun SplashAnimationScreen(modifier: Modifier = Modifier, backgroundColor: Color) {
    // The caller's modifier comes first in the chain, and backgroundColor fills only the
    // animation's own box, drawn over the theme background.
    ConstraintLayout(
        modifier = modifier
            .background(ThemeValues.colors.background)
            .fillMaxSize()
    ) {
        // The composition stays null until the raw resource is parsed, so nothing animates before
        // then.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(ThemeValues.icons.rawRes())
        )
        val (animationRef) = createRefs()

        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .constrainAs(animationRef) {
                    centerHorizontallyTo(parent)
                },
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Fit
        )
    }
}
