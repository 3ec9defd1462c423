/*
 * Resolves a string resource id to text, reports it to the view model as a tap, then navigates the
 * fragment back.
 */
package org.belratro.app.watch.overview

import org.belratro.app.base.utilities.navigateBack

class MessageResourceHandler(private val fragment: WatchFragment) : (Int) -> Unit {

    override fun invoke(resourceId: Int) {
        showMessageResource(resourceId)
    }

    private fun showMessageResource(resourceId: Int) {
        fragment.viewModel.trackTapped(fragment.getString(resourceId))
        fragment.navigateBack()
    }
}
