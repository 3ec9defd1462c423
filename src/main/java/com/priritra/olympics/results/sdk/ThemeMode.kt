/*
 * Three theme mode constants with no attached values or behaviour.
 */
package com.priritra.olympics.results.sdk

enum class ThemeMode {
    LIGHT,
    DARK,
    SYSTEM
}
