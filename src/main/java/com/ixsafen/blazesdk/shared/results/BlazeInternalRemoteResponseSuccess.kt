/*
 * Untyped, possibly null remote response value wrapped as a successful internal result.
 */
package com.ixsafen.blazesdk.shared.results

internal data class BlazeInternalRemoteResponseSuccess(val value: Any?) : BlazeInternalResult()
