/*
 * Holds an environment configuration payload that Gson fills from JSON, where each field's JSON
 * key comes from its @SerializedName rather than its Kotlin name. Nested objects and lists
 * deserialize into the other response types in this package.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable and default to null, so Kotlin also generates a no-argument
 * constructor. A key that is absent or explicitly null therefore leaves null, and callers must
 * null-check every value, including the Boolean flags and Int timings. JSON keys mix snake_case
 * (such as min_app_version_android and end_points) with camelCase, so a renamed server key must be
 * matched in its annotation. The Kotlin property name alone would not pick it up.
 */
data class EnvironmentResponse (
	@SerializedName("min_app_version_android")		val minAppVersion:				String? = null,
	@SerializedName("type") 						val type:			            String? = null,
	@SerializedName("typeDescription") 				val typeDescription:			String? = null,
	@SerializedName("android_store_link") 			val androidStoreLink:			String? = null,
	@SerializedName("isDefault") 					val isDefault:			        Boolean? = null,
	@SerializedName("networkCountry") 				val networkCountry:			    String? = null,
	@SerializedName("end_points") 					val endPoints:					List<EndPointResponse>? = null,
	@SerializedName("termsOfService") 				val termsOfService:				String? = null,
	@SerializedName("privacyPolicy") 				val privacyPolicy:				String? = null,
	@SerializedName("ageRequirements") 			val ageRequirements:			String? = null,
	@SerializedName("languages") 					val languages:					LanguagesResponse? = null,
	@SerializedName("urlManager") 					val urlManager:					UrlManagerResponse? = null,
	@SerializedName("integrations") 				val integrations:				List<IntegrationResponse>? = null,
	@SerializedName("startingGamesEdition") 		val startingGamesEdition:		String? = null,
	@SerializedName("enableResultsNotificationSettings") val enableResultsNotificationSettings:		    Boolean? = null,
	@SerializedName("searchRegEx") 					val searchRegEx:				String? = null,
	@SerializedName("metadata") 					val metadata:					MetadataResponse? = null,
	@SerializedName("completeOnBoardingRequiredImageHref")val completeOnBoardingRequiredImageHref:		String? = null,
	@SerializedName("customParams") 				val customParams:				CustomParamsResponse? = null,
	@SerializedName("heartbeatAdvVideoSampleTime") 	val heartbeatAdvVideoSampleTime:Int? = null,
	@SerializedName("heartbeatPageViewSampleTime") 	val heartbeatPageViewSampleTime:Int? = null,
	@SerializedName("heartbeatVideoSampleTime") 	val heartbeatVideoSampleTime:	Int? = null,
	@SerializedName("recommendationApiTimeout") 	val recommendationApiTimeout:	Int? = null
)
