/*
 * Condition variant carrying an integer value; its hide flag may be null.
 */
package tech.talvodor.engage.network.responses

data class EngageElementPriorityCondition(
    val value: Int,
    override val type: String,
    override val hide: Boolean?
) : EngageElementCondition()
