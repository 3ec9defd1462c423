/*
 * Fills the carousel auto-scroll and scroll-depth keys of an analytics template from a
 * ScrollEventState, overwriting only keys the template has.
 */
package com.brinotix.common.framework.manager.analytics.ext

import com.android.coreui.model.ScrollEventState

/**
 * Only a null direction gets removed; a null depth is sent as 0L and a null IS_VERTICAL as false.
 * non_interaction is 1 unless autoScrollUserInteracted is exactly true, so null counts as no
 * interaction.
 */
fun Map<String, Any>.withScrollParams(scroll: ScrollEventState): Map<String, Any> {
    return toMutableMap()
        .apply {
            this.replaceAll { k, v ->
                when (k) {
                    "carousel_direction" -> scroll.autoScrollDirection ?: ""
                    "carousel_depth" -> scroll.autoScrollProgress ?: 0L
                    "non_interaction" -> if ((scroll.autoScrollUserInteracted == true).not()) 1 else 0
                    "is_vertical" -> scroll.IS_VERTICAL ?: false
                    else -> v
                }
            }
        }
        .filterValues { it != "" }
}

/**
 * A null SCROLL_PERCENTAGE is sent as 0L rather than removed.
 */
fun Map<String, Any>.withScrollDepthParams(scroll: ScrollEventState): Map<String, Any> {
    return toMutableMap()
        .apply {
            this.replaceAll { k, v ->
                when (k) {
                    "is_vertical" -> scroll.IS_VERTICAL ?: false
                    "scroll_depth" -> scroll.SCROLL_PERCENTAGE ?: 0L
                    else -> v
                }
            }
        }
        .filterValues { it != "" }
}
