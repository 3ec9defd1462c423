/*
 * Parses a one-letter participant code, ignoring case: "t" gives a team, "a" an athlete, and null
 * or anything else UNDEFINED.
 */
package com.priritra.olympics.components.domain.enums

enum class ParticipantType {

    TEAM,
    ATHLETE,
    UNDEFINED;

    companion object {

        fun parse(value: String?): ParticipantType {
            return when(value?.lowercase()){
                "t" -> TEAM
                "a" -> ATHLETE
                else -> UNDEFINED
            }
        }
    }
}
