/*
 * Base of palette shadow values, told apart by type.
 */
package tech.talvodor.blocks

/**
 * The value of a palette shadow, of the kind that [type] names.
 */
abstract class ShadowValueBase {
    abstract val type: String
}
