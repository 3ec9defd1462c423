/*
 * Parses head-to-head type codes, ignoring case, and marks which kinds stand for a participant.
 */
package com.priritra.olympics.components.domain.enums

enum class HeadToHeadType {

    ATHLETE,
    COUPLE,
    EVENT,
    NOC,

    UNDEFINED;

    /**
     * EVENT and UNDEFINED are the only kinds that are not participants.
     */
    val isParticipant: Boolean
        get() = this == ATHLETE || this == COUPLE || this == NOC

    companion object {

        fun parse(value: String): HeadToHeadType {
            return when(value.lowercase()){
                "event" -> EVENT
                "h2h_ath" -> ATHLETE
                "h2h_noc" -> NOC
                "h2h_coup" -> COUPLE
                else -> UNDEFINED
            }
        }
    }
}
