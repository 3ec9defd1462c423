/*
 * Static helpers: one reads the app's display label from a Context, and the others copy optional
 * dimensions, an event name, metrics and a screen name into a string map of request params. Each
 * populate method writes into the map it is given, or into a new one by default, and returns that
 * same map.
 */
package com.npaw.analytics.app.utils

import android.content.Context
import com.npaw.core.util.StringUtil

class AppUtils {
    companion object {

        @JvmStatic
        fun getApplicationName(context: Context?): String {
            var name = "Unknown"
            // A null context gives "Unknown".
            context ?: return name
            val applicationInfo = context.applicationInfo
            var stringId = applicationInfo.labelRes
            name = when {
                // labelRes 0 means there is no string resource, so the plain nonLocalizedLabel is
                // used, falling back to "Unknown"; otherwise the resource is resolved.
                stringId == 0 -> applicationInfo.nonLocalizedLabel?.toString() ?: "Unknown"
                else -> context.getString(stringId)
            }
            return name
        }

        @JvmStatic
        fun populateDimensionsParams(
            dimensions: Map<String, String>,
            params: MutableMap<String, String> = mutableMapOf()
        ): Map<String, String> {
            // Empty dimensions add no key; otherwise StringUtil turns the whole map into the
            // "dimensions" value.
            dimensions.takeIf { it.isNotEmpty() }?.let {
                params["dimensions"] = StringUtil.toString(dimensions)
            }
            return params
        }

        @JvmStatic
        fun populateEventNameParams(
            eventName: String?,
            params: MutableMap<String, String> = mutableMapOf()
        ): Map<String, String> {
            eventName?.let {
                params["name"] = eventName
            }
            return params
        }

        @JvmStatic
        fun populateMetricsParams(
            metrics: Map<String, Double>,
            params: MutableMap<String, String> = mutableMapOf()
        ): Map<String, String> {
            metrics.takeIf { it.isNotEmpty() }?.let {
                params["values"] = StringUtil.toString(it)
            }
            return params
        }

        @JvmStatic
        fun populateScreenNameParams(
            screenName: String?,
            params: MutableMap<String, String> = mutableMapOf()
        ): Map<String, String> {
            // The screen name goes under both "page" and "route"; a null name leaves params
            // unchanged.
            screenName?.let {
                params["page"] = screenName
                params["route"] = screenName
            }
            return params
        }
    }
}
