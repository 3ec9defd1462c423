/*
 * Plain enum with no properties; callers compare by constant.
 */
package com.ixsafen.blazesdk.analytics.enums

/** Whether a widget item's thumbnail was a still image or an animated one when it was tapped. */
enum class ThumbnailFormat {
    STATIC,
    ANIMATED,
}
