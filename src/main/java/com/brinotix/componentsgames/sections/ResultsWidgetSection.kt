/*
 * Shows one results widget section through a view model taken from the local factory. It asks the
 * view model once to show the section, then lets renderSection draw it, passing an error view that
 * calls the given retry on click.
 */
package com.brinotix.componentsgames.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.android.componentscore.base.LocalViewModelFactory
import com.android.componentscore.error.GenericErrorView
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.ResultsSdkWidgetSection
import com.brinotix.componentsgames.viewmodel.SectionsViewModel

@Composable
fun ResultsWidgetSection(
    modifier: Modifier,
    section: ResultsSdkWidgetSection,
    // Keyed by the section layout so each section gets its own view model
    viewModel: SectionsViewModel = LocalViewModelFactory.current.obtainViewModel(
        SectionsViewModel::class,
        section.layout.value
    ) { factory: Any -> (factory as SectionsViewModel.Factory).create() },
    navigationListener: NavigationListener? = null
) {
    // Keyed on Unit, so showSection runs once when this enters composition and not again on
    // recomposition, even if section changes.
    LaunchedEffect(Unit) {
        viewModel.showSection(section)
    }
    // The lambda supplies the error content; renderSection decides when to use it and what retry
    // does.
    viewModel.renderSection(section) { retry -> GenericErrorView(onClick = retry) }
}
