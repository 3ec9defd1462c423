/*
 * Parses event status text and groups statuses with three flags: final, pending and disrupted. The
 * groups overlap, so DELAYED is both pending and disrupted, and CANCELLED is both final and
 * disrupted.
 */
package com.priritra.olympics.components.domain.enums

enum class EventStatus {
    CANCELLED,
    DELAYED,
    FINISHED,
    GETTING_READY,
    INTERRUPTED,
    POSTPONED,
    RESCHEDULED,
    RUNNING,
    SCHEDULED,
    SCHEDULED_BREAK,
    PROTESTED,
    UNDEFINED;

    /**
     * PROTESTED is not counted as final here, even though it comes from finished events.
     */
    val isFinal: Boolean
        get() = this == FINISHED || this == CANCELLED

    val isPending: Boolean
        get() = this == DELAYED || this == SCHEDULED || this == RESCHEDULED

    val isDisrupted: Boolean
        get() = this == CANCELLED || this == DELAYED || this == INTERRUPTED || this == POSTPONED
                || this == RESCHEDULED

    companion object {
        /**
         * PROTESTED never comes straight from the text. It appears only when the text is
         * "finished" and isProtested is true, so parse("FINISHED", true) gives PROTESTED.
         * isProtested has no effect on any other text.
         */
        fun parse(value: String, isProtested: Boolean): EventStatus {
            return when (value.lowercase()) {
                "cancelled" -> CANCELLED
                "delayed" -> DELAYED
                "finished" -> if (isProtested) PROTESTED else FINISHED
                "getting_ready" -> GETTING_READY
                "interrupted" -> INTERRUPTED
                "postponed" -> POSTPONED
                "rescheduled" -> RESCHEDULED
                "running" -> RUNNING
                "scheduled" -> SCHEDULED
                "scheduled_break" -> SCHEDULED_BREAK
                else -> UNDEFINED
            }
        }
    }
}
