/*
 * Condition variant whose value is a nested days-and-times object, not a scalar.
 */
package tech.talvodor.engage.network.responses

data class EngageElementViewsPerDayCondition(
    val value: EngageElementViewsPerDayConditionValue,
    override val type: String,
    override val hide: Boolean?
) : EngageElementCondition()
