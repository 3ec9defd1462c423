/*
 * Restricts a Material 3 date picker to dates passing the `DateUtils` age check and, from API 26,
 * to years no later than the current one.
 */
package com.brinotix.common.ui.viewmodel

import android.os.Build
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import com.brinotix.common.ui.utils.DateUtils
import java.time.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
internal class MinAgeSelectableDates(private val minimumAge: Int?) : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        DateUtils.isAtLeastAge(utcTimeMillis, minimumAge)

    // Years after the current one are only blocked from API 26 on
    override fun isSelectableYear(year: Int): Boolean {
        // The short-circuit keeps `LocalDate`, which needs API 26, from being called on older
        // versions.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || year <= LocalDate.now().year
    }
}
