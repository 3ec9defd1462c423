/*
 * Orders sports by name with compareValues, nulls first; non-Sport elements throw
 * ClassCastException.
 */
package org.belratro.app.more.favourites

import org.belratro.app.data.model.content.Sport

class SportComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val a = (o1 as Sport).name
        val b = (o2 as Sport).name
        return compareValues(a, b)
    }
}
