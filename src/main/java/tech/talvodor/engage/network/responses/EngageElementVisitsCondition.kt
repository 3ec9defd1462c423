/*
 * Condition subtype holding one integer value plus the inherited type and nullable hide fields.
 */
package tech.talvodor.engage.network.responses

data class EngageElementVisitsCondition(
    val value: Int,
    override val type: String,
    override val hide: Boolean?
) : EngageElementCondition()
