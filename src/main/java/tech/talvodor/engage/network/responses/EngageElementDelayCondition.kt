/*
 * A delay condition with an integer value, where hide is non-null.
 */
package tech.talvodor.engage.network.responses

data class EngageElementDelayCondition(
    val value: Int,
    override val type: String,
    override val hide: Boolean,
) : EngageElementCondition()
