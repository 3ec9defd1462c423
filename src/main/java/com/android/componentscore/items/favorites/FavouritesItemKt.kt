/*
 * Renders one favourites list row for a sport, NOC or athlete, with an image, a name block and a
 * trailing icon. FavouritesItem drives the flow: configurableImage picks the image URL and an
 * options callback for the item's variant, FavoriteItemImage styles that image from the item's
 * template, then either FavoriteAthleteName or a plain Text shows the name. The row ends with an
 * arrow or a favourite-state icon. Tapping anywhere on the row passes the item to
 * onFavouriteClick.
 */
package com.android.componentscore.items.favorites

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.base.images.LocalIcon
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.common.thenIf
import com.android.componentscore.images.ImageOrientation
import com.android.componentscore.images.ImageUrlOptions
import com.android.coreui.ext.joinNocAndDiscipline
import com.android.theme.IconCode
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues
import com.android.theme.colors.OlympicColors
import com.android.translations.translatedString

/**
 * Pairs the item's image URL with a callback that edits ImageUrlOptions. The getter is composable
 * because it wraps each function reference in remember, which keeps the same callback instance
 * across recompositions.
 */
val FavoriteItem.configurableImage: Pair<ConfigurableImageUrl, (ImageUrlOptions) -> Unit>
    @Composable
    get() =
        when (this) {
            is FavoriteItem.Sport -> {
                // Sport and NOC items get callbacks that leave the options unchanged.
                configImageUrl to remember { ::ignoreConfigurableImageRight }
            }

            is FavoriteItem.Noc -> {
                configImageUrl to remember { ::ignoreConfigurableImageLeft }
            }

            is FavoriteItem.Athlete -> {
                // Only athletes get a callback that changes the options.
                configImageUrl to remember { ::setImageToDefault }
            }
        }

/**
 * Leaves the options untouched.
 */
private fun ignoreConfigurableImageLeft(options: ImageUrlOptions) = Unit

private fun ignoreConfigurableImageRight(options: ImageUrlOptions) = Unit

/**
 * Default imageBuilder for FavoriteItemImage when the caller passes none; it changes nothing.
 */
private fun ignoreImageBuilder(options: ImageUrlOptions) = Unit

// Athlete images are requested in portrait orientation.
private fun setImageToDefault(options: ImageUrlOptions) {
    options.orientation = ImageOrientation.Portrait
}

/**
 * Must be called inside a Row, because weight(1f) makes the column take the width left over by the
 * image and the trailing icon. The name sits on top, and the description sits below it with an
 * optional flag.
 */
@Composable
fun RowScope.FavoriteAthleteName(
    name: String,
    nocUrl: String?,
    description: String,
) {
    val typography = ThemeValues.typography
    val colors = ThemeValues.colors
    val dimension = ThemeValues.dimension
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(start = dimension.spacingSmall),
            text = name,
            color = colors.primaryTextColor,
            style = typography.nameStyle(),
        )
        Row(
            modifier = Modifier.padding(start = dimension.spacingSmall, top = dimension.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null or empty URL drops the flag and its end padding, so the description then
            // starts flush under the name.
            if (nocUrl != null && nocUrl.isNotEmpty()) {
                // Padding comes first, so the end spacing lies outside the clipped 22×16 dp flag.
                AsyncImage(
                    model = nocUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = dimension.spacingMedium)
                        .clip(RoundedCornerShape(dimension.badgeCornerRadius))
                        .size(DpSize(22.dp, 16.dp))
                        .shadow(
                            4.dp,
                            ambientColor = colors.outlineColor,
                            spotColor = colors.outlineColor,
                        ),
                    contentScale = ContentScale.Crop
                )
            }
            Text(
                description,
                color = colors.secondaryTextColor,
                style = typography.descriptionStyle()
            )
        }
    }
}

/**
 * Builds the image's modifier chain from flags with thenIf. Each optional step is a remembered
 * lambda, so an unchanged theme reuses the same instance. imageBuilder is forwarded as the
 * placeholder options callback.
 */
