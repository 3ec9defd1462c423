/*
 * Loads the style's background image over the network and publishes it into two Compose states:
 * the raw bitmap and a shader brush that tiles it. Nothing is published when there is no style, no
 * background image or no decoded drawable.
 */
package tech.talvodor.blocks

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size

private class BackgroundImageLoader(
    private val style: Favourite?,
    private val context: Context,
    private val imageState: MutableState<ImageBitmap?>,
    private val brushState: MutableState<Brush?>
) {
    /**
     * Suspends while Coil fetches and decodes, so call it from a coroutine such as a
     * LaunchedEffect.
     */
    suspend fun load() {
        val image = style?.backgroundImage ?: return
        // The SVG decoder is registered so vector images decode as well as raster ones.
        val loader = ImageLoader.Builder(context)
            .components { add(SvgDecoder.Factory()) }
            .build()
        val request = ImageRequest.Builder(context)
            .data(image.url)
            .size(Size.ORIGINAL)
            .build()
        val result = loader.execute(request)
        val drawable = result.drawable ?: return
        val bitmap = (drawable as BitmapDrawable).bitmap
        imageState.value = bitmap.asImageBitmap()

        // The first tile mode is horizontal and the second vertical: "repeat-x" gives Repeated
        // then Decal, "repeat" gives Repeated for both, and null or any other value gives Decal
        // for both, so the image is drawn once.
        brushState.value = ShaderBrush(
            ImageShader(
                bitmap.asImageBitmap(),
                when (style?.backgroundRepeat) {
                    "repeat-x", "repeat" -> TileMode.Repeated
                    else -> TileMode.Decal
                },
                when (style?.backgroundRepeat) {
                    "repeat-y", "repeat" -> TileMode.Repeated
                    else -> TileMode.Decal
                }
            )
        )
    }
}
