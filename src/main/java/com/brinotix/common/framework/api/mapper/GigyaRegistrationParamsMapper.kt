/*
 * Builds the parameters for a social sign-up request, as a map that mixes plain strings with
 * kotlinx JSON elements. Both provider lookups accept only the Google and Facebook platforms and
 * throw ProviderNotAvailable for anything else. The provider name and the registration source name
 * come from separate lookups, so Google is "google" in one and "googleplus" in the other.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.entity.gigya.RegSourceSuffix
import com.android.app.entity.gigya.SocialPlatform
import com.android.app.entity.LanguageEntity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import javax.inject.Inject

class GigyaRegistrationParamsMapper @Inject constructor() {
    fun getProviderName(entity: SocialPlatform): String =
        when (entity) {
            SocialPlatform.GooglePlatform -> "google"
            SocialPlatform.FacebookPlatform -> "facebook"
            else -> throw GigyaCustomException.ProviderNotAvailable
        }

    fun buildRegistrationParams(
        entity: SocialPlatform,
        mergeToken: String?,
        language: LanguageEntity?,
        fromRegSource: RegSourceSuffix,
        anonymousId: String,
    ): MutableMap<String, Any> {
        // A null language yields JSON nulls for lang and siteLanguage rather than dropping those
        // keys.
        val map = mutableMapOf<String, Any>(
            "regSource" to buildRegSource(entity, fromRegSource),
            "lang" to JsonPrimitive(language?.gigyaCode),
            "data" to JsonObject(
                mapOf(
                    "personalization" to JsonObject(mapOf("siteLanguage" to JsonPrimitive(language?.code))),
                    "anonymousId" to JsonPrimitive(anonymousId),
                ),
            ),
        )

        // Only a non-empty merge token switches the request into link mode by adding regToken and
        // loginMode; a null or empty token leaves both keys out.
        mergeToken.takeIf { !it.isNullOrEmpty() }?.let {
            map["regToken"] = it
            map["loginMode"] = "link"
        }

        return map
    }

    /**
     * For Google with NONE the result is "ExampleAA-googleplus"; any other suffix is appended
     * after one more hyphen.
     */
    private fun buildRegSource(entity: SocialPlatform, fromRegSource: RegSourceSuffix): String =
        when (fromRegSource) {
            RegSourceSuffix.NONE -> "ExampleAA-" + getProviderSourceName(entity)
            else -> "ExampleAA-" + getProviderSourceName(entity) + "-" + fromRegSource.value
        }

    private fun getProviderSourceName(entity: SocialPlatform): String =
        when (entity) {
            SocialPlatform.GooglePlatform -> "googleplus"
            SocialPlatform.FacebookPlatform -> "facebook"
            else -> throw GigyaCustomException.ProviderNotAvailable
        }
}
