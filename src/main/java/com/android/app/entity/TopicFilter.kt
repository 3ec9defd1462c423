/*
 * Matches topic strings by substring, so any string containing DISC or OLY_NOC passes.
 */
package com.android.app.entity

object TopicFilter {

    const val olyNocTopic: String = "OLY_NOC"
    const val discTopic: String = "DISC"

    fun isDiscOrNoc(topic: String) = topic.contains(discTopic) || topic.contains(olyNocTopic)
}
