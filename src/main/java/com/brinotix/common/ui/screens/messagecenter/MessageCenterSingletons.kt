/*
 * Holds the message center's top bar content as one composable lambda kept in a single shared
 * object.
 */
package com.brinotix.common.ui.screens.messagecenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.android.componentscore.common.TopNavigationBarState
import com.android.componentscore.sections.top.TopNavigationBarContent
import com.android.coreui.modelnew.sections.TopNavigationSection
import com.android.translations.translatedString
import dev.chrisbanes.haze.HazeState

internal object MessageCenterSingletons {

    /**
     * The lambda is created once and reused. `remember` inside it ties the HazeState to each place
     * the lambda is invoked, so each call site keeps its own state across recompositions.
     */
    internal val titleContent: @Composable () -> Unit = {
        TopNavigationBarContent(
            topNavigationBarState = TopNavigationBarState(
                model = TopNavigationSection(
                    title = translatedString("message_center_title")
                ),
                showBackButton = true,
                hazeState = remember { HazeState() }
            )
        )
    }
}
