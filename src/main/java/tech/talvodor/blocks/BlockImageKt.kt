/*
 * Renders an image block taken from the composition-local definition, using Coil's AsyncImage with
 * SVG decoding. Alt text comes from the rendered alt and description settings, and alignment and
 * size come from settings. clickModifier and onDestroyClick make the image tappable when
 * destroyOnClick is set, and a tap calls the definition's onDestroy.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

@Composable
fun BlockImage() {
    val context = LocalContext.current
    val definition = LocalDefinitions.current
    val (block, _, palette, paletteStyles) = definition

    // The cast throws ClassCastException if the current block is not a BlockImageItem.
    val data = block as BlockImageItem
    val settings = data.settings
    val alt = settings?.alt?.let { renderVariablesComposable(it) }
    val description = settings?.description?.let { renderVariablesComposable(it) }

    val imageRequest =
        ImageRequest.Builder(context)
            .data(data.url)
            .decoderFactory(SvgDecoder.Factory())
            .build()

    // Empty strings count as absent. For example, alt "Logo" with description "Brand mark" gives
    // "Logo. \n Brand mark". If both are absent, the content description is null.
    val altText =
        if (alt != null && alt.isNotEmpty() && description != null && description.isNotEmpty()) {
            "$alt. \n $description"
        } else if (alt != null && alt.isNotEmpty()) {
            alt
        } else if (description != null && description.isNotEmpty()) {
            description
        } else null

    // A missing or unknown textAlign falls back to start alignment, the same as "left".
    val alignment =
        when (settings?.textAlign) {
            "center" -> Alignment.Center
            "right" -> Alignment.CenterEnd
            "left" -> Alignment.CenterStart
            else -> Alignment.CenterStart
        }

    // In the "custom" size branch, settings!! cannot fail, because settings?.size only equals
    // "custom" when settings is non-null.
    AsyncImage(
        model = imageRequest,
        contentDescription = altText,
        modifier =
        Modifier.modifier(
            data.settings,
            data.styles,
            listOf("width", "height"),
            palette,
            paletteStyles
        ).then(clickModifier(data = data, definition = definition))
            .then(
                when (settings?.size) {
                    "full" -> Modifier.wrapContentSize()
                    "custom" -> Modifier
                        .fillMaxWidth()
                        .width(parseDp(data.settings!!.width).dp)
                        .height(parseDp(data.settings.height).dp)

                    else -> Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                }
            ),
        alignment = alignment
    )
}

fun clickModifier(data: BlockImageItem, definition: BlockProviderData): Modifier {
    // Without destroyOnClick, the plain Modifier is returned, so no click handling is added.
    return if (data.settings?.destroyOnClick == true) {
        return Modifier
            .clickable(onClick = {
                onDestroyClick(data, definition)
            })
    } else {
        Modifier
    }
}

fun onDestroyClick(data: BlockImageItem, definition: BlockProviderData) {
    val settings = data.settings
    // The flag is checked again here. If onDestroy is null, the tap does nothing, and the callback
    // always receives null.
    if (settings?.destroyOnClick == true) {
        definition.onDestroy?.invoke(null)
    }
}
