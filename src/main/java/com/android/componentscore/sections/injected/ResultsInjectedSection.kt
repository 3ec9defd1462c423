/*
 * Routes an injected results section to its composable by type, passing the modifier and click
 * listener through unchanged.
 */
package com.android.componentscore.sections.injected

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.InfoBoxSection
import com.android.coreui.modelnew.sections.PositionedSection

/**
 * Draws a section injected at a position of the results feed; the info box is the only kind.
 */
@Composable
fun ResultsInjectedSection(
    modifier: Modifier,
    model: PositionedSection,
    clickPositionListener: NavigationListener?,
) {
    // Any other PositionedSection matches no branch and draws nothing.
    when (model) {
        is InfoBoxSection -> InfoBoxCiaoSection(modifier, model, clickPositionListener)
    }
}
