/*
 * Walks a nested map depth first and collects a dotted path for each isConsentGranted entry that
 * is true.
 */
package com.brinotix.common.framework.api.mapper

fun collectConsentKeys(
        map: Map<String, Any?>?,
        key: String = ""
    ): List<String> {
        val consentKeys = mutableListOf<String>()

        map?.forEach { (k, v) ->
            when (v) {
                is Map<*, *> -> try {
                    consentKeys.addAll(
                        collectConsentKeys(map = v as Map<String, Any>, key = "$key.$k")
                    )
                } catch (e: Exception) {
                    // This returns from collectConsentKeys itself, so at this level the remaining
                    // entries are skipped and only the keys found so far are returned.
                    return consentKeys
                }

                is Boolean -> if (k == "isConsentGranted" && v == true) {
                    // The path grows by ".k" per level; for example,
                    // {"a":{"isConsentGranted":true}} yields "preferences.a.isConsentGranted".
                    consentKeys.add("preferences$key.isConsentGranted")
                }

                else -> {
                    /** NOOP **/
                }
            }
        }

        return consentKeys
    }
