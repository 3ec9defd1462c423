/*
 * Provides two shared composable lambdas that place caller-supplied content in either a horizontal
 * row or a vertical column. The caller passes both the modifier and the content.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object SponsorLogoSingletons {
    /**
     * Children are packed at the start edge and centered vertically, so logos of different heights
     * line up on their middle.
     */
    val sponsorLogoRowContent: @Composable (Modifier, @Composable () -> Unit) -> Unit =
        { modifier, content ->
            Row(
                modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                content()
            }
        }

    /**
     * Children stack from the top and align to the start edge, which follows the layout direction.
     */
    val sponsorLogoColumnContent: @Composable (Modifier, @Composable () -> Unit) -> Unit =
        { modifier, content ->
            Column(
                modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }
}
