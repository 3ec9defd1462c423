/*
 * Orders videos by their date from earliest to latest using compareValues.
 */
package org.belratro.app.watch.replays

import org.belratro.app.data.model.content.Video

class ReplaysAscendingComparator : Comparator<Video> {

    override fun compare(o1: Video, o2: Video): Int = compareValues(o1.date, o2.date)
}
