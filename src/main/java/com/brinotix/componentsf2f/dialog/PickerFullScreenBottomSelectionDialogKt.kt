/*
 * Shows a picker as a modal bottom sheet in which the user can filter items by title prefix and
 * pick one. PickerFullScreenBottomSelectionDialog keeps the search text, the selected item and the
 * sheet state in remembered state. On every recomposition it rebuilds the filtered list and hands
 * it, with that state, to ScaffoldContent inside a height-capped box. BottomSheetTopBar draws a
 * centered translated header and an optional search field that reports each edit to its callback.
 * BottomSheetContent lays out the item rows lazily, and read and write wrap access to the
 * search-text state.
 */
package com.brinotix.componentsf2f.dialog

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.input.SearchTextField
import com.android.coreui.modelnew.items.PickerItemModel
import com.android.coreui.modelnew.sections.PickerTypeSection
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues
import com.android.theme.colors.OlympicColors
import com.android.theme.typography.TypographyStyles
import com.android.translations.translatedString

/**
 * Emits one lazy row per entry of list. ItemLookup(list) is passed as the content-type argument,
 * and LazyItemContent builds each row from its index, sharing the selection state and the click
 * callback.
 */
@Composable
internal fun BottomSheetContent(modifier: Modifier, list: List<PickerItemModel>, state: MutableState<PickerItemModel?>, function: (PickerItemModel) -> Unit) {
    val colors: OlympicColors = ThemeValues.colors
    val dimens: ThemeDimens = ThemeValues.dimension
    val typography: TypographyStyles = ThemeValues.typography
    LazyColumn(modifier = modifier) {
        // The key is null, so rows are keyed by position, and any state remembered inside a row
        // stays with its index when filtering shifts the items.
        items(list.size, null, ItemLookup(list)) { LazyItemContent(list, colors, dimens, function, typography, state)(this, it) }
    }
}

/**
 * The items argument is the search field's current text, and function receives every edited value.
 * The caller is expected to store that value and pass it back in as items.
 */
@Composable
internal fun BottomSheetTopBar(headerText: String, items: String, isSearchEnabled: Boolean = true, function: (String) -> Unit) {
    val colors = ThemeValues.colors
    val dimens = ThemeValues.dimension
    val typography = ThemeValues.typography
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colors.surface)
            .padding(start = dimens.horizontalPadding, end = dimens.horizontalPadding, bottom = dimens.bottomPadding)
    ) {
        Column {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.weight(0.33f))
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Text(
                        text = translatedString(headerText),
                        color = colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = typography.titleStyle
                    )
                }
            }
            // With search disabled, a spacer of the same top spacing keeps the gap under the
            // title.
            if (isSearchEnabled) {
                SearchTextField(
                    Modifier.padding(top = dimens.topSpacing),
                    items,
                    onValueChange = { function(it) },
                )
            } else {
                Spacer(modifier = Modifier.height(dimens.topSpacing))
            }
        }
    }
}

/**
 * Reading value inside a composable subscribes it, so each write of the search text recomposes the
 * dialog and refilters the items.
 */
internal fun read(state: MutableState<String>): String = state.value

internal fun write(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * function runs on a dismiss request, and onSelect is passed on to ScaffoldContent. Because
 * remember has no keys, selectedItem takes model.selectedItem only on first composition and
 * ignores later model changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun PickerFullScreenBottomSelectionDialog(
    modifier: Modifier = Modifier,
    model: PickerTypeSection,
    function: () -> Unit = { },
    onSelect: (PickerItemModel) -> Unit,
    isSearchEnabled: Boolean = true
) {
    val colors: OlympicColors = ThemeValues.colors
    val dimens: ThemeDimens = ThemeValues.dimension
    val density = LocalDensity.current
    val searchText = remember { mutableStateOf("") }
    val selectedItem = remember { mutableStateOf(model.selectedItem) }
    // Opens directly to the expanded state because partial expansion is skipped, while keeping a
    // hidden state so the sheet can be dismissed.
    val sheetState = remember {
        SheetState(
            skipPartiallyExpanded = true,
            density = density,
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    }
    // Items whose title starts with the search text, ignoring case
    val filteredItems = ArrayList<PickerItemModel>()
    // The prefix match ignores case. For example, the search "ap" keeps "Apple" and "apricot" but
    // drops "Grape", and an empty search keeps every item.
    for (next in model.items) {
        if (next.title.startsWith(read(searchText), true)) {
            filteredItems.add(next)
        }
    }
    // On an 800 dp tall screen, the content box is limited to 640 dp. Its minimum of 0 dp lets a
    // short list shrink the sheet to fit.
    ModalBottomSheet(
        onDismissRequest = function,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = dimens.cornerRadius, topEnd = dimens.cornerRadius),
        containerColor = colors.surface,
        contentWindowInsets = { ZeroWindowInsets() }
    ) {
        // The sheet takes at most 80% of the screen height
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeightIn(min = 0.dp, max = LocalConfiguration.current.screenHeightDp.dp * 0.8f),
            content = { ScaffoldContent(colors, model, isSearchEnabled, searchText, modifier, filteredItems, selectedItem, onSelect)(this) }
        )
    }
}
