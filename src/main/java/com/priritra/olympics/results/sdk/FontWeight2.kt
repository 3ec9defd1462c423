/*
 * Five font weight constants with no attached values or behaviour.
 */
package com.priritra.olympics.results.sdk

enum class FontWeight2 {
    REGULAR,
    MEDIUM,
    BODY500,
    BODY600,
    BODY700
}
