/*
 * Draws the cover section as a full-width header, passing the animation data and navigation
 * listener given at construction to SectionHeader.
 */
package com.brinotix.common.ui.view.animatedheader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.uistate.AnimationData
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.CoverSection
import com.brinotix.common.ui.components.SectionHeader

/**
 * Encapsulates the top header item composable content.
 * Simple wrapper that displays the cover section with animation data.
 */
internal class HeaderItemContent(
    private val section: CoverSection,
    private val animationData: AnimationData,
    private val navigationListener: NavigationListener,
) {
    @Composable
    fun Content(lazyItemScope: LazyItemScope) {
        // Only the width is set here through fillMaxWidth on a plain Modifier, so the header spans
        // its parent while SectionHeader decides the height from the section and animation data.
        SectionHeader(
            Modifier.fillMaxWidth(),
            section,
            animationData,
            navigationListener,
        )
    }
}
