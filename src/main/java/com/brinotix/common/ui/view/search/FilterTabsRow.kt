/*
 * Renders filter categories as a row of SearchTabs, highlighting the first category marked
 * selected, with a translated label per tab and a tap reporting that category's value.
 */
package com.brinotix.common.ui.view.search

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.SearchTabs

@Composable
fun FilterTabsRow(filterCategories: List<FilterCategory>, onTabSelected: (String) -> Unit) {
    // -1 when no category is selected
    val selectedIndex = filterCategories.indexOfFirst { it.isSelected }
    // Selection is derived only from the incoming isSelected flags, so the highlight moves only
    // when the caller passes updated categories after onTabSelected fires.
    SearchTabs(
        filterCategories,
        selectedIndex,
        { _, item -> onTabSelected(item.value) }
    ) { tabModifier, item, isSelected ->
        Text(
            text = translatedString(item.labelKey),
            modifier = tabModifier.padding(ThemeValues.dimension.tabPadding),
            color = if (isSelected) ThemeValues.colors.selectedTextColor else ThemeValues.colors.unselectedTextColor,
            style = ThemeValues.typography.tabTitle
        )
    }
}
