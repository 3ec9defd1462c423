/*
 * Kept athlete country record whose fields may all be null; deepCopy builds a new instance from
 * the same three values.
 */
package com.android.app.entity

import androidx.annotation.Keep

@Keep
data class AthleteCountryEntity(val name: String?, val triLetterCode: String?, val flag: String?) {

    fun deepCopy(): AthleteCountryEntity {
        return AthleteCountryEntity(name = name, triLetterCode = triLetterCode, flag = flag)
    }
}
