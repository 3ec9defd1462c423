/*
 * Holds a three-part version number, orders versions part by part and parses text through
 * parseOrNull.
 */
package com.android.coreui.utilities

/**
 * A "major.minor.patch" version; missing parts count as 0, so "2.4" equals "2.4.0".
 */
data class SemanticVersion(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<SemanticVersion> {

    /**
     * The order is numeric, not textual: "10.0" sorts above "9.15" because 10 > 9 decides before
     * minor is looked at.
     */
    override fun compareTo(other: SemanticVersion): Int =
        compareValuesBy(this, other, { it.major }, { it.minor }, { it.patch })

    companion object {
        /**
         * Null when the text has no numeric major part or more than three parts.
         */
        fun parseOrNull(version: String?): SemanticVersion? {
            val parts = version?.trim()?.split(".") ?: return null
            if (parts.size > 3) return null
            // The return inside map leaves parseOrNull, because map is inline; "1.x" or "" gives
            // null.
            val numbers = parts.map { it.toIntOrNull() ?: return null }
            return SemanticVersion(
                major = numbers[0],
                minor = numbers.getOrElse(1) { 0 },
                patch = numbers.getOrElse(2) { 0 }
            )
        }
    }
}
