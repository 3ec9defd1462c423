/*
 * Loads one custom font by name and URL through the font manager and writes the Typeface, or null,
 * into the given Compose state.
 */
package tech.talvodor.blocks

import android.graphics.Typeface
import androidx.compose.runtime.MutableState

internal class FontLoader(
    private val loader: FontManager,
    private val fontSource: CustomFont,
    private val resultState: MutableState<Typeface?>
) {
    suspend fun load() {
        val result = loader.loadFont(fontSource.name, fontSource.url)
        resultState.value = result as Typeface?
    }
}
