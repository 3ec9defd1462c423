/*
 * Pairs two integers, days and times, as the value of EngageElementVisitsPerDayCondition.
 */
package tech.talvodor.engage.network.responses

data class EngageElementVisitsPerDayConditionValue(
    val days: Int,
    val times: Int
)
