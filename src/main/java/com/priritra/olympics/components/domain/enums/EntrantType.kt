/*
 * Turns an entrant code into an EntrantType, ignoring case, and any code outside the six listed
 * gives UNDEFINED.
 */
package com.priritra.olympics.components.domain.enums

enum class EntrantType {

    ATHLETE,
    COUPLE,
    HEAD_TO_HEAD_ATHLETE,
    HEAD_TO_HEAD_COUPLE,
    HEAD_TO_HEAD_TEAM,
    TEAM,
    UNDEFINED;

    companion object {

        fun parse(value: String): EntrantType {
            // An "h" prefix marks the head-to-head form, so "HCOUP" lowercases to "hcoup" and
            // gives HEAD_TO_HEAD_COUPLE.
            return when(value.lowercase()){
                "ath" ->  ATHLETE
                "coup" -> COUPLE
                "hath" -> HEAD_TO_HEAD_ATHLETE
                "hcoup" -> HEAD_TO_HEAD_COUPLE
                "hteam" -> HEAD_TO_HEAD_TEAM
                "team" -> TEAM
                else -> UNDEFINED
            }
        }
    }
}
