/*
 * Parses result category codes or names and checks whether a result category fits an event
 * category.
 */
package com.priritra.olympics.components.domain.enums

enum class ResultCategory {

    UNDEFINED,

    MEN,

    TOTAL,

    WOMEN,

    OPEN,

    MIXED;

    companion object {

        fun parse(value: String?): ResultCategory {
            // TOTAL can be parsed here, but EventCategory has no matching value.
            return when(value?.lowercase()){
                "m", "men" ->  MEN
                "w", "women" -> WOMEN
                "t", "total" -> TOTAL
                "o", "open" -> OPEN
                "x", "mixed" -> MIXED
                else -> UNDEFINED
            }
        }

        /**
         * TOTAL and UNDEFINED never match, and a null eventCategory never matches. Each other
         * category matches only the EventCategory with the same name.
         */
        fun ResultCategory.matches(eventCategory: EventCategory?): Boolean {
            return when (this) {
                MEN -> eventCategory == EventCategory.MEN
                WOMEN -> eventCategory == EventCategory.WOMEN
                MIXED -> eventCategory == EventCategory.MIXED
                OPEN -> eventCategory == EventCategory.OPEN
                else -> false
            }
        }
    }
}
