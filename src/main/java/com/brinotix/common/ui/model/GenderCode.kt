/*
 * Turns a gender code into its GenderModel by exact string match; any other string, such as "M",
 * gives null.
 */
package com.brinotix.common.ui.model

fun String.toGenderModel(): GenderModel? = when(this) {
    GenderModel.Male.genderCode -> GenderModel.Male
    GenderModel.Female.genderCode -> GenderModel.Female
    GenderModel.Unspecified.genderCode -> GenderModel.Unspecified
    else -> null
}
