/*
 * Shows a results SDK section full-size and copies the view model's scroll position into the
 * shared top navigation state. The view model comes from Hilt through an assisted factory, which
 * builds it from the section and the injected views. The key lets the same instance be reused when
 * the feed loads again. Each time the read scroll position changes, the effect runs again and
 * writes the new position into the navigation state.
 */
package com.brinotix.games.app.ui.template

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.bottomScreenPadding
import com.android.componentscore.common.LocalTopNavigationState
import com.android.coreui.model.NestingLevel
import com.android.coreui.modelnew.sections.PositionedSection
import com.android.coreui.modelnew.sections.ResultsSdkSection
import com.android.theme.ThemeValues
import com.brinotix.games.app.ui.viewmodel.ResultsSdkViewModel

/**
 * The key's filter part is the text "null" when there is no filter, so two unfiltered sections
 * with the same view get one view model, for example "ResultsSdkViewModel:X:null".
 */
@Composable
fun ResultsTemplate(
    modifier: Modifier,
    nestingLevel: NestingLevel,
    resultSection: ResultsSdkSection,
    injectedViews: List<PositionedSection>,
    viewModel: ResultsSdkViewModel =
        hiltViewModel<ResultsSdkViewModel, ResultsSdkViewModel.AssistedFactory>(
            // Keyed by what the section shows, which stays the same when the feed loads again (the
            // section objects are new each time and have no equals).
            key = "ResultsSdkViewModel:${resultSection.view}:${resultSection.filter?.run { "$disciplineOdfCode:$nocCode:$date" }}",
        ) { factory ->
            factory.create(resultSection, injectedViews)
        },
) {
    val topNavigationState = LocalTopNavigationState.current
    // Read during composition, so the effect below is keyed on the value seen in this composition.
    val currentScrollPosition = viewModel.state.value.scrollPosition
    // Restarts only when the position differs from the previous composition's value; an unchanged
    // position does not copy it again.
    LaunchedEffect(currentScrollPosition) {
        // copy keeps every other top navigation field and replaces only the scroll position.
        topNavigationState.value =
            topNavigationState.value.copy(scrollPosition = viewModel.state.value.scrollPosition)
    }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
            modifier
                .bottomScreenPadding(nestingLevel.insideMain)
                .background(ThemeValues.colors.background)
                .fillMaxHeight()
                .fillMaxWidth(),
    ) {
        viewModel.StandaloneScreen()
    }
}
