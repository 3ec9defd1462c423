/*
 * Serializable language settings whose fields all default to empty values, so an instance can be
 * built without arguments; it offers a deep copy and a script check on the language code.
 */
package com.android.app.entity

import java.io.Serializable

data class LanguageEntity(
    val code: String = "",
    val gigyaCode: String = "",
    val pushCode: String = "",
    val descriptionKey: String = "",
    val searchRegEx: List<String> = emptyList(),
    val threeLetterCode: String = "",
    val wscLocalizationLabel: String = "",
) : Serializable {

    /**
     * searchRegEx is copied into a new mutable list, so the copy and this instance do not share
     * one list object.
     */
    fun deepCopy(): LanguageEntity {
        return LanguageEntity(
            code = code,
            gigyaCode = gigyaCode,
            pushCode = pushCode,
            descriptionKey = descriptionKey,
            searchRegEx = mutableListOf<String>().apply { addAll(searchRegEx) },
            threeLetterCode = threeLetterCode,
            wscLocalizationLabel = wscLocalizationLabel,
        )
    }

    fun isNotSpecialScript(): Boolean {
        val nonLatinAlphabet = listOf("zh", "ru", "ja", "ko", "hi", "ar")

        // The check is exact and case-sensitive: "zh" gives false, while "ZH" or "zh-CN" is not in
        // the list and gives true.
        return !nonLatinAlphabet.contains(code)
    }
}
