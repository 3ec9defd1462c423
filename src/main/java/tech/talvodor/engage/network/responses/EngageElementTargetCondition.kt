/*
 * Condition variant whose value is a non-null string; hide may be null.
 */
package tech.talvodor.engage.network.responses

data class EngageElementTargetCondition(
    val value: String,
    override val type: String,
    override val hide: Boolean?
) : EngageElementCondition()
