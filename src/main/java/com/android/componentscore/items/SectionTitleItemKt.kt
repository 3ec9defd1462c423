/*
 * Renders a section heading row: the model's title fills the free width, followed by an optional
 * tappable button label. The model's layout picks the title style and color, and its padding flag
 * decides whether the theme's title padding is added. Button taps reach the NavigationListener
 * along with the button's link. The preview uses a favourites section.
 */
package com.android.componentscore.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.android.componentscore.common.thenIf
import com.android.componentscore.common.debounceClickable
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.items.ButtonItem
import com.android.coreui.modelnew.sections.MenuListSection
import com.android.coreui.modelnew.sections.SectionModel
import com.android.theme.ThemeValues

/**
 * Preview of a favourites-menu section title with a tertiary button.
 */
@Preview(
)
@Composable
fun SectionTitlePreview() {
    // The favourites layout sends the preview into the first title branch, so the textColor
    // default is never used here.
    val section = MenuListSection(
        OlySectionLayout.MenuFavListSectionLayout,
        "default",
        "Section Title",
        items = emptyList(),
    )
    // No listener is passed and the button link is null, so tapping the preview button does
    // nothing.
    SectionTitle(
        modifier = Modifier,
        model = section,
        button = ButtonItem(link = null, title = "Button Title", img = "", priority = "tertiary"),
    )
}

/**
 * Section title row, marked as a heading, with an optional call-to-action after the title.
 *
 * @param button Optional CTA appended after the title.
 * @param listener Optional navigation handler for the CTA.
 * @param textColor Title color used outside the favourites menu layout.
 */
@Composable
fun SectionTitle(
    modifier: Modifier,
    model: SectionModel,
    button: ButtonItem? = null,
    listener: NavigationListener? = null,
    textColor: Color = ThemeValues.colors.titleColor,
) {
    val dimension = ThemeValues.dimension
    val isTitleNeedVerticalPadding = model.titleNeedVerticalPadding

    // Remembered with dimension as the key, so the same padding function is reused across
    // recompositions until the theme dimensions change.
    val titlePadding: (Modifier) -> Modifier = remember(dimension) {
        { it -> it.padding(top = dimension.titleTopPadding, bottom = dimension.titleBottomPadding) }
    }
    // Shadows the parameter, so the Row below receives the modifier chained through thenIf with
    // the padding flag.
    val modifier = modifier.thenIf(isTitleNeedVerticalPadding, titlePadding)

    // The heading semantics mark the whole row, button included, as one heading for accessibility,
    // and spacedBy puts titleSpacing between the title and the button.
    Row(
        modifier = modifier
            .semantics { heading() },
        horizontalArrangement = Arrangement.spacedBy(dimension.titleSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In the favourites layout the textColor argument is ignored, and the theme title color
        // with the favoriteTitle style is always used.
        if (model.layout is OlySectionLayout.MenuFavListSectionLayout) {
            Text(
                text = model.title,
                color = ThemeValues.colors.titleColor,
                textAlign = TextAlign.Start,
                style = ThemeValues.typography.favoriteTitle,
                modifier = Modifier.weight(1f),
            )
        } else {
            Text(
                text = model.title,
                color = textColor,
                textAlign = TextAlign.Start,
                style = ThemeValues.typography.sectionTitle,
                modifier = Modifier.weight(1f),
            )
        }

        if (button != null) {

            // Keyed by button and listener, so a new click handler is created only when either of
            // them changes.
            val onButtonClick: () -> Unit = remember(button, listener) {
                {
                    val link = button.link
                    // A click does nothing when the button has no link or no listener was given.
                    if (link != null) listener?.handleItemLink(button, link)
                }
            }
            Text(
                text = button.title,
                color = ThemeValues.colors.buttonColor,
                style = ThemeValues.typography.buttonLabel(),
                modifier = Modifier.debounceClickable(onClick = onButtonClick)
            )
        }
    }
}
