package com.brinotix.common.framework.api.mapper

import com.android.app.entity.gigya.UpdateProfileEntity

fun UpdateProfileEntity.formatBirthday(): String = birthdayString()

/**
 * Convert Gigya birth date fields (day, month, year) to ISO format "yyyy-MM-dd"
 */
private fun UpdateProfileEntity.birthdayString(): String {
    // All three parts must be present, otherwise the result is an empty string; month and day are
    // zero-padded, so year 1990, month 3, day 7 gives "1990-03-07".
    return if (birthYear != null && birthMonth != null && birthDay != null) {
        "${birthYear}-${"%02d".format(birthMonth)}-${
            "%02d".format(birthDay)
        }"
    } else {
        ""
    }
}
