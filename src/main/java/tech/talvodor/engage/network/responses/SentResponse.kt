/*
 * Pairs a sent flag with optional FormError details, which default to null when omitted from the
 * constructor call.
 */
package tech.talvodor.engage.network.responses

data class SentResponse(val sent: Boolean, val errors: tech.talvodor.engage.network.responses.FormError? = null)
