/*
 * Palette entry of an unrecognised type, kept without any value.
 */
package tech.talvodor.blocks

data class ColorPaletteDefinitionUnknown(
    override val type: String,
    override val key: String,
    override val label: String?
) : ColorDefinition()
