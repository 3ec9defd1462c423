/*
 * Pair of integers, days and times, nested as a views-per-day condition's value.
 */
package tech.talvodor.engage.network.responses

data class EngageElementViewsPerDayConditionValue(
    val days: Int,
    val times: Int
)
