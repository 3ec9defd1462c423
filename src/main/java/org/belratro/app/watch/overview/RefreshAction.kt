/*
 * Exposes the fragment's content refresh as a no-argument callable.
 */
package org.belratro.app.watch.overview

class RefreshAction(private val fragment: WatchFragment) : () -> Unit {

    override fun invoke() {
        fragment.refreshWatchContent()
    }
}
