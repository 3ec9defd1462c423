/*
 * The three outcomes of a version comparison, in ascending order.
 */
package com.ixsafen.blazesdk.utils.versions

/** How a version compares with another (see [compareVersion]). */
enum class VersionComparison {
    OLDER,
    EQUAL,
    NEWER,
}
