/*
 * Exposes one view resource id, for the content_container view, under a shared name.
 */
package org.belratro.app.more

/**
 * The container the settings pages put their content in.
 */
object MoreIds {
    val contentContainer: Int = R.id.content_container
}
