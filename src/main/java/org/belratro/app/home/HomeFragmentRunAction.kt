/*
 * Wraps a HomeFragment so that calling this no-argument function triggers its refreshFromPull.
 */
package org.belratro.app.home

class HomeFragmentRunAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = run {
        fragment.refreshFromPull()
    }
}
