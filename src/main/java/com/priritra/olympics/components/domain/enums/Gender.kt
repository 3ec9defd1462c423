/*
 * Parses a gender code, ignoring case. Both "f" and "w" give FEMALE, and null or unknown text
 * gives UNDEFINED.
 */
package com.priritra.olympics.components.domain.enums

enum class Gender {

    FEMALE,
    MALE,
    X,
    UNDEFINED;

    companion object {

        fun parse(value: String?): Gender {
            return when(value?.lowercase()){
                "f", "w" -> FEMALE
                "m" -> MALE
                "x" -> X
                else -> UNDEFINED
            }
        }
    }
}
