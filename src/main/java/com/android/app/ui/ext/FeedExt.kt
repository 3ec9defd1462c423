/*
 * Onboarding counts as available only when e returns a non-blank value for each of three endpoint
 * keys: suggest-nation, countries and discipline. If any one of them is blank or empty, the result
 * is false.
 */
package com.android.app.ui.ext

import com.android.app.ui.model.TokyoEndpoint
import com.renrovo.android.feed.entity.d_2

internal fun d_2.isOnboardingAvailable(): Boolean {
    val suggestNation = e(TokyoEndpoint.ONBOARDING_SUGGEST_NATION.value)
    val countries = e(TokyoEndpoint.ONBOARDING_COUNTRIES.value)
    val discipline = e(TokyoEndpoint.ONBOARDING_DISCIPLINE.value)

    return suggestNation.isNotBlank() && countries.isNotBlank() && discipline.isNotBlank()
}
