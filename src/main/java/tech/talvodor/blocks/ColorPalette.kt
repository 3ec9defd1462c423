/*
 * Holds a named colour palette, its colour definitions and optional preview and source data.
 */
package tech.talvodor.blocks

data class ColorPalette(
    val id: String,
    val name: String,
    val styles: List<ColorDefinition>,
    val preview: List<String>?,
    val source: String?
)
