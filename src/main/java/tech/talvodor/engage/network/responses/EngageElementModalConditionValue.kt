/*
 * Response model with two required flags, enabled and closable, both non-nullable.
 */
package tech.talvodor.engage.network.responses

data class EngageElementModalConditionValue(
    val enabled: Boolean,
    val closable: Boolean
)
