/*
 * Collects the shared module's dimension resource ids in one object, so callers read them from a
 * single place.
 */
package org.belratro.app.utilities

import org.belratro.app.shared.R

/**
 * Dimensions the utilities' callers read: the collapsing header's title offset, the calendar cells'
 * padding.
 */
object DimenResources {
    val collapsingTitleOffset: Int = R.dimen.belratro_collapsing_title_offset
    val SPACE1: Int = R.dimen.belratro_space1
}
