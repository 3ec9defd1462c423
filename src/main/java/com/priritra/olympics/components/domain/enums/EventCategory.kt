/*
 * Parses an event category from either its one-letter code or its full name, ignoring case.
 */
package com.priritra.olympics.components.domain.enums

enum class EventCategory {

    MEN,
    WOMEN,

    OPEN,

    MIXED,

    UNDEFINED;

    companion object {

        fun parse(value: String?): EventCategory {
            // A null value gives UNDEFINED, and so does any unknown text.
            return when(value?.lowercase()){
                "m", "men" ->  MEN
                "w", "women" -> WOMEN
                "o", "open" -> OPEN
                "x", "mixed" -> MIXED
                else -> UNDEFINED
            }
        }
    }
}
