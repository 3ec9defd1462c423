/*
 * Lists the section separator kinds.
 */
package com.renrovo.android.feed.entity

/** A section's separator kind, as its separator type names it. */
enum class w(val value: String) {
    STANDARD("standard"),
    INDENTED("indented"),
    UNKNOWN("");

    companion object {
        /**
         * Matches ignoring case but never matches UNKNOWN: "Indented" gives INDENTED, while null,
         * empty or unknown names give UNKNOWN.
         */
        fun from(value: String?): w = values().firstOrNull { it.value.equals(value, true) && it != UNKNOWN } ?: UNKNOWN
    }
}
