/*
 * Closed set of three theme choices, each carrying the string it is stored as; fromSerializedValue
 * turns a stored string back into its object.
 */
package com.android.app.entity

sealed class ThemeMode(val serializedValue: String) {
    object Dark : ThemeMode("dark")

    object Light : ThemeMode("light")

    object System : ThemeMode("system")

    companion object {
        /**
         * This is a getter, so each access builds a new list, ordered Light, Dark, System.
         */
        val values get() = listOf(Light, Dark, System)

        fun fromSerializedValue(serializedValue: String): ThemeMode {
            // Matching is exact and case-sensitive: "dark" returns Dark, while "Dark" finds
            // nothing and requireNotNull throws IllegalArgumentException.
            return requireNotNull(values.firstOrNull { it.serializedValue == serializedValue }) {
                "Unknown serialized value: $serializedValue"
            }
        }
    }
}
