/*
 * Shows a country flag loaded from a URL with Coil, using an SVG decoder, inside a size-capped,
 * clipped box. Whether a thin neutral border is drawn depends on whether the URL has text. A
 * preview renders a sample flag.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme

@Composable
fun NocFlag(url: String, modifier: Modifier = Modifier, height: Dp = 20.dp, width: Dp = 25.dp) {
    // These calls cap the size rather than fix it: with the defaults the flag is at most 20dp high
    // and 25dp wide and may draw smaller.
    val value = modifier.heightIn(max = height).widthIn(max = width)
    val color = OlympicsResultsTheme.colors.neutral
    // Clipping is applied before the border call. A blank or whitespace-only URL gives enabled =
    // false.
    val parameter = value.clip(OlympicsResultsTheme.shapes.flagShape).conditionalBorder(enabled = url.isNotBlank(), width = 0.5.dp, color = color._300)
    // contentDescription is null, so accessibility services treat the flag as decorative, and
    // crossfade fades the image in once it loads.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(url).decoderFactory(SvgDecoder.Factory()).crossfade(true).build(),
        contentDescription = null,
        modifier = parameter
    )
}

@MultiPreview
@Composable
fun NocFlagPreview() {
    NocFlag(url = "https://media.example/wp-content/uploads/2021/06/IOC-Flag-1.png")
}
