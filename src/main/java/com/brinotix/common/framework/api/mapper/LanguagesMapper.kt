/*
 * Converts the languages response into a list of supported language entities plus the default
 * code, with empty strings standing in for absent fields.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.LanguageEntity
import com.android.app.entity.LanguagesEntity
import com.brinotix.common.framework.api.response.LanguageResponse
import com.brinotix.common.framework.api.response.LanguagesResponse
import javax.inject.Inject

class LanguagesMapper @Inject constructor() : BaseMapper<LanguagesResponse, LanguagesEntity>() {

    override fun toEntity(remote: LanguagesResponse): LanguagesEntity {
        // A null supported list gives an empty list of languages instead of failing.
        val languageEntities = remote.supported.orEmpty().map {
            LanguageEntity(
                code = it.code.orEmpty(),
                gigyaCode = it.gigyaCode ?: it.code ?: "",
                pushCode = it.pushCode.orEmpty(),
                descriptionKey = it.description.orEmpty(),
                searchRegEx = it.searchRegEx.orEmpty(),
                threeLetterCode = it.threeLetterCode.orEmpty(),
                wscLocalizationLabel = it.wscLocalizationLabel.orEmpty()
            )
        }
        return LanguagesEntity(
            supported = languageEntities,
            default = remote.default.orEmpty()
        )
    }
}
