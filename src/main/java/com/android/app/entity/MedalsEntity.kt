/*
 * Holds nullable gold, silver and bronze counts; deepCopy builds a new instance with the same
 * three values.
 */
package com.android.app.entity

import androidx.annotation.Keep

@Keep
data class MedalsEntity(
    val gold: Int?,
    val silver: Int?,
    val bronze: Int?
) {
    fun deepCopy(): MedalsEntity {
        return MedalsEntity(gold = gold, silver = silver, bronze = bronze)
    }
}
