/*
 * Holds one string key paired with one string value, compared by content as a data class.
 */
package com.android.app.entity

data class Event2(val key: String, val value: String)
