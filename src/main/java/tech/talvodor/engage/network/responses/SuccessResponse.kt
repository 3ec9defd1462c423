/*
 * Holds a single non-null boolean success flag and carries no error details.
 */
package tech.talvodor.engage.network.responses

data class SuccessResponse(val success: Boolean)
