package com.npaw.balancer.utils

import com.npaw.balancer.BalancerOptions
import com.npaw.core.util.extensions.Log

/**
 * Utility class for processing custom options received from the backend
 * and applying them to BalancerOptions instances.
 */
object CustomOptionsProcessor {
    
    /**
     * Validates and applies custom options from the backend to the given BalancerOptions.
     * 
     * @param balancerOptions The BalancerOptions instance to update (must not be null)
     * @param customOptions The custom options received from the backend (can be null)
     */
    fun applyCustomOptionsToBalancerOptions(
        balancerOptions: BalancerOptions,
        customOptions: Map<String, Any?>?
    ) {
        if (customOptions == null || customOptions.isEmpty()) {
            Log.balancer.debug("No customData.options received from backend")
            return
        }
        
        Log.balancer.debug("Processing ${customOptions.size} customData.options from backend")
        
        customOptions.forEach { (key, value) ->
            when (key) {
                // URL Processing Options
                "stripPathRegex", "stripPathForDomainRegex" -> {
                    // Both keys share this branch; only this one is list-typed and goes through
                    // the "__add__" merge, the other is a plain string replace.
                    if (key.equals("stripPathForDomainRegex", ignoreCase = true)) {
                        val customList = convertToStringList(value)
                        // A null value passes this check and clears the option; only a present
                        // value of the wrong type is skipped, leaving the current setting
                        // untouched.
                        if (customList == null && value != null) {
                            Log.balancer.warn("Invalid type for $key: expected List<String>, got ${value::class.java.simpleName}")
                            return@forEach
                        }

                        // A list of only "__add__" keeps the existing entries unchanged, or sets
                        // an empty list if there were none.
                        balancerOptions.stripPathForDomainRegex = processListWithAddFeature(customList, balancerOptions.stripPathForDomainRegex)
                        Log.balancer.debug("Applied backend option ${key}: ${balancerOptions.stripPathForDomainRegex}")
                    } else {
                        val stringValue = convertToString(value)
                        if (stringValue == null && value != null) {
                            Log.balancer.warn("Invalid type for $key: expected String, got ${value::class.java.simpleName}")
                            return@forEach
                        }

                        balancerOptions.stripPathRegex = stringValue
                        Log.balancer.debug("Applied backend option ${key}: $stringValue")
                    }
                }
                
                // Feature Toggles (Boolean type)
                "balanceManifests", "isLive", "noProbing", "probeOnlyOnBanned",
                "balanceSubtitles", "balanceAudio", "allowSpecialDelimitersInUrl", "signManifestUsingApi" -> {
                    // Only a real Boolean is accepted; the string "true" is treated as a wrong
                    // type and the option keeps its previous value.
                    val booleanValue = convertToBoolean(value)
                    if (booleanValue == null && value != null) {
                        Log.balancer.warn("Invalid type for $key: expected Boolean, got ${value::class.java.simpleName}")
                        return@forEach
                    }
                    
                    // Apply the boolean value to the appropriate option
                    when (key) {
                        "balanceManifests" -> balancerOptions.balanceManifests = booleanValue ?: false
                        "isLive" -> balancerOptions.isLive = booleanValue ?: false
                        "balanceSubtitles" -> balancerOptions.balanceSubtitles = booleanValue ?: true
                        "balanceAudio" -> balancerOptions.balanceAudio = booleanValue ?: true
                        "allowSpecialDelimitersInUrl" -> balancerOptions.allowSpecialDelimitersInUrl = booleanValue ?: false
                        "noProbing" -> balancerOptions.noProbing = booleanValue ?: false
                        "probeOnlyOnBanned" -> balancerOptions.probeOnlyOnBanned = booleanValue ?: false
                        "signManifestUsingApi" -> balancerOptions.signManifestUsingApi = booleanValue ?: false
                    }
                    // The log shows the raw value, so a null here logs "null" even though the
                    // option was reset to its default.
                    Log.balancer.debug("Applied backend option ${key}: $booleanValue")
                }
                
                // Configuration Options (String type)
                "jwtAuthType", "profileName", "videoId", "bucketName" -> {
                    val stringValue = convertToString(value)
                    if (stringValue == null && value != null) {
                        Log.balancer.warn("Invalid type for $key: expected String, got ${value::class.java.simpleName}")
                        return@forEach
                    }
                    
                    // Apply the string value to the appropriate option
                    when (key) {
                        "jwtAuthType" -> balancerOptions.jwtAuthType = stringValue ?: "Bearer"
                        "profileName" -> balancerOptions.profileName = stringValue
                        "videoId" -> balancerOptions.videoId = stringValue
                        "bucketName" -> balancerOptions.bucketName = stringValue
                    }
                    Log.balancer.debug("Applied backend option ${key}: $stringValue")
                }
                
                "chunkExpirationProbingMs" -> {
                    // Numeric strings such as "45000" are parsed; a Long or Double is rejected as
                    // a wrong type.
                    val intValue = convertToInt(value)
                    if (intValue == null && value != null) {
                        Log.balancer.warn("Invalid type for $key: expected Int, got ${value::class.java.simpleName}")
                        return@forEach
                    }
                    
                    // An explicit null resets to 30000 ms rather than clearing the option.
                    balancerOptions.chunkExpirationProbingMs = intValue ?: 30000
                    Log.balancer.debug("Applied backend option ${key}: $intValue")
                }

                // Domain-specific options (List<String> type)
                "domainWhitelist", "domainWhitelistRegex", "urlBlacklistRegex" -> {
                    // Non-string items are dropped with a warning rather than rejecting the whole
                    // list, so a partly bad list still applies.
                    val customList = convertToStringList(value)
                    if (customList == null && value != null) {
                        Log.balancer.warn("Invalid type for $key: expected List<String>, got ${value::class.java.simpleName}")
                        return@forEach
                    }

                    // Apply the list to the appropriate option
                    when {
                        // The keys reaching here match exactly, so ignoreCase never changes which
                        // branch runs.
                        key.equals("domainWhitelist", ignoreCase = true) -> {
                            balancerOptions.domainWhitelist = processListWithAddFeature(customList, balancerOptions.domainWhitelist)
                            Log.balancer.debug("Applied backend option ${key}: ${balancerOptions.domainWhitelist}")
                        }
                        key.equals("urlBlacklistRegex", ignoreCase = true) -> {
                            balancerOptions.urlBlacklistRegex = processListWithAddFeature(customList, balancerOptions.urlBlacklistRegex)
                            Log.balancer.debug("Applied backend option ${key}: ${balancerOptions.urlBlacklistRegex}")
                        }
                        key.equals("domainWhitelistRegex", ignoreCase = true) -> {
                            balancerOptions.domainWhitelistRegex = processListWithAddFeature(customList, balancerOptions.domainWhitelistRegex)
                            Log.balancer.debug("Applied backend option ${key}: ${balancerOptions.domainWhitelistRegex}")
                        }
                    }

                }
                
                "authData" -> {
                    // A map with any non-string key is rejected as a whole and logged twice, once
                    // here and once in the converter.
                    val mapValue = convertToMap(value)
                    if (mapValue == null && value != null) {
                        Log.balancer.warn("Invalid type for $key: expected Map, got ${value::class.java.simpleName}")
                        return@forEach
                    }
                    
                    // Keys are checked but values are not, so null or mixed-type values pass
                    // through the unchecked cast.
                    balancerOptions.authData = mapValue
                    Log.balancer.debug("Applied backend option ${key}: $mapValue")
                }
                
                "jwtToken" -> {
                    val stringValue = convertToString(value)
                    if (stringValue == null && value != null) {
                        Log.balancer.warn("Invalid type for $key: expected String, got ${value::class.java.simpleName}")
                        return@forEach
                    }

                    balancerOptions.jwtToken = stringValue
                    Log.balancer.debug("Applied backend option ${key}: ${if (stringValue == null) "null" else "<set>"}")
                }

                "updateTime" -> {
                    // Int values are widened because parsers commonly yield Int for small whole
                    // numbers; numeric strings are also accepted.
                    val longValue = convertToLong(value)
                    if (longValue == null && value != null) {
                        Log.balancer.warn("Invalid type for $key: expected Long, got ${value::class.java.simpleName}")
                        return@forEach
                    }

                    // Apply the long value to the appropriate option
                    when (key) {
                        "updateTime" -> balancerOptions.updateTime = longValue ?: 0L
                    }
                    Log.balancer.debug("Applied backend option ${key}: $longValue")
                }

                "isDev", "forceDecisionCall" -> {
                    val booleanValue = convertToBoolean(value)
                    if (booleanValue == null && value != null) {
                        Log.balancer.warn("Invalid type for $key: expected Boolean, got ${value::class.java.simpleName}")
                        return@forEach
                    }

                    // Apply the boolean value to the appropriate option
                    when (key) {
                        "isDev" -> balancerOptions.isDev = booleanValue ?: false
                        "forceDecisionCall" -> balancerOptions.forceDecisionCall = booleanValue ?: false
                    }
                    Log.balancer.debug("Applied backend option ${key}: $booleanValue")
                }

                else -> {
                    // Unknown keys are logged and ignored, so a misspelled or wrongly cased key
                    // has no effect.
                    Log.balancer.warn("Unknown custom option received from backend: $key = $value")
                }
            }
        }
    }
    
