package com.priritra.olympics.results.sdk

/**
 * Represents the Olympic season for which the game is scheduled.
 *
 * Season describes whether an Olympic Games is a Summer or Winter season.
 **/
enum class Season(val pathSegment: String) {
    SUMMER("Summer"), WINTER("Winter");

    companion object {
        fun fromCode(code: String): Season {
            // Only Summer or Winter is returned
            return when {
                // Codes shorter than three characters fall back to WINTER instead of failing.
                code.length < 3 -> WINTER
                // Only the second character decides; "XSY" gives SUMMER, while "XWY" or "xsy" give
                // WINTER.
                code[1] == 'S' -> SUMMER
                else -> WINTER
            }
        }
    }

}
