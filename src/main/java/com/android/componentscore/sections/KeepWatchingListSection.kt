/*
 * Renders the keep-watching section from a state provider rather than directly from the passed
 * model. Items appear only once the provider reports a loaded section, and an empty state leaves
 * the slot blank. Loaded items stack in a padded, spaced column and are composed eagerly by the
 * view provider, each given the section from the state.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.base.viewModelWithFactory
import com.android.componentscore.common.LocalViewProvider
import com.android.componentscore.uistate.SectionModelState
import com.android.componentscore.viewmodel.SectionStateProvider
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.KeepWatchingSection
import com.android.theme.ThemeValues

/**
 * The videos the user has started, one under another, as the state provider resolves them; an
 * empty state draws nothing. Each item is drawn by the view provider (the keep-watching item
 * shows its own progress bar); [progressBarEnabled] is taken as the provider passes it.
 */
@Composable
fun keepWatchingListSection(
    modifier: Modifier,
    model: KeepWatchingSection,
    listener: NavigationListener?,
    progressBarEnabled: Boolean,
    stateProvider: SectionStateProvider = viewModelWithFactory<SectionStateProvider, SectionStateProvider.Factory>("keep-watching") {
        // The default state provider is created from the section model passed in.
        create(model)
    },
) {
    val viewProvider = LocalViewProvider.current
    // The branch follows the provider's current state, and the items come from the state's own
    // sectionModel rather than from the model argument.
    when (val state = stateProvider.state.value) {
        is SectionModelState.Loaded -> Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = ThemeValues.dimension.sectionHorizontalPadding),
            verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
        ) {
            // Each item gets a bare Modifier. Layout spacing comes only from the column's
            // arrangement.
            state.sectionModel.items.forEach { item ->
                viewProvider.provideItem(Modifier, item, state.sectionModel, false, listener)()
            }
        }

        // Empty draws nothing, not even the horizontal padding, so the section takes no space.
        SectionModelState.Empty -> Unit
    }
}
