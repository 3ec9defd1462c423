/*
 * compareValues on the names gives ascending order, and equal names return zero, so a stable sort
 * keeps their order.
 */
package org.belratro.app.shared.components.fragment.notifications

import org.belratro.app.data.model.content.Athlete

/**
 * Sorts [Athlete] by [Athlete.name]
 */
class NotificationItemComparator : Comparator<Athlete> {
    override fun compare(a: Athlete, b: Athlete) = compareValues(a.name, b.name)
}
