/*
 * Describes one integration environment: its type, endpoints and a map of named parameter groups.
 * The derived properties each read one group (placeholders, talvodorExtras, algoliaExtras,
 * blazeExtras, headers) once, when the object is built. deepCopy rebuilds the lists and the outer
 * map, but the inner group maps are reused as they are.
 */
package com.android.app.entity

data class IntegrationEnvEntity(
    val type: String = "",
    val description: String = "",
    val isDefault: Boolean = false,
    val globalValueFor: List<String> = emptyList(),
    val endPoints: List<EndPointEntity> = emptyList(),
    private val customParams: Map<String, Map<String, String>> = emptyMap(),
) {
    fun deepCopy(): IntegrationEnvEntity {
        return IntegrationEnvEntity(
            type = type,
            description = description,
            isDefault = isDefault,
            globalValueFor = globalValueFor.toMutableList(),
            endPoints = endPoints.map { it.duplicate() },
            customParams = customParams.map { it.key to it.value }.toMap(),
        )
    }

    val pushEnv: String? = customParams["placeholders"]?.get("{p.push.env}")

    /**
     * A present "talvodorExtras" group without "androidDefaultSlug" yields the text "null", not an
     * empty string; only a missing group gives "".
     */
    val androidSlug: String = customParams["talvodorExtras"]?.let { it["androidDefaultSlug"].toString() } ?: ""

    val algoliaConfig: AlgoliaExtrasKeys? =
        customParams["algoliaExtras"]?.run {
            // A missing key inside the group becomes an empty string, while a missing
            // algoliaExtras group leaves the whole config null.
            AlgoliaExtrasKeys(get("appId") ?: "", get("apiKey") ?: "")
        }

    val blazeApiKey: String? = customParams["blazeExtras"]?.get("apiKey")

    /**
     * Gives the url of the first endpoint whose type equals the key's value, or null when none
     * matches.
     */
    fun findEndpointUrl(endpointType: RemoteConfigKey) = endPoints.find { it.type == endpointType.value }?.url

    val headers: Map<String, String> = customParams["headers"] ?: emptyMap()
}
