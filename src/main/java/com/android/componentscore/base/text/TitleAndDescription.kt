/*
 * Renders an optional title above an optional description in a start-aligned column, where the
 * description is built from HTML text and taps on url-tagged ranges go to a callback. Both public
 * entry points delegate to one private content composable and differ only in typography and
 * whether a link callback is accepted. The content composable also merges both texts into one
 * accessibility description.
 */
package com.android.componentscore.base.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.android.coreui.ext.emptyToNull
import com.android.theme.ThemeValues

/**
 * Tag looked up at the tapped offset; only ranges carrying this tag in the built description reach
 * onUrlClick.
 */
private const val urlTag = "url"

@Composable
@Preview
private fun DescriptionWithoutTitlePreview() {
    // An empty title exercises the description-only branch of the accessibility text.
    TitleAndDescription(
        title = "",
        description = "Description without title and very very very very long description "
    )
}

@Composable
public fun TitleAndDescription(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
) {
    // Passes a null link callback, so taps on description links do nothing here;
    // TitleAndDescriptionSmall forwards one.
    TitleAndDescriptionContent(
        modifier = modifier,
        title = title,
        description = description,
        titleStyle = ThemeValues.typography.titleLarge,
        descriptionStyle = ThemeValues.typography.bodyLarge,
        onUrlClick = null
    )
}

@Composable
private fun TitleAndDescriptionContent(
    modifier: Modifier,
    title: String?,
    description: String?,
    titleStyle: TextStyle,
    descriptionStyle: TextStyle,
    onUrlClick: ((String) -> Unit)?
) {
    // Accessibility reads title and description as one text
    val contentDescription = when {
        // Example: "Test title" and "Test description" become "Test title Test description"; when
        // both are null or empty the result is null and the semantics block sets nothing.
        !title.isNullOrEmpty() && !description.isNullOrEmpty() -> "$title $description"
        !title.isNullOrEmpty() -> title
        !description.isNullOrEmpty() -> description
        else -> null
    }
    Column(
        modifier = modifier.semantics { contentDescription?.let { this.contentDescription = it } },
        verticalArrangement = Arrangement.spacedBy(space = ThemeValues.dimension.spacingSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        if (title.emptyToNull() != null) {
            Text(
                text = title.orEmpty(),
                color = ThemeValues.colors.primaryText,
                style = titleStyle,
                textAlign = TextAlign.Start
            )
        }

        if (description.emptyToNull() != null) {
            // The same annotated string is rendered and searched in onClick, so the tap offset
            // indexes the displayed text.
            val string = buildHtmlString(htmlText = description.orEmpty())
            // A tap with no url annotation at that offset, or with a null callback, is ignored.
            ClickableText(
                text = string,
                style = descriptionStyle.copy(color = ThemeValues.colors.secondaryText, textAlign = TextAlign.Start),
                onClick = { offset ->
                    string.getStringAnnotations(tag = urlTag, start = offset, end = offset)
                        .firstOrNull()?.let { onUrlClick?.invoke(it.item) }
                }
            )
        }
    }
}


@Composable
@Preview
private fun TitleAndDescriptionPreview() {
    TitleAndDescription(
        title = "Test title",
        description = "Test description"
    )
}

@Composable
public fun TitleAndDescriptionSmall(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    onUrlClick: ((String) -> Unit)? = null,
) {
    // Small typography; the caller's callback receives the annotation item of a tapped link.
    TitleAndDescriptionContent(
        modifier = modifier,
        title = title,
        description = description,
        titleStyle = ThemeValues.typography.titleSmall,
        descriptionStyle = ThemeValues.typography.bodySmall,
        onUrlClick = onUrlClick
    )
}

@Composable
@Preview
private fun TitleWithoutDescriptionPreview() {
    // An empty description makes the accessibility text the title alone.
    TitleAndDescription(
        title = "Test without description and very long",
        description = ""
    )
}
