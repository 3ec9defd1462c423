/*
 * Provides two reusable loader bodies, both lambdas with BoxWithConstraintsScope as receiver so
 * they can be passed as box content and centered with align. One plays a looping Lottie animation
 * from a raw resource; the other delegates to showLoader.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.android.componentscore.ScoreResources
import com.android.theme.ThemeValues

internal object LoaderSingletons {
  /**
   * The composition is remembered across recompositions, and the animation loops forever in a
   * fixed 280 by 280 dp area, cropped and clipped to the theme corner radius.
   */
  val animatedLoaderContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    val composition by
      rememberLottieComposition(LottieCompositionSpec.RawRes(ScoreResources.Styles.loaderAnimation))

    LottieAnimation(
      composition = composition,
      Modifier.size(280.dp, 280.dp)
        .clip(RoundedCornerShape(ThemeValues.dimension.cornerRadius))
        .align(Alignment.Center),
      iterations = LottieConstants.IterateForever,
      contentScale = ContentScale.Crop,
    )
  }

  /**
   * Centering comes only from the modifier passed to showLoader.
   */
  val centeredLoaderContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    showLoader(Modifier.align(Alignment.Center))
  }
}
