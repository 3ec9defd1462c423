/*
 * Parses a validity string into an omega countdown holding three long values.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.OmegaCountdown
import javax.inject.Inject

class ValidityMapper @Inject constructor() {

    // Reads the first three ";" separated "key=value" segments as start, warning and end
    fun parseValidity(remote: String): OmegaCountdown {
        // Fewer than three segments throw an index exception, a non-numeric value throws
        // NumberFormatException, and neither is caught here.
        val countdown = remote.split(";")

        val start = countdown[0]
        val warning = countdown[1]
        val end = countdown[2]

        // For example, "start=10;warning=20;end=30" gives start 10, warning 20 and end 30.
        return OmegaCountdown(
            start = start.substringAfter("=").substringBefore(";").toLong(),
            warning = warning.substringAfter("=").substringBefore(";").toLong(),
            end = end.substringAfter("=").substringBefore(";").toLong()
        )
    }

}
