/*
 * Base of palette entries; type tells which kind an entry is.
 */
package tech.talvodor.blocks

/**
 * One entry of a colour palette (a colour, a shadow or an unknown kind), chosen by [type].
 */
abstract class ColorDefinition {
    abstract val type: String
    abstract val key: String
    abstract val label: String?
}
