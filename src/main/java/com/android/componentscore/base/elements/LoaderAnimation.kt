/*
 * Plays the loader animation from a raw resource with Lottie, at a size the caller chooses, and
 * loops it forever. DefaultAnimating holds the 16 dp base unit that callers scale for the loader's
 * size.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.android.componentscore.ScoreResources

/**
 * Design sizes of the animated elements; DESIGN_16 is the 16 dp base unit the loader scales.
 */
object DefaultAnimating {
    val DESIGN_16: Dp = 16.dp
}

/**
 * The loader's Lottie animation at the given size, looping for as long as it is shown.
 */
@Composable
fun LoaderAnimation(size: Dp, modifier: Modifier = Modifier) {
    // The composition loads asynchronously. Until it is ready the delegated value is null, and
    // LottieAnimation draws nothing in the space that size reserves.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(ScoreResources.Styles.loaderAnimation))
    // IterateForever means the animation stops only when it leaves the composition.
    LottieAnimation(
        composition = composition,
        modifier = modifier.size(size),
        iterations = LottieConstants.IterateForever,
    )
}
