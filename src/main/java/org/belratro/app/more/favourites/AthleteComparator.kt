/*
 * Orders athletes by name; compareValues puts a null name first, and non-athletes throw
 * ClassCastException.
 */
package org.belratro.app.more.favourites

import org.belratro.app.data.model.content.Athlete

class AthleteComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val a = (o1 as Athlete).name
        val b = (o2 as Athlete).name
        return compareValues(a, b)
    }
}
