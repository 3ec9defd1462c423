/*
 * Converts p to a LatLng from b() and c(), and switches a marker pair between its two looks by
 * alpha alone, so both markers stay on the map and only one is visible.
 */
package com.android.app.ui.ext

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.renrovo.android.feed.entity.p

fun p.toLatLng(): LatLng = LatLng(b(), c())

/** A venue's marker pair (gold, highlight) drawn as not selected: the gold marker shows. */
fun Pair<Marker, Marker>.showDefault() {
    first.alpha = 1f
    second.alpha = 0f
}

/** A venue's marker pair (gold, highlight) drawn as selected: the highlight marker shows. */
fun Pair<Marker, Marker>.showHighlight() {
    first.alpha = 0f
    second.alpha = 1f
}
