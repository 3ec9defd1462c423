/*
 * Treats two media states as equal when their id, title and roofline all match, and two nulls as
 * equal.
 */
package org.belratro.app.main

import org.belratro.media.model.MediaState

internal object MediaItemEqualityComparator : (MediaState?, MediaState?) -> Boolean {
    override fun invoke(a: MediaState?, b: MediaState?): Boolean =
        a?.id == b?.id && a?.metadata?.title == b?.metadata?.title && a?.metadata?.roofline == b?.metadata?.roofline
}
