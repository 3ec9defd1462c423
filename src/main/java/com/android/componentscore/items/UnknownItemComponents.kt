/*
 * Renders a placeholder item as plain diagnostic text, with a preview that feeds it unknown
 * section and item layouts. The item is a full-width, centered column of three lines: the
 * section's display name, the item's layout identifier and its link target. Colors, spacing and
 * text styles come from ThemeValues.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.UnknownItemModel
import com.android.coreui.modelnew.sections.ModuleSection
import com.android.coreui.modelnew.sections.SectionModel
import com.android.theme.ThemeValues

/**
 * Builds models with unknown layouts, empty strings, lists and maps and no link, so the preview
 * also shows the caption for a null link.
 */
@Preview
@Composable
fun ErrorComponentPreview() {
    UnknownItem(
        sectionModel = ModuleSection(
            "unknown type",
            OlySectionLayout.UnknownSectionLayout("unknown layout"),
            "",
            "",
            TopBottomPair(),
            emptyList(),
        ),
        itemModel = UnknownItemModel(
            OlyItemLayout.UnknownItem("unknown layout"),
            null,
            emptyMap(),
            "",
            "unknownContentType",
        )
    )
}

@Composable
fun UnknownItem(
    modifier: Modifier = Modifier,
    sectionModel: SectionModel,
    itemModel: BaseItem,
) {
    val dimens = ThemeValues.dimension
    val colors = ThemeValues.colors

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.backgroundColor)
            .padding(vertical = dimens.verticalPadding)
            .heightIn(min = 18.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing)
    ) {
        Text(
            text = sectionModel.displayName,
            style = ThemeValues.typography.titleStyle,
            color = colors.textColor,
        )
        // Shows the raw layout identifier carried by the item model.
        Text(
            text = itemModel.layout.remoteLayout,
            style = ThemeValues.typography.bodyStyle,
            color = colors.textColor
        )
        // When link is null the safe call yields null, so the caption reads "onClick: null".
        Text(
            text = "onClick: ${itemModel.link?.href}",
            style = ThemeValues.typography.captionStyle,
            color = colors.textColor
        )
    }
}
