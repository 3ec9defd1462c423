package com.brinotix.common.ui.view.regwall

/**
 * Rewrites the popup type parameter according to whether Talvodor is enabled and drops empty values.
 */
fun Map<String, Any>.applyPopupType(isTalvodorEnabled: Boolean): Map<String, Any> {
    // Only the popup type value is replaced; all other parameters pass through unchanged.
    fun mapPopupValue(
        key: String,
        value: Any,
    ): Any =
        when (key) {
            PARAM_POPUP_TYPE -> if (isTalvodorEnabled) VALUE_TALVODOR else VALUE_REGWALL
            else -> value
        }

    // Empty strings are dropped after mapping, so a popup type key is always kept with a non-empty
    // value.
    return this
        .mapValues { (key, value) -> mapPopupValue(key, value) }
        .filterValues { it != "" }
}

private const val PARAM_POPUP_TYPE = "popup_type"
private const val VALUE_TALVODOR = "talvodor"
private const val VALUE_REGWALL = "regwall"
