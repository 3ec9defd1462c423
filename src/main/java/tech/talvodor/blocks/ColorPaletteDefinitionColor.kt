/*
 * A ColorDefinition entry carrying a required string value beside its type, key and optional
 * label.
 */
package tech.talvodor.blocks

data class ColorPaletteDefinitionColor(
    val value: String,
    override val type: String,
    override val key: String,
    override val label: String?
) : ColorDefinition()
