/*
 * Condition subtype whose value is a nested object pairing days with times, plus type and nullable
 * hide.
 */
package tech.talvodor.engage.network.responses

data class EngageElementVisitsPerDayCondition(
    val value: EngageElementVisitsPerDayConditionValue,
    override val type: String,
    override val hide: Boolean?
) : EngageElementCondition()
