package com.ixsafen.ima

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.ixsafen.blazesdk.ads.ima.models.BlazeIMAAdRequestData

internal class AdTagUriBuilder {

    /**
     * Appends a [newQueryItems] to the `cust_params` in the [adTag] URL or adds a new query parameter
     * if `cust_params` is not present.
     *
     * This function is useful for dynamically adding or updating query parameters to an ad tag URL.
     * Specifically, it handles the `cust_params` parameter by merging new values, while other parameters
     * are either added if they don't exist or replaced if they do and [override] is true.
     *
     * @param adTag The original ad tag URL string.
     * @param newQueryItems A Map of query parameters to add or update.
     *                     The keys are parameter names, and the values are their contents.
     * @param override Determines if existing entries should be overwritten.
     * @return A new ad tag URL string with the appended or updated parameters.
     *         The order of parameters might be altered if `cust_params` or other parameters
     *         are being updated and were not originally present or were re-added.
     */
    fun appendQueryItems(
        adTag: String,
        newQueryItems: Map<String, String>,
        override: Boolean,
    ): String {
        // Parameters are read from the untouched adTag, while the builder gathers the edits.
        val originalUri = adTag.toUri()
        val builder = originalUri.buildUpon()

        newQueryItems.forEach { (key, value) ->
            when (key) {
                "cust_params" -> {
                    // Read from the original URI, so two cust_params entries in one map would not
                    // see each other.
                    val existingCustParams = originalUri.getQueryParameter(key)
                    // Existing "k=1" plus new "j=2" gives "k=1&j=2"; duplicate keys inside are
                    // kept, not merged.
                    val finalValue = if (existingCustParams != null) {
                        "$existingCustParams&$value"
                    } else {
                        value
                    }
                    // Merged cust_params always replace the old value, even when the caller passed
                    // override false.
                    builder.setQueryParam(key, finalValue, override = true)
                }

                else -> {
                    builder.setQueryParam(key, value, override = override)
                }
            }
        }

        return builder.build().toString()
    }

    /**
     * Builds a Uri for an ad tag, incorporating various parameters.
     *
     * This function takes the ad tag of [data] and adds the request parameters built from it
     * without overriding parameters already present in the ad tag.
     * If [extraParams] is provided, its entries are then applied, overriding existing ones.
     * If [data] or its ad tag is missing, [Uri.EMPTY] is returned.
     *
     * @param data The ad request data holding the ad tag, custom parameters and ad provider.
     * @param extraParams Optional parameters that override the ones in the ad tag.
     * @param muted Whether the ad should be muted.
     * @param context The context used to read the application information.
     * @return A [Uri] representing the constructed ad tag URL.
     */
    suspend fun buildAdTagUri(
        data: BlazeIMAAdRequestData?,
        extraParams: Map<String, String>?,
        muted: Boolean,
        context: Context?
    ): Uri {
        val baseAdTag = data?.adTag ?: return Uri.EMPTY
        val params = ImaParamsBuilder.buildRequestParams(data.context, muted, data.adProvider, context)
        // Built values never replace parameters already in the ad tag.
        val newBase = appendQueryItems(baseAdTag, params, override = false)
        // Extra parameters go second so they win over both the ad tag and the built values.
        extraParams?.let { override ->
            val newBase2 = appendQueryItems(newBase, override, true)
            return newBase2.toUri()
        }

        return newBase.toUri()
    }
}