    /**
     * Safely converts a value to Boolean, handling Boolean type.
     */
    private fun convertToBoolean(value: Any?): Boolean? {
        return when (value) {
            is Boolean -> value
            else -> null
        }
    }
    
    /**
     * Safely converts a value to Int, handling Int and String types.
     */
    private fun convertToInt(value: Any?): Int? {
        return when (value) {
            is Int -> value
            is String -> value.toIntOrNull()
            else -> null
        }
    }

    /**
     * Safely converts a value to Long, handling Long, Int and String types.
     */
    private fun convertToLong(value: Any?): Long? {
        return when (value) {
            is Long -> value
            is Int -> value.toLong()
            is String -> value.toLongOrNull()
            else -> null
        }
    }
    
    /**
     * Safely converts a value to String, handling String type only.
     */
    private fun convertToString(value: Any?): String? {
        return when (value) {
            is String -> value
            else -> null
        }
    }
    
    /**
     * Safely converts a value to Map<String, Any>, handling Map types.
     */
    private fun convertToMap(value: Any?): Map<String, Any>? {
        return when (value) {
            is Map<*, *> -> {
                // Ensure all keys are strings
                if (value.keys.all { it is String }) {
                    // The cast is unchecked: only the keys were verified, so a null value in the
                    // map will not fail here.
                    @Suppress("UNCHECKED_CAST")
                    value as Map<String, Any>
                } else {
                    Log.balancer.warn("Map contains non-string keys, rejecting: ${value.keys}")
                    null
                }
            }
            else -> null
        }
    }
    
