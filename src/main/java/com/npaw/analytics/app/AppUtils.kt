/*
 * Helpers that add optional entries to a string parameter map and return that map. Each one writes
 * only when its input is non-null or non-empty, so several can be applied to one shared mutable
 * map in turn.
 */
package com.npaw.analytics.app

import com.npaw.core.util.StringUtil

class AppUtils {
    companion object {
        /**
         * When params is omitted, a new empty map is created on each call and returned.
         */
        @JvmStatic
        fun populateDimensionsParams(
            dimensions: Map<String, String>,
            params: MutableMap<String, String> = mutableMapOf()
        ): Map<String, String> {
            // takeIf yields null for an empty map, so an empty dimensions map adds no key and
            // leaves any existing entry alone.
            if (dimensions.takeIf { it.isNotEmpty() } != null) {
                params["dimensions"] = StringUtil.toString(dimensions)
            }

            return params
        }

        @JvmStatic
        fun populateEventNameParams(
            eventName: String?,
            params: MutableMap<String, String> = mutableMapOf()
        ): Map<String, String> {
            // A null eventName leaves any "name" already in params unchanged.
            if (eventName != null) {
                params["name"] = eventName
            }

            return params
        }

        @JvmStatic
        fun populateMetricsParams(
            metrics: Map<String, Double>,
            params: MutableMap<String, String> = mutableMapOf()
        ): Map<String, String> {
            if (metrics.takeIf { it.isNotEmpty() } != null) {
                params["values"] = StringUtil.toString(metrics)
            }

            return params
        }

        @JvmStatic
        fun populateScreenNameParams(
            screenName: String?,
            params: MutableMap<String, String> = mutableMapOf()
        ): Map<String, String> {
            if (screenName != null) {
                // The same screen name goes under both "page" and "route".
                params["page"] = screenName
                params["route"] = screenName
            }

            return params
        }
    }
}
