/*
 * Holds one key and value pair, both empty by default.
 */
package com.android.app.entity

data class CultureEntity(val key: String = "", val value: String = "") {

    fun duplicate(): CultureEntity {
        return CultureEntity(key, value)
    }
}
