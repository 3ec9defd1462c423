/*
 * Chooses the feed layout from the template string. A results template shows the first
 * ResultsSdkSection, with every PositionedSection passed along as injected views. Any other
 * template shows a tab bar limited to default-position sections. Content padding is applied as a
 * modifier in the first case and handed to TabBar in the second.
 */
package com.brinotix.games.app.ui.viewprovider

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.app.entity.TemplateType
import com.android.coreui.model.NavigationListener
import com.android.coreui.model.NestingLevel
import com.android.coreui.model.SectionPosition
import com.android.coreui.modelnew.sections.PositionedSection
import com.android.coreui.modelnew.sections.ResultsSdkSection
import com.android.coreui.modelnew.sections.SectionModel
import com.brinotix.common.ui.components.TabBar
import com.brinotix.games.app.ui.template.ResultsTemplate
import dev.chrisbanes.haze.HazeState

/**
 * Renders the feed content: the results template for the results template type,
 * otherwise a tab bar with the sections in the default position.
 */
@Composable
fun GamesFeedTemplateProvider(
    modifier: Modifier,
    nestingLevel: NestingLevel,
    sections: List<SectionModel>,
    template: String,
    listState: LazyListState,
    hazeState: HazeState,
    composeListener: NavigationListener,
    contentPadding: PaddingValues
) {
    if (template == TemplateType.RESULTS.value) {
        // Returns from the composable with no UI when no ResultsSdkSection exists, even if
        // positioned sections are present. When several exist, only the first in list order is
        // used.
        val resultsSection = sections.filterIsInstance<ResultsSdkSection>().firstOrNull() ?: return
        ResultsTemplate(
            modifier = modifier.fillMaxHeight().padding(contentPadding),
            nestingLevel = nestingLevel,
            resultSection = resultsSection,
            injectedViews = sections.filterIsInstance<PositionedSection>()
        )
    } else {
        // The list state, haze state and navigation listener are used only on this path.
        TabBar(
            modifier = modifier.fillMaxHeight(),
            sections = sections.filter {
                // Sections with any other position are dropped, so they never reach the tab bar.
                it.position == SectionPosition.DefaultPosition
            },
            listener = composeListener,
            template = template,
            listState = listState,
            hazeState = hazeState,
            padding = contentPadding,
        )
    }
}
