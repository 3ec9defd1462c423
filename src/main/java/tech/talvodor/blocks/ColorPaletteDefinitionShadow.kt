/*
 * Palette entry whose value is a structured shadow, not a string.
 */
package tech.talvodor.blocks

data class ColorPaletteDefinitionShadow(
    val value: ColorPaletteDefinitionShadowValue,
    override val type: String,
    override val key: String,
    override val label: String?
) : ColorDefinition()
