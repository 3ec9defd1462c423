/*
 * String helpers built on Java NFKD normalization, which splits accented letters into a base
 * letter plus combining marks.
 */
package com.priritra.olympics.components.data.api.mapper.entries

import java.text.Normalizer

fun String.isNfkdNormalized(): Boolean {
    return Normalizer.isNormalized(this, Normalizer.Form.NFKD)
}

fun String.stripDiacritics(): String {
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFKD)
    // Removes the combining marks left by NFKD; for example, "é" becomes "e" plus U+0301, and only
    // "e" remains.
    return normalized.replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
}
