package com.android.coreui.mapper

import androidx.annotation.Keep

/*
 * JSON parsing of Athlete discipline
 * Example:
 * {
 *      "name":"Tennis",
 *      "code":"sport12"
 * }
 */
@Keep
data class DisciplineEntity(
    val name: String,
    val code: String
)
