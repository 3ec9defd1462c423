/*
 * Maps one notification setting from JSON: a required id with an optional suffix, onboarding id,
 * default-enabled flag, text keys, editions, group, disable conditions, sports and topics. Any
 * absent key leaves its field null.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys label, description, onboarding_id and available_for_sports map to differently
 * named properties.
 */
data class NotificationsConfigurationResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("idSuffix")
    val idSuffix: String?,
    @SerializedName("onboarding_id")
    val onboardingId: String?,
    @SerializedName("enabledByDefault")
    val enabledByDefault: Boolean?,
    @SerializedName("label")
    val labelKey: String?,
    @SerializedName("description")
    val descriptionKey: String?,
    @SerializedName("edition")
    val edition: List<String>?,
    @SerializedName("group")
    val group: String?,
    @SerializedName("disableIf")
    val disableIf: List<String>?,
    @SerializedName("available_for_sports")
    val availableForSports: List<String>?,
    @SerializedName("topics")
    val topics: List<TopicResponse>?
)
