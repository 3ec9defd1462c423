/*
 * Extension helpers resolve analytics enum constants from the imported types by matching strings,
 * returning null when nothing matches.
 */
package com.android.app.framework.manager.analytics

import com.renrovo.android.feed.entity.a_2
import com.renrovo.android.feed.entity.b_2

fun a_2.getEvent(type: AnalyticsEvent.Type): b_2? = this.g()[type.id]
fun b_2.tracker(): AnalyticsTracker.Type? = AnalyticsTracker.Type.values().firstOrNull{it.value == this.e()}
fun b_2.type(): AnalyticsEvent.Type? = AnalyticsEvent.Type.values().firstOrNull{it.id == this.b()}
