/*
 * Condition variant with an integer value; unlike most variants, hide is non-nullable.
 */
package tech.talvodor.engage.network.responses

data class EngageElementScrollCondition(
    val value: Int,
    override val type: String,
    override val hide: Boolean
) : EngageElementCondition()
