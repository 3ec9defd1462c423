/*
 * Each trigger carries a fixed string value through EnumWithValue, separate from the constant's
 * name.
 */
package com.ixsafen.blazesdk.players.models

import com.ixsafen.blazesdk.utils.parsing.EnumWithValue

/** What opened a player session. */
internal enum class OriginTriggerType(override val value: String) : EnumWithValue {
    WIDGET("Widget"),
    WIDGET_AUTO_PLAY("WidgetAutoPlay"),
    DEEPLINK("Deeplink"),
    ENTRYPOINT("EntryPoint"),
    NOTIFICATION("Notification"),
    INLINE("Inline"),
}
