/*
 * A modal condition whose value is an EngageElementModalConditionValue, where hide may be null.
 */
package tech.talvodor.engage.network.responses

data class EngageElementModalCondition(
    val value: EngageElementModalConditionValue,
    override val type: String,
    override val hide: Boolean?,
) : EngageElementCondition()
