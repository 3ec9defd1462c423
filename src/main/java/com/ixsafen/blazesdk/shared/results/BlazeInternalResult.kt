package com.ixsafen.blazesdk.shared.results

/**
 * A sealed class representing results of operations which can either be successful or a failure
 */

sealed class BlazeInternalResult
