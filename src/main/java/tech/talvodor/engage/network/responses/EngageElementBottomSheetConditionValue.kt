/*
 * The two non-null flags that a bottom-sheet condition holds as its value.
 */
package tech.talvodor.engage.network.responses

data class EngageElementBottomSheetConditionValue(
    val enabled: Boolean,
    val closable: Boolean
)
