/*
 * Orders sports through compareValues on their name property, ascending, with equal names
 * comparing as zero.
 */
package org.belratro.app.shared.components.fragment.notifications

import org.belratro.app.data.model.content.Sport

/**
 * Sorts [Sport] by [Sport.label]
 */
class NotificationLabelComparator : Comparator<Sport> {
    override fun compare(a: Sport, b: Sport) = compareValues(a.name, b.name)
}
