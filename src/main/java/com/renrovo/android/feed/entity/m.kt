/*
 * Lists the date range codes; UNKNOWN carries an empty code.
 */
package com.renrovo.android.feed.entity

/** The date ranges a date filter item offers, by the code it carries. */
enum class m(val value: String) {
    TODAY("TODAY"),
    TOMORROW("TOMORROW"),
    THIS_WEEK("THIS_WEEK"),
    NEXT_WEEK("NEXT_WEEK"),
    THIS_MONTH("THIS_MONTH"),
    UNKNOWN("")
}
