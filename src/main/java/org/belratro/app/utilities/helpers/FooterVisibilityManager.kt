/*
 * Colours the footer's container once, then turns every window-insets pass on the root into a call
 * that shows or hides the footer, and removes the listener when the lifecycle ends. Each call to
 * attach replaces any earlier insets listener on the same root.
 */
package org.belratro.app.utilities.helpers

import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Shows a screen's footer only while the soft keyboard is closed: once attached, each change of the
 * keyboard's visibility over the screen reaches [showFooter] (true when it closes). The container
 * that the footer lies over takes [footerColour] as its background.
 */
class FooterVisibilityManager(
    @ColorInt private val footerColour: Int,
    private val container: () -> View,
    private val showFooter: (Boolean) -> Unit,
) {
    /** Watches [root]'s window insets until [lifecycleOwner] is destroyed. */
    fun attach(root: View, lifecycleOwner: LifecycleOwner) {
        container().setBackgroundColor(footerColour)
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            showFooter(!insets.isVisible(WindowInsetsCompat.Type.ime()))
            // Returning the insets unconsumed lets the root's children still receive them.
            insets
        }
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Clearing the listener on destroy keeps later insets passes from reaching
                // showFooter after its owner is gone.
                ViewCompat.setOnApplyWindowInsetsListener(root, null)
            }
        })
    }
}
