/*
 * Contract mapping a string id to display text, through either translate or get.
 */
package com.android.translations

interface Translations {
    fun translate(id: String): String
    fun get(id: String): String
}
