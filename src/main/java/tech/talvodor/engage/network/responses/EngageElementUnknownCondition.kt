/*
 * Condition variant whose value is typed Any?, so any value or null fits.
 */
package tech.talvodor.engage.network.responses

data class EngageElementUnknownCondition(
    val value: Any?,
    override val type: String,
    override val hide: Boolean?
) : EngageElementCondition()
