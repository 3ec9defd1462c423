/*
 * Orders videos by date from latest to earliest by swapping the compareValues arguments.
 */
package org.belratro.app.watch.replays

import org.belratro.app.data.model.content.Video

class ReplaysDescendingComparator : Comparator<Video> {

    override fun compare(o1: Video, o2: Video): Int = compareValues(o2.date, o1.date)
}
