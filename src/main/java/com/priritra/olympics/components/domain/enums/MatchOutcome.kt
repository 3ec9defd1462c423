/*
 * Converts one-letter match outcome codes to outcomes and back, ignoring case on input.
 */
package com.priritra.olympics.components.domain.enums

enum class MatchOutcome {

    WINNER,
    LOSER,
    TIE,
    UNDEFINED;

    companion object {

        fun parse(value: String): MatchOutcome {
            return when(value.lowercase()) {
                "t" -> TIE
                "l" -> LOSER
                "w" -> WINNER
                else -> UNDEFINED
            }
        }

        /**
         * Gives the lowercase code that parse accepts, so parse(toCode(o)) returns o for WINNER,
         * LOSER and TIE. UNDEFINED has no code.
         */
        fun toCode(type: MatchOutcome): String {
            return when (type) {
                WINNER -> "w"
                TIE -> "t"
                LOSER -> "l"
                else -> ""
            }
        }
    }
}
