/*
 * Groups placement kinds under one sealed type so that a when over them can be exhaustive.
 */
package org.belratro.app.ads

/**
 * An ad placement of a screen, with what its loading and its clicks are reported to; the secondary
 * banner is the one below a screen's main content.
 */
sealed class Ad(val onLoaded: () -> Unit, val onClicked: () -> Unit) {

    class SecondaryAd(onLoaded: () -> Unit, onClicked: () -> Unit) : Ad(onLoaded, onClicked)
}
