/*
 * Lets enum constants expose a fixed string they are reported with.
 */
package com.ixsafen.blazesdk.utils.parsing

/** A constant carrying the string value it is reported with. */
internal interface EnumWithValue {
    val value: String
}
