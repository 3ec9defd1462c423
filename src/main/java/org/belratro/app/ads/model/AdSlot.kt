package org.belratro.app.ads.model

/**
 * One ad slot as the ad manager loads it: its ad unit, custom targeting and type; [category] is
 * the name the screens place its view under.
 */
data class AdSlot(
    val slotName: String,
    val customTargeting: Map<String, String>,
    val adUnitId: String,
    val type: String,
    val category: String,
)
