/*
 * A sealed type with one singleton; data sources take it as optional, defaulting to null.
 */
package com.ixsafen.blazesdk.data_source

/**
 * Ordering applied on top of [BlazeOrderType]; LiveFirst puts live items before the rest.
 */
sealed class BlazeAdvancedOrderType {
    object LiveFirst : BlazeAdvancedOrderType()
}
