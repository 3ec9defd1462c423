/*
 * All three fields are optional; as a plain class, instances compare by reference.
 */
package com.android.coreui.model

class CountryInfo(
    val countryCode: String? = null,
    val countryName: String? = null,
    val countryFlagUrl: String? = null
)
