/*
 * Orders topic strings by their natural string order.
 */
package com.brinotix.common.ui.debug

import kotlin.comparisons.compareValues

class TopicNameComparator: Comparator<String> {
    override fun compare(p1: String, p2: String): Int {
        return compareValues(p1, p2)
    }
}
