/*
 * Parses a sport level, ignoring case. Only "discipline" is recognised, and all other text gives
 * UNDEFINED.
 */
package com.priritra.olympics.components.domain.enums

enum class SportLevel {

    DISCIPLINE,
    UNDEFINED;

    companion object {

        fun parse(value: String): SportLevel {
            return when(value.lowercase()){
                "discipline" ->  DISCIPLINE
                else -> UNDEFINED
            }
        }
    }
}
