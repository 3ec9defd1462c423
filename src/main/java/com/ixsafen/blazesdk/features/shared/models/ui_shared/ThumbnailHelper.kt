package com.ixsafen.blazesdk.features.shared.models.ui_shared

import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageStyle.BlazeThumbnailType

/**
 * Extracts the most appropriate thumbnail URL from a list of [ThumbnailModel] based on the requested type.
 *
 * Selection logic:
 * 1. Returns the URL of the thumbnail matching [selectedThumbnailStyle].
 * 2. If not found, defaults to the first thumbnail encountered with [BlazeThumbnailType.VERTICAL_TWO_BY_THREE].
 * 3. Returns an empty string if no suitable thumbnail is available.
 */
internal fun List<ThumbnailModel>.resolveThumbnailUrl(
    selectedThumbnailStyle: BlazeThumbnailType?
): String {
    // A null selected style matches thumbnails whose type is null. If neither lookup matches,
    // callers get an empty string rather than null, so they must check for it.
    return firstOrNull { it.type == selectedThumbnailStyle }?.rendition?.url
        ?: firstOrNull { it.type == BlazeThumbnailType.VERTICAL_TWO_BY_THREE }?.rendition?.url ?: ""
}
