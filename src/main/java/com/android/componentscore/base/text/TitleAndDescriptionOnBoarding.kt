/*
 * Shows the standard title-and-description block inside a style context that the current
 * LocalViewProvider supplies for the "TitleAndDescriptionModule" "on-boarding" variant, so
 * description links are not handled.
 */
package com.android.componentscore.base.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.common.LocalViewProvider

@Composable
public fun TitleAndDescriptionOnBoarding(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
) {
    LocalViewProvider.current.provideStyle(
        "TitleAndDescriptionModule",
        "on-boarding",
        false,
        false
    ) { TitleAndDescription(modifier = modifier, title = title, description = description) }
}
