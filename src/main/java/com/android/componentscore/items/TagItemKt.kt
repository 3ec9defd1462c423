package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.android.componentscore.common.thenIf
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues

/**
 * Tag style item to display text with background
 *
 * @param modifier modifier
 * @param title title to display
 * @param textColor color for the text
 * @param backgroundColor color for background
 * @param textStyle text style to display title
 * @param cornerRadius corner radius of the background
 */
@Composable
fun TagItem(
    modifier: Modifier = Modifier,
    title: String,
    backgroundColor: Color = Color.Transparent,
    textColor: Color = Color.Transparent,
    textStyle: TextStyle = TextStyle(),
    cornerRadius: Dp = ThemeValues.dimension.horizontalSpacing
) {
    // Read once so the padding lambda below uses the same dimensions as the default corner radius.
    val dimension = ThemeValues.dimension
    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = backgroundColor,
                RoundedCornerShape(cornerRadius)
            )
    ) {
        // The title is cut to one line with an ellipsis, so a long title never makes the tag
        // taller than one row.
        Text(
            title,
            // Padding is only applied when a background is visible
            modifier = Modifier.thenIf(backgroundColor != Color.Transparent) {
                // The padding compares against Color.Transparent exactly, so a translucent but
                // non-zero background still gets padding.
                applyTagPadding(dimension, this)
            },
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }
}

/**
 * Vertical and horizontal spacing come from the theme, so a tag with a background grows by twice
 * each value in height and width.
 */
private fun applyTagPadding(dimension: ThemeDimens, it: Modifier): Modifier =
    with(dimension) { it.padding(vertical = verticalSpacing, horizontal = horizontalSpacing) }

/**
 * This preview shows the padded case, with a highlight background behind the text.
 */
@Preview
@Composable
private fun TitleTagItemWithBackground() {
    TagItem(
        Modifier,
        "Snowboarding",
        ThemeValues.colors.highlightBackground,
        ThemeValues.colors.primaryText,
        ThemeValues.typography.tagStyle()
    )
}

/**
 * This preview leaves the background transparent, so the text is drawn with no padding.
 */
@Preview
@Composable
private fun TitleTagItemWithoutBackground() {
    TagItem(
        Modifier,
        "Snowboarding",
        textColor = ThemeValues.colors.tagText,
        textStyle = ThemeValues.typography.plainTagStyle()
    )
}
