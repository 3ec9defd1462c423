/*
 * Renders a call-to-action section from the first item of a section model, with a column of
 * buttons, one per item, placed below its text. CtaSection takes the image, alt text, title and
 * description from that first item and hands the button column to Cta as a ColumnScope slot. Cta
 * picks a phone or tablet layout from LocalContext.isTablet(). Both layouts draw the remote image
 * only when its url is non-empty, then a themed box with a decorative swoosh behind the texts and
 * the slot. A click reaches the NavigationListener only when the item has a link. The previews
 * call Cta directly with fixed theme values.
 */
package com.brinotix.componentsf2f.sections

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.base.buttons.buttonComponent
import com.android.componentscore.base.buttons.buttonPrimary
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.common.isTablet
import com.android.componentscore.common.PreviewCompositionLocals
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.CtaSection as CtaSectionModel
import com.android.theme.colors.DarkColors
import com.android.theme.colors.LightColors
import com.android.theme.ThemeValues
import com.android.theme.typography.DefaultTypography
import com.android.components.R as ComponentsResources

/**
 * Shows the image, title and text of the first item, followed by one button per item.
 * Nothing is shown when the section has no items.
 */
@Composable
fun CtaSection(
    modifier: Modifier,
    sectionModel: CtaSectionModel,
    navigationListener: NavigationListener?,
) {
    // firstOrNull gives null for an empty list, and the elvis return leaves the composable before
    // anything is emitted. Only this item supplies the image and texts: with three items, the
    // title of item 0 is shown, but all three still get buttons.
    val item = sectionModel.items.firstOrNull() ?: return
    Cta(
        buttonBackground = item.imageUrl,
        altText = item.altText,
        defaultTitle = item.title,
        textBelowDefault = item.description,
        content = {
            val dimension = ThemeValues.dimension
            Column(
                modifier = Modifier
                    .padding(top = dimension.spacing)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(dimension.padding, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each item, the first included, produces exactly one button, styled by its own
                // getButtonCategory() and labelled with its buttonText.
                sectionModel.items.forEach {
                    // A click does nothing when the item's link is null or when no listener was
                    // passed. Inside let, `it` still refers to the forEach item, so the listener
                    // receives both the item and its non-null link.
                    buttonComponent(
                        modifier = Modifier,
                        buttonTheme = it.getButtonCategory(),
                        defaultText = it.buttonText,
                        onButtonClicked = {
                            it.link?.let { link ->
                                navigationListener?.handleItemLink(it, link)
                            }
                        }
                    )
                }
            }
        }
    )
}

/**
 * Dispatches to one of the two layouts with the same arguments. They are passed by name because
 * the two layouts declare them in different orders.
 */
@Composable
private fun Cta(
    buttonBackground: ConfigurableImageUrl,
    altText: String,
    defaultTitle: String,
    textBelowDefault: String,
    content: @Composable ColumnScope.() -> Unit
) {
    // The layout is chosen again on each composition from the current context. Both branches
    // receive the same slot, so the buttons look the same in either layout.
    if (LocalContext.current.isTablet()) {
        CtaSectionTablet(
            buttonBackground = buttonBackground,
            defaultTitle = defaultTitle,
            altText = altText,
            textBelowDefault = textBelowDefault,
            content = content
        )
    } else {
        CtaSectionPhone(
            buttonBackground = buttonBackground,
            altText = altText,
            textBelowDefault = textBelowDefault,
            defaultTitle = defaultTitle,
            content = content
        )
    }
}

/**
 * Phone layout: a vertical stack with an optional 16:9 cropped image on top and the coloured text
 * box below it. Any cropping keeps the image ratio fixed.
 */
@Composable
private fun CtaSectionPhone(
    buttonBackground: ConfigurableImageUrl,
    altText: String,
    defaultTitle: String,
    textBelowDefault: String,
    content: @Composable ColumnScope.() -> Unit
) {
    val typography = ThemeValues.typography
    val colors = ThemeValues.colors
    val dimension = ThemeValues.dimension

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With an empty url the image is skipped entirely, so the coloured box moves up to the top
        // of the section.
        if (buttonBackground.url.isNotEmpty())
            AsyncImageWithPlaceholder(
                modifier = Modifier.aspectRatio(16f / 9f),
                imageUrl = buttonBackground,
                placeholder = {
                    orientation = ImageOrientation.Landscape
                },
                contentDescription = altText,
                surfaceStyle = SurfaceStyle.Remote,
                contentScale = ContentScale.Crop
            )

        // wrapContentHeight lets the text column set the box height. The swoosh below uses
        // matchParentSize, so it is measured after that column and cannot make the box taller.
        Box(
            modifier = Modifier
                .background(colors.colorScheme)
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // This is a decorative background: contentDescription null keeps it out of
            // accessibility. It is declared before the column, so it is drawn behind the text.
            // FillHeight scales it to the box height, and CenterEnd pins it to the trailing edge.
            Image(
                modifier = Modifier.fillMaxWidth().matchParentSize(),
                painter = painterResource(id = ComponentsResources.drawable.swoosh_right_vertical),
                contentDescription = null,
                alignment = Alignment.CenterEnd,
                contentScale = ContentScale.FillHeight,
            )

            // The padding arguments are start, top, end, bottom: horizontal padding and vertical
            // spacing from the theme dimensions.
            Column(
                modifier = Modifier.padding(
                    dimension.padding,
                    dimension.spacing,
                    dimension.padding,
                    dimension.spacing
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is capped at three lines and the description at four, each ending with
                // an ellipsis. This keeps the box height bounded for long copy.
                Text(
                    modifier = Modifier,
                    text = defaultTitle,
                    color = colors.titleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = typography.titleStyle,
                    textAlign = TextAlign.Start,
                )

                Text(
                    modifier = Modifier.padding(top = dimension.textSpacing),
                    text = textBelowDefault,
                    color = colors.titleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = typography.descriptionStyle(),
                    textAlign = TextAlign.Start,
                )
                // The slot runs in this column's ColumnScope, so the buttons from CtaSection
                // follow the description, inside the same padding.
                content()
            }
        }
    }
}

/**
 * Tablet layout: a row with a fixed height of 311dp, holding a square cropped image on the left
 * and the coloured text box filling the rest of the width.
 */
@Composable
private fun CtaSectionTablet(
    buttonBackground: ConfigurableImageUrl,
    altText: String,
    defaultTitle: String,
    textBelowDefault: String,
    content: @Composable ColumnScope.() -> Unit
) {
    val typography = ThemeValues.typography
    val colors = ThemeValues.colors
    val dimension = ThemeValues.dimension

    Row(
        modifier = Modifier.height(311.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {

            // With an empty url this Box stays empty, so the coloured box starts at the leading
            // edge of the row.
            if (buttonBackground.url.isNotEmpty())
                AsyncImageWithPlaceholder(
                    modifier = Modifier.aspectRatio(1f),
                    imageUrl = buttonBackground,
                    placeholder = {
                        orientation = ImageOrientation.Landscape
                    },
                    contentDescription = altText,
                    surfaceStyle = SurfaceStyle.Remote,
                    contentScale = ContentScale.Crop
                )
        }
        // fillMaxWidth takes whatever width remains after the image box.
        Box(
            modifier = Modifier
                .background(colors.colorScheme)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            // The swoosh fills the box height and is aligned to the end. As on phone, it is drawn
            // before the column so it sits behind the text.
            Image(
                modifier = Modifier.fillMaxHeight().align(Alignment.CenterEnd),
                painter = painterResource(id = ComponentsResources.drawable.swoosh_right_vertical),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
            )

            // The text column has a fixed width of 460dp and only horizontal padding. Vertical
            // room comes from the title's top padding and the description's bottom padding, and
            // the column fills the 311dp height.
            Column(
                modifier = Modifier.fillMaxHeight().width(460.dp).padding(
                    dimension.spacing,
                    0.dp,
                    dimension.spacing,
                    0.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title uses styleBoldBigText here, where the phone layout uses titleStyle.
                Text(
                    modifier = Modifier.padding(top = dimension.spacing),
                    text = defaultTitle,
                    color = colors.titleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = typography.styleBoldBigText(),
                    textAlign = TextAlign.Start,
                )
                // There is no textSpacing gap between title and description here, unlike the phone
                // layout. The bottom padding separates the text from the slot.
                Text(
                    modifier = Modifier.padding(bottom = dimension.spacing),
                    text = textBelowDefault,
                    color = colors.titleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = typography.descriptionStyle(),
                    textAlign = TextAlign.Start,
                )
                // The slot gets the height left in this fillMaxHeight column. CtaSection's button
                // column also fills its height and centres its buttons vertically within it.
                content()
            }
        }
    }
}

/**
 * The previews bypass CtaSection and call Cta directly, so no section model or listener is
 * involved. Each one renders three primary buttons with empty click handlers.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Preview
@Composable
fun CtaWithDescription_Preview() {
    // PreviewCompositionLocals supplies the colours and typography read through ThemeValues.
    // Overriding colorScheme changes the background of the text box.
    PreviewCompositionLocals(
        colors = LightColors().copy(
            colorScheme = Color(0xFF14812B),
        ),
        typography = DefaultTypography()
    ) {
        Cta(
            altText = "altText",
            buttonBackground = ConfigurableImageUrl(
                "bg_closing_ceremony.jpg", ""
            ), defaultTitle = "Title",
            textBelowDefault = "Description",
            content = {
                repeat(3) {
                    // repeat passes the zero-based index, so the labels read Button 0, Button 1
                    // and Button 2.
                    buttonPrimary(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                        defaultText = "Button $it",
                        onButtonClicked = {}
                    )
                }
            }
        )
    }
}


/**
 * The preview device is 1280 by 800 dp. Which layout appears still depends on what isTablet()
 * returns for that context.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
fun CtaWithDescription_Tablet_Landscape_Preview() {
    PreviewCompositionLocals(
        colors = DarkColors().copy(
            colorScheme = Color(0xFFCA0A16),
        ),
        typography = DefaultTypography()
    ) {
        Cta(
            altText = "altText",
            buttonBackground = ConfigurableImageUrl(
                "bg_closing_ceremony.jpg", ""
            ),
            defaultTitle = "Title",
            textBelowDefault = "Description",
            content = {
                repeat(3) {
                    buttonPrimary(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                        defaultText = "Button $it",
                        onButtonClicked = {}
                    )
                }
            }
        )
    }
}

@RequiresApi(Build.VERSION_CODES.O)
@Preview(device = "spec:width=800dp,height=1280dp,dpi=240")
@Composable
fun CtaWithDescription_Tablet_Portrait_Preview() {
    // This preview also overrides titleColor, which both layouts use for the title and the
    // description.
    PreviewCompositionLocals(
        colors = DarkColors().copy(
            colorScheme = Color(0xFFF9A80E),
            titleColor = Color.Black
        ),
        typography = DefaultTypography()
    ) {
        Cta(
            altText = "altText",
            buttonBackground = ConfigurableImageUrl(
                "bg_closing_ceremony.jpg", ""
            ),
            defaultTitle = "Title",
            textBelowDefault = "Description",
            content = {
                repeat(3) {
                    buttonPrimary(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                        defaultText = "Button $it",
                        onButtonClicked = {}
                    )
                }
            }

        )
    }
}
