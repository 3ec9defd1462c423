package tech.talvodor.blocks

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier

/**
 * CompositionLocal for providing [ColorPaletteDefaults] throughout the composition.
 */
val LocalBlockSettings = compositionLocalOf { createDefaultPalette() }

/**
 * CompositionLocal for providing [FormState] throughout the composition.
 */
val LocalPalette = compositionLocalOf { createDefaultDefinitions() }

/**
 * CompositionLocal for providing [BlockProviderData] throughout the composition.
 */
val LocalDefinitions = compositionLocalOf { createDefaultSettings() }

/**
 * Creates an empty [BlockProviderData].
 */
fun createDefaultSettings(): BlockProviderData {
    // Every field is null, an empty map, or the bare Modifier. A block that reads item from this
    // default finds no item.
    return BlockProviderData(null, Modifier, null, null, emptyMap<String, Any>(), null, null, null)
}

/**
 * Creates default [ColorPaletteDefaults].
 */
fun createDefaultPalette(): ColorPaletteDefaults {
    return ColorPaletteDefaults()
}

/**
 * Creates default [FormState].
 */
fun createDefaultDefinitions(): FormState {
    return FormState()
}