@Composable
fun FavoriteItemImage(
    imageUrl: ConfigurableImageUrl,
    imageBuilder: (ImageUrlOptions) -> Unit = ::ignoreImageBuilder,
    hasBorder: Boolean,
    hasShadow: Boolean = false,
    imageSize: DpSize,
    isCircle: Boolean,
    isTinted: Boolean,
) {
    val colors = ThemeValues.colors
    val dimension = ThemeValues.dimension
    AsyncImageWithPlaceholder(
        imageUrl = imageUrl,
        modifier = Modifier
            .thenIf(hasBorder, remember(colors, dimension) { { applyImageBorder(colors, dimension, this) } })
            .size(imageSize)
            .thenIf(hasShadow, remember(colors) { { applyImageShadow(colors, this) } })
            .thenIf(!isCircle, remember(dimension) { { clipToRoundedCorners(dimension, this) } })
            .thenIf(isCircle, remember { ::clipToCircle }),
        contentDescription = "",
        contentScale = ContentScale.Crop,
        colorFilter = if (isTinted) ColorFilter.tint(colors.tintColor) else null,
        placeholder = imageBuilder,
        surfaceStyle = if (isCircle) SurfaceStyle.Remote else SurfaceStyle.None
    )
}

/**
 * Adds a 4 dp shadow in the outline colour.
 */
private fun applyImageShadow(colors: OlympicColors, modifier: Modifier) = modifier.shadow(
    4.dp,
    ambientColor = colors.outlineColor,
    spotColor = colors.outlineColor
)

/**
 * Clips to the theme's image corner radius.
 */
private fun clipToRoundedCorners(dimension: ThemeDimens, modifier: Modifier) =
    modifier.clip(RoundedCornerShape(dimension.imageCornerRadius))

/**
 * Clips to a full circle.
 */
private fun clipToCircle(modifier: Modifier) = modifier.clip(CircleShape)

/**
 * Draws a 0.5 dp outline in a rounded-corner shape using imageCornerRadius, whichever clip the
 * image gets.
 */
private fun applyImageBorder(colors: OlympicColors, dimension: ThemeDimens, modifier: Modifier) = modifier.border(
    width = 0.5.dp,
    colors.outlineColor,
    RoundedCornerShape(
        dimension.imageCornerRadius
    )
)

/**
 * Lays out the image, the name block and the trailing icon in one clickable row. The item's
 * template supplies the border, shadow, size and tint settings, and the item's type chooses the
 * circle clip and the athlete layout.
 */
@Composable
fun FavouritesItem(
    modifier: Modifier = Modifier,
    item: FavoriteItem,
    showArrow: Boolean = false,
    onFavouriteClick: (FavoriteItem) -> Unit
) {
    val typography = ThemeValues.typography
    val colors = ThemeValues.colors
    val dimension = ThemeValues.dimension
    val images = ThemeValues.icons
    Row(
        modifier = modifier
            .heightIn(min = 48.dp)
            .background(colors.backgroundColor)
            .padding(
                horizontal = dimension.spacingLarge,
                vertical = 14.dp
            )
            .clickable(onClick = remember(item, onFavouriteClick) { { onFavouriteClick(item) } }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Athletes get the Portrait callback here, and sports and NOCs get no-op callbacks.
        val (imageUrl, imageBuilderOptions) = item.configurableImage
        FavoriteItemImage(
            imageUrl = imageUrl,
            imageBuilder = imageBuilderOptions,
            hasBorder = item.template.withBorder,
            hasShadow = item.template.withShadow,
            imageSize = item.template.size,
            isCircle = item is FavoriteItem.Athlete,
            isTinted = item.template.shouldTintIcons
        )
        if (item is FavoriteItem.Athlete) {
            FavoriteAthleteName(
                name = item.name,
                nocUrl = item.nocImageUrl,
                description = joinNocAndDiscipline(noc = item.noc, discipline = item.discipline)
            )
        } else {
            Text(
                modifier = Modifier
                    .padding(start = dimension.spacingSmall)
                    .weight(1f, true),
                text = item.name,
                color = colors.primaryTextColor,
                style = typography.nameStyle(),
            )
        }
        // The arrow replaces the favourite icon entirely, so a row never shows both.
        if (showArrow) {
            LocalIcon(
                iconLocal = IconCode.RightArrow.code,
                tint = ThemeValues.colors.iconColor
            )
        } else {
            Image(
                modifier = Modifier
                    .padding(1.dp)
                    .width(32.dp)
                    .height(32.dp),
                painter = painterResource(if (item.isFavourite) images.favoriteSelectedIcon() else images.favoriteUnselectedIcon()),
                contentDescription = translatedString(
                    if (item.isFavourite) "favourites_remove" else "favourites_add"
                ),
                contentScale = ContentScale.None,
            )
        }
    }
}
