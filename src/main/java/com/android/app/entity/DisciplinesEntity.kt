/*
 * Kept discipline record whose fields may be null; deepCopy rebuilds it from the same three
 * values.
 */
package com.android.app.entity

import androidx.annotation.Keep

@Keep
data class DisciplinesEntity(val name: String?, val code: String?, val odfCode: String?) {

    fun deepCopy(): DisciplinesEntity {
        return DisciplinesEntity(name = name, code = code, odfCode = odfCode)
    }
}
