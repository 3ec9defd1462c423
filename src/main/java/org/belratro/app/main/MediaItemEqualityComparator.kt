package org.belratro.app.main

import org.belratro.media.model.MediaState

internal object MediaItemEqualityComparator : (MediaState?, MediaState?) -> Boolean {
    /**
     * Ignores fields other than id, title and subtitle, so changes elsewhere count as equal.
     */
    override fun invoke(a: MediaState?, b: MediaState?): Boolean =
        a?.id == b?.id && a?.title == b?.title && a?.subtitle == b?.subtitle
}
