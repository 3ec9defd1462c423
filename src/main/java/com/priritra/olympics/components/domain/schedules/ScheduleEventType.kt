/*
 * Maps schedule event type strings to enum constants, falling back to UNDEFINED.
 */
package com.priritra.olympics.components.domain.schedules

enum class ScheduleEventType(val value: String) {
    UNDEFINED(""),
    CEREMONIES("Ceremonies"),
    REGULAR("RegularEvent"),
    TRAINING("TrainingSession"),
    MEDAL("MedalEvent");

    companion object {
        fun fromValue(value: String?): ScheduleEventType {
            // The match is exact and case-sensitive, so null or an unrecognized string such as
            // "medalevent" returns UNDEFINED.
            return entries.find { it.value == value } ?: UNDEFINED
        }
    }
}
