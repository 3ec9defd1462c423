/*
 * Supplies one cached composable that draws the back icon for the games top navigation bar: a 24
 * dp chevron drawable from ScoreResources, passed through mirror(), tinted with the theme's icon
 * color and labelled "Back" for accessibility services.
 */
package com.brinotix.componentsgames.sections

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.android.componentscore.ScoreResources
import com.android.componentscore.base.buttons.mirror
import com.android.theme.ThemeValues

internal object GamesTopNavigationBarSingletons {
    /**
     * Built once and reused by every caller; it skips when (i and 3) == 2 and the composer is
     * skipping, for example i = 2, and otherwise draws the icon.
     */
    @JvmField
    val gamesTopBarLambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1664343680,
        false,
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1664343680,
                    i,
                    -1,
                    "com.brinotix.componentsgames.sections.ComposableSingletons\$GamesTopNavigationBarKt.lambda-1.<anonymous> (GamesTopNavigationBar.kt:445)",
                )
            }
            // The tint is read from ThemeValues.getColors during composition, so a theme change
            // that recomposes this lambda picks up the new icon color.
            Icon(
                modifier = Modifier.size(24.dp).mirror(),
                painter = painterResource(
                    ScoreResources.drawables.ic_chevron_back,
                    composer,
                    0,
                ),
                contentDescription = "Back",
                tint = ThemeValues.getColors(
                    composer,
                    ThemeValues.stableFlags,
                ).iconColor(),
                composer = composer,
                changed = 0x1b0,
                changed1 = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
