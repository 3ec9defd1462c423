/*
 * A plain enum; MANUAL is the default order for labels and ids sources, and renaming an entry
 * changes the value that is sent.
 */
package com.ixsafen.blazesdk.data_source

/**
 * Order in which the server returns a data source's items; the name is sent as the OrderType
 * query parameter.
 */
enum class BlazeOrderType {
    MANUAL,
    RECENTLY_UPDATED_FIRST,
    RECENTLY_UPDATED_LAST,
    A_TO_Z,
    Z_TO_A,
    RECENTLY_CREATED_FIRST,
    RECENTLY_CREATED_LAST,
    RANDOM,
}
