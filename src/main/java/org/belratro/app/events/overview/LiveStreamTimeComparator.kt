/*
 * Orders live streams by their schedule start, earliest first, using the standard library's
 * compareValues.
 */
package org.belratro.app.events.overview

import java.util.Comparator
import org.belratro.app.data.model.content.LiveStream

class LiveStreamTimeComparator : Comparator<LiveStream> {
    override fun compare(first: LiveStream, second: LiveStream): Int {
        return compareValues(first.schedule.start, second.schedule.start)
    }
}
