/*
 * Picks a per-item style override for a widget layout.
 */
package com.ixsafen.blazesdk.style.widgets

/** Gives a widget item the style override chosen for it, if any. */
internal object WidgetStyleApplier {

    /**
     * The layout with the item style of the first override whose key is a mapping that the item's [extraInfo]
     * holds; the layout itself when none applies.
     */
    fun applyLayout(
        widgetLayout: BlazeWidgetLayout,
        perItemStyleOverrides: Map<*, *>,
        extraInfo: Map<String, String>,
    ): BlazeWidgetLayout {
        // The first entry in the map's iteration order whose mapping matches wins; if its value is
        // not a BlazeWidgetItemStyle, the original layout is returned and later entries are not
        // tried.
        val style = perItemStyleOverrides.entries.firstOrNull { (mapping, _) ->
            mapping is BlazeWidgetItemCustomMapping && extraInfo[mapping.key] == mapping.value
        }?.value as? BlazeWidgetItemStyle ?: return widgetLayout
        return widgetLayout.copy(widgetItemStyle = style)
    }
}
