/*
 * Orders topic strings by ascending topicPriority, treating equal priorities as equal.
 */
package com.brinotix.common.ui.debug

import kotlin.comparisons.compareValues

class TopicPriorityComparator: Comparator<String> {
    override fun compare(p1: String, p2: String): Int {
        return compareValues(topicPriority(p1), topicPriority(p2))
    }
}
