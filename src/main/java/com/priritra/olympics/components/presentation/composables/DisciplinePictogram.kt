/*
 * Shows an SVG image loaded from a URL as a square icon, with one tint colour laid over its shape.
 * PreloadPictogram sends the same kind of request to Coil's shared image loader without drawing
 * anything.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme

@Composable
fun DisciplinePictogram(
    url: String,
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
    tint: Color = OlympicsResultsTheme.colors.disciplineIcon
) {
    // With contentDescription null, accessibility services skip the image. ColorFilter.tint uses
    // SrcIn blending by default, so the tint colour replaces the image's own colours.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .decoderFactory(SvgDecoder.Factory())
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = modifier
            .size(size),
        colorFilter = ColorFilter.tint(tint)
    )
}

@Composable
fun PreloadPictogram(url: String) {
    val context = LocalContext.current

    // Loads the pictogram ahead of time through the shared image loader
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, it runs once while this call stays in composition.
        // A different url passed later is not loaded.
        val request = ImageRequest.Builder(context)
            .data(url)
            .decoderFactory(SvgDecoder.Factory())
            .build()
        Coil.imageLoader(context).enqueue(request)
    }
}
