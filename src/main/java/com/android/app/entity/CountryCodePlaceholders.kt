package com.android.app.entity

/**
 * Replaces the `{p.isoTwoLetterCode}` placeholder in a string with the given country code.
 */
fun String.replaceIsoTwoLetterCode(code: String): String =
    replace("{p.isoTwoLetterCode}", code, false)

/**
 * Replaces the `{threeLetterCountryCode}` placeholder in a string with the given country code.
 */
fun String.replaceThreeLetterCountryCode(code: String): String =
    replace("{threeLetterCountryCode}", code, false)
