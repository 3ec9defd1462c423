/*
 * Hands the manager, font and state to a FontLoader and suspends until its load returns.
 */
package tech.talvodor.blocks

import android.graphics.Typeface
import androidx.compose.runtime.MutableState

/**
 * Loads a custom font through the font manager (its cache first) into [state].
 */
suspend fun FontLoadEffect(fontManager: FontManager, font: CustomFont, state: MutableState<Typeface?>) {
    FontLoader(fontManager, font, state).load()
}
