/*
 * A bottom-sheet condition carrying enabled and closable flags, where hide may be null.
 */
package tech.talvodor.engage.network.responses

data class EngageElementBottomSheetCondition(
    val value: EngageElementBottomSheetConditionValue,
    override val type: String,
    override val hide: Boolean?,
) : EngageElementCondition()
