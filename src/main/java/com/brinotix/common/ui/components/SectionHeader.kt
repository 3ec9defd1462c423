/*
 * Renders a single SectionModel with the view provider taken from the composition.
 */
package com.brinotix.common.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.android.componentscore.common.LocalViewProvider
import com.android.componentscore.common.isTablet
import com.android.componentscore.uistate.AnimationData
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.SectionModel

/**
 * Draws one section on its own, outside a feed, through the view provider in place.
 */
@Composable
fun SectionHeader(
    modifier: Modifier,
    section: SectionModel,
    animationData: AnimationData? = null,
    listener: NavigationListener? = null,
) {
    // provideSection returns a composable lambda, which is invoked right here. The tablet flag is
    // read from the current Context, and the fifth argument is always passed as null.
    LocalViewProvider.current.provideSection(
        modifier, LocalContext.current.isTablet(), section, listener, null, animationData
    ).invoke()
}
