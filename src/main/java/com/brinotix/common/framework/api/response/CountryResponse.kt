/*
 * Describes one country as Gson reads it from JSON: a display label for each language key, plus
 * two forms of country code and a minimum age.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to null, so the minimum age arrives as text and a
 * language missing from the JSON leaves its label null.
 */
data class CountryResponse(
    @SerializedName("EN")
    val countryLabelEn: String? = null,

    @SerializedName("FR")
    val countryLabelFr: String? = null,

    @SerializedName("ES")
    val countryLabelEs: String? = null,

    @SerializedName("PT")
    val countryLabelPt: String? = null,

    @SerializedName("JA")
    val countryLabelJa: String? = null,

    @SerializedName("KO")
    val countryLabelKo: String? = null,

    @SerializedName("ZH")
    val countryLabelZh: String? = null,

    @SerializedName("IT")
    val countryLabelIt: String? = null,

    @SerializedName("DE")
    val countryLabelDe: String? = null,

    @SerializedName("HI")
    val countryLabelHi: String? = null,

    @SerializedName("RU")
    val countryLabelRu: String? = null,

    @SerializedName("AR")
    val countryLabelAr: String? = null,

    @SerializedName("code")
    val countryCode: String? = null,

    @SerializedName("code2letter")
    val countryCode2: String? = null,

    @SerializedName("minimum_age")
    val minimumAge: String? = null
)
