/*
 * Holds a display condition's five optional string parts, each null by default.
 */
package tech.talvodor.blocks

data class DisplayCondition(
    val type: String? = null,
    val target: String? = null,
    val value: String? = null,
    val operator: String? = null,
    val key: String? = null,
)
