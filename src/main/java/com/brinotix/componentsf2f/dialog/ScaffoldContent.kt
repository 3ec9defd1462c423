/*
 * Lays out the picker dialog as a Material 3 Scaffold, with SearchBarContent as the top bar and
 * ScaffoldBodyContent as the content. The outer class only forwards its constructor values to
 * these two nested composable function objects: section, searchable and query go to the top bar,
 * and the rest go to the body. query and selected are MutableState objects owned by the caller, so
 * text typed in the search bar lands in query.value and recomposes any reader of it.
 */
package com.brinotix.componentsf2f.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.android.coreui.modelnew.items.PickerItemModel
import com.android.coreui.modelnew.sections.PickerTypeSection
import com.android.theme.colors.OlympicColors

/**
 * Scaffold of the picker dialog: a search top bar above the list of items.
 */
internal class ScaffoldContent(
    private val colors: OlympicColors,
    private val section: PickerTypeSection,
    private val searchable: Boolean,
    private val query: MutableState<String>,
    private val modifier: Modifier,
    private val items: List<PickerItemModel>,
    private val selected: MutableState<PickerItemModel?>,
    private val onItemClick: (PickerItemModel) -> Unit
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override operator fun invoke(
        scope: BoxWithConstraintsScope
    ) {
        // Scaffold measures the top bar and passes the space it takes to the content lambda as
        // PaddingValues, which the body applies so the list starts below the search bar.
        Scaffold(
            topBar = { SearchBarContent(section, searchable, query)() },
            contentColor = colors.olympicColor34,
            content = { ScaffoldBodyContent(modifier, colors, items, selected, onItemClick)(it) }
        )
    }

    internal class SearchBarContent(
        private val section: PickerTypeSection,
        private val searchable: Boolean,
        private val query: MutableState<String>,
    ) : @Composable () -> Unit {
        @Composable
        override operator fun invoke() {
            // remember without keys keeps the first lambda for this call site, so query edits go
            // to the MutableState captured on first composition.
            BottomSheetTopBar(
                headerText = section.title,
                items = query.value,
                isSearchEnabled = searchable,
                function = remember { { newQuery: String -> onQueryChanged(query, newQuery) } }
            )
        }

        private fun onQueryChanged(
            query: MutableState<String>,
            it: String,
        ) {
            query.value = it
        }
    }

    internal class ScaffoldBodyContent(
        private val modifier: Modifier,
        private val colors: OlympicColors,
        private val items: List<PickerItemModel>,
        private val selected: MutableState<PickerItemModel?>,
        private val onItemClick: (PickerItemModel) -> Unit
    ) : @Composable (PaddingValues) -> Unit {
        @Composable
        override operator fun invoke(
            paddings: PaddingValues
        ) {
            val internalPadding = paddings
            // Padding is applied before fillMaxSize and background, so the background colour
            // covers only the area inside the Scaffold's paddings.
            BottomSheetContent(
                modifier.padding(internalPadding).fillMaxSize().background(colors.olympicColor34),
                items,
                selected,
                onItemClick
            )
        }
    }
}
