/*
 * Shadow parts, each kept as an unparsed string, plus its type.
 */
package tech.talvodor.blocks

data class ColorPaletteDefinitionShadowValue(
    val x: String,
    val y: String,
    val blur: String,
    val spread: String,
    val color: String,
    override val type: String
) : ShadowValueBase()