    /**
     * Safely converts a value to List<String>, handling List types.
     */
    private fun convertToStringList(value: Any?): List<String>? {
        return when (value) {
            is List<*> -> {
                // Keep string elements, dropping nulls and other types
                value.mapNotNull { item ->
                    when (item) {
                        is String -> item
                        // Null items are dropped silently, unlike other non-string items, which
                        // are logged.
                        null -> null
                        else -> {
                            Log.balancer.warn("Ignoring non-string item in list: $item (${item::class.java.simpleName})")
                            null
                        }
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Processes list options with "__add__" feature support.
     * @param customDataList The custom data from backend (can be null)
     * @param existingList The existing list in BalancerOptions (can be null)
     * @return The processed list according to the "__add__" feature
     */
    private fun processListWithAddFeature(
        customDataList: List<String>?,
        existingList: List<String>?
    ): List<String>? {
        // A null list clears the option; an empty list replaces it with empty, since only a
        // leading "__add__" merges.
        if (customDataList == null) return null

        // Check if first element is "__add__" (special command)
        if (customDataList.isNotEmpty() && customDataList.first() == "__add__") {
            Log.balancer.debug("Processing list with __add__ feature")

            // Filter out the "__add__" element and get backend items
            val backendItems = customDataList.drop(1)

            // Start with existing list (can be null, default to empty list)
            val result = existingList?.toMutableList() ?: mutableListOf()

            // Add backend items that don't already exist in the list
            backendItems.forEach { item ->
                if (!result.contains(item)) {
                    // Because result grows as items are added, repeated backend items are also
                    // added once. Example: existing [a], backend [__add__, b, a, b] gives [a, b].
                    result.add(item)
                    Log.balancer.debug("Added item to list: $item")
                } else {
                    Log.balancer.debug("Skipped duplicate item: $item")
                }
            }

            // Returns a read-only copy so later changes to result cannot reach the stored option.
            return result.toList()
        } else {
            // Regular list replacement
            Log.balancer.debug("Replacing list with customData values")
            // The caller's list is stored as given, with no copy.
            return customDataList
        }
    }
}
