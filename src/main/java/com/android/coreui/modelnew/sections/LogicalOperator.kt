package com.android.coreui.modelnew.sections

enum class LogicalOperator {
    AND, OR, UNKNOWN;

    companion object {
        /**
         * The match is exact and case-sensitive, so "and" returns the default rather than AND.
         */
        fun parseOrDefault(value: String, default: LogicalOperator): LogicalOperator {
            return try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                // Unrecognised value: fall back to the given default
                default
            }
        }
    }
}
