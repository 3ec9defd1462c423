/*
 * Orders athletes by name through compareValues, so a null name sorts before any other.
 */
package org.belratro.app.shared.components.fragment.favourites.athletes

import org.belratro.app.data.model.content.Athlete

class AthleteNameComparator : Comparator<Athlete> {
    override fun compare(athlete1: Athlete, athlete2: Athlete): Int {
        return compareValues(athlete1.name, athlete2.name)
    }
}
