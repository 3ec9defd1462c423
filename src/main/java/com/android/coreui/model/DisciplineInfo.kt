/*
 * Three optional strings, disciplineOdfCode, nocCode and date, all defaulting to null.
 */
package com.android.coreui.model

class DisciplineInfo(
    val disciplineOdfCode: String? = null,
    val nocCode: String? = null,
    val date: String? = null
)
