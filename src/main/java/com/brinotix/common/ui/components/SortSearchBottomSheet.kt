/*
 * Shows a modal bottom sheet for choosing between two search sort orders. SortSearchBottomSheet
 * reads the theme typography and dimensions once and passes them to SortSheetContent.
 * SortSheetContent draws a centered title, a divider and one radio row for each ConfigKey sort
 * option. The checked row is the one equal to state.sortSearchType. Picking a row only calls
 * onSortSelected, so the caller must update the state and close the sheet through onDismiss if it
 * wants to.
 */
package com.brinotix.common.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.button.RadioButtonRow
import com.android.coreui.model.ConfigKey
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues
import com.android.theme.typography.TypographyStyles
import com.android.translations.translatedString
import com.brinotix.common.ui.viewmodel.SearchViewState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortSearchBottomSheet(
    state: SearchViewState,
    onSortSelected: (ConfigKey) -> Unit,
    onDismiss: () -> Unit,
) {
    val typography = ThemeValues.typography
    val dimens = ThemeValues.dimension
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
        shape = RoundedCornerShape(topStart = dimens.cornerRadius, topEnd = dimens.cornerRadius),
        containerColor = ThemeValues.colors.sheetBackground,
        content = {
            SortSheetContent(state, onSortSelected, typography, dimens)
        },
    )
}

/**
 * As a ColumnScope extension, this can only be called inside column content such as the sheet's
 * content lambda.
 */
@Composable
private fun ColumnScope.SortSheetContent(
    state: SearchViewState,
    onSortSelected: (ConfigKey) -> Unit,
    typography: TypographyStyles,
    dimens: ThemeDimens,
) {
    Text(
        translatedString("search_sorting_title"),
        color = ThemeValues.colors.titleText,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, bottom = dimens.itemSpacing),
        style = typography.titleStyle
    )
    Divider(thickness = 1.dp, color = ThemeValues.colors.dividerColor)

    // If sortSearchType equals neither PrimarySort nor SecondarySort, neither row is checked.
    RadioButtonRow(
        Modifier.padding(0.dp, bottom = dimens.itemSpacing),
        state.sortSearchType == ConfigKey.PrimarySort,
        onSelected = { onSortSelected(ConfigKey.PrimarySort) },
        label =  translatedString(ConfigKey.PrimarySort.translationKey())
    )
    RadioButtonRow(
        Modifier.padding(0.dp, bottom = dimens.itemSpacing),
        state.sortSearchType == ConfigKey.SecondarySort,
        onSelected = { onSortSelected(ConfigKey.SecondarySort) },
        label =  translatedString(ConfigKey.SecondarySort.translationKey())
    )
}
