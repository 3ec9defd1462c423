/*
 * Compares two media states by id alone, so two nulls match.
 */
package org.belratro.app.main

import org.belratro.media.model.MediaState

internal object MediaItemIdComparator : (MediaState?, MediaState?) -> Boolean {
    override fun invoke(a: MediaState?, b: MediaState?): Boolean = a?.id == b?.id
}
