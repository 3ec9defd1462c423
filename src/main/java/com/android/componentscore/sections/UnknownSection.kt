/*
 * Draws a full-width themed box with a section model's display name centered inside it, plus an
 * IDE preview that feeds it a sample module section. The composable reads nothing else from the
 * model, so any section type can be passed in.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.sections.ModuleSection
import com.android.coreui.modelnew.sections.SectionModel
import com.android.theme.ThemeValues

/**
 * The preview uses an unknown layout, empty items and default margins, so only the title path is
 * exercised.
 */
@Preview
@Composable
fun ErrorComponentPreview() {
    UnknownSection(
        model = ModuleSection(
            type = "UNKNOWN",
            layout = OlySectionLayout.UnknownSectionLayout("UNKNOWN"),
            style = "",
            title = "title",
            marginModel = TopBottomPair(),
            items = listOf()
        )
    )
}

/** A fallback compose section for any unknown compose sections. */
@Composable
fun UnknownSection(
    modifier: Modifier = Modifier,
    model: SectionModel
) {
    // Only the display name is read, so the model's items, style and layout never affect what is
    // drawn.
    val displayName = model.displayName

    // The 40 dp minimum height keeps the box visible even when the display name is empty.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = ThemeValues.colors.sectionBackground)
            .heightIn(min = 40.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The Center alignment on this child overrides the box's TopStart content alignment, so
        // the label is centered.
        Text(
            text = displayName,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = ThemeValues.dimension.sectionHorizontalPadding,
                    vertical = ThemeValues.dimension.sectionVerticalPadding
                ),
            color = ThemeValues.colors.sectionText,
            style = ThemeValues.typography.sectionTitle
        )
    }
}
