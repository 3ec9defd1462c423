/*
 * Defines the three gender options, each pairing a one-letter code with a label key; All fixes
 * their list order as female, male, unspecified.
 */
package com.brinotix.common.ui.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class GenderModel(open val genderCode: String, open val genderLabelKey: String) {
    /**
     * The Keep annotation stops code shrinking from removing or renaming these objects.
     */
    @Keep
    object Male : GenderModel("m", "profile_personal_details_gender_male")

    @Keep
    object Female : GenderModel("f", "profile_personal_details_gender_female")

    @Keep
    object Unspecified : GenderModel("u", "profile_personal_details_gender_undefined")

    companion object {
        val All: List<GenderModel> = listOf(
            Female,
            Male,
            Unspecified
        )
    }
}
