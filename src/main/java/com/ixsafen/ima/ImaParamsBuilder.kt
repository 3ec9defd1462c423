package com.ixsafen.ima

import android.content.Context
import android.net.Uri
import com.ixsafen.blazesdk.ads.models.ui.BlazeAdProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ImaParamsBuilder {

    /**
     * Builds and returns a map of parameters for an ad request.
     *
     * This function constructs a [Map] containing various key-value pairs required for an IMA ad request.
     * It includes the mute status, predefined static parameters, and custom parameters.
     * If an [BlazeAdProvider] is provided, it also appends application-specific information.
     *
     * @param customParams Custom parameters joined into a single `cust_params` entry, with URL-encoded values.
     * @param muted A boolean indicating whether the ad should be muted.
     * @param provider The ad provider; when present, application information is added.
     * @param context The context used to read the application information.
     * @return A [Map] where keys are parameter names and values are their corresponding string representations.
     */
    suspend fun buildRequestParams(
        customParams: Map<String, String>,
        muted: Boolean,
        provider: BlazeAdProvider?,
        context: Context?
    ): Map<String, String> {
        // Mute is sent as "1" or "0"; the three static pairs are always present.
        val params = mutableMapOf(
            AnalyticsEvent2.vpMute.key to if (muted) "1" else "0",
            AnalyticsEvent2.firstStaticParam.key to AnalyticsEvent2.firstStaticParam.value,
            AnalyticsEvent2.secondStaticParam.key to AnalyticsEvent2.secondStaticParam.value,
            AnalyticsEvent2.thirdStaticParam.key to AnalyticsEvent2.thirdStaticParam.value
        )

        // App info is added only with a provider; its keys can replace earlier entries of the same
        // name.
        if (provider != null) {
            val appParams = buildAppInfoParams(context)
            params.putAll(appParams)
        }

        // An empty map adds no cust_params entry at all rather than an empty one.
        if (customParams.isNotEmpty()) {
            // Values are encoded but keys are not, so a key holding '&' or '=' splits the joined
            // string.
            params["cust_params"] = customParams.entries.joinToString(separator = "&") {
                formatCustomParam(it)
            }
        }

        return params
    }

    /**
     * Builds a map of application information parameters.
     *
     * This suspending function collects the current application's package name, user-visible name, and advertising ID.
     * It performs the advertising ID collection on a background thread (Dispatchers.IO) to avoid blocking the main thread.
     *
     * @return A [Map] containing the following key-value pairs:
     * - [AnalyticsEvent2.packageNameKey] representing the app package name.
     * - [AnalyticsEvent2.appNameKey] representing the app's user-visible name.
     * - [AnalyticsEvent2.advertisingIdKey] representing the advertising ID.
     *
     * This suspending function collects the current application's package name, user-visible name, and advertising ID.
     */
    private suspend fun buildAppInfoParams(context: Context?): Map<String, String> {
        // A null context gives empty strings for every app field, never a missing key.
        val packageName = context?.packageName ?: ""
        val appName = context?.let {
            try {
                val info = it.packageManager.getApplicationInfo(it.packageName, 0)
                it.packageManager.getApplicationLabel(info).toString()
            } catch (ignored: Exception) {
                null
            }
        } ?: ""

        val advertisingId = context?.let {
            // The advertising ID lookup blocks, so it runs on the IO dispatcher; exceptions from
            // it are not caught here.
            withContext(Dispatchers.IO) {
                AdvertisingIdClient.getAdvertisingIdInfo(it)
            }
        }

        val info = advertisingId?.id ?: ""

        return mapOf(
            AnalyticsEvent2.packageNameKey to packageName,
            AnalyticsEvent2.appNameKey to appName,
            AnalyticsEvent2.advertisingIdKey to info
        )
    }

    /**
     * Formats a custom parameter entry into a string representation.
     *
     * The key is used directly, and the value is URL-encoded.
     * This format is typically used for underlying ad network custom parameters.
     *
     * @param entry A map entry containing the key-value pair of a custom parameter.
     * The key is the parameter name and the value is its content.
     * @return A string in the format "key=encodedValue".
     */
    private fun formatCustomParam(entry: Map.Entry<String, String>): CharSequence {
        // Example: key "a" with value "x y" becomes "a=x%20y".
        val encodedValue = Uri.encode(entry.value)
        return "${entry.key}=$encodedValue"
    }
}
