/*
 * Parses result status text, ignoring case. Only "official", "protested" and "provisional" are
 * recognised, and everything else gives UNDEFINED.
 */
package com.priritra.olympics.components.domain.enums

enum class ResultStatus {

    OFFICIAL,
    PROTESTED,

    PROVISIONAL,

    UNDEFINED;

    companion object {

        fun parse(value: String): ResultStatus {
            return when (value.lowercase()) {
                "official" -> OFFICIAL
                "protested" -> PROTESTED
                "provisional" -> PROVISIONAL
                else -> UNDEFINED
            }
        }
    }
}
