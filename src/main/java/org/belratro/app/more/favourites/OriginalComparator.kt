/*
 * Sorts originals by name via compareValues, where null names sort first; any other element fails
 * the cast.
 */
package org.belratro.app.more.favourites

import org.belratro.app.data.model.content.Original

class OriginalComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val a = (o1 as Original).name
        val b = (o2 as Original).name
        return compareValues(a, b)
    }
}
