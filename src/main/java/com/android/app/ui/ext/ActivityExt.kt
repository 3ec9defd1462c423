/*
 * Fragment transaction helpers on FragmentActivity. Each one builds a single transaction on the
 * support fragment manager and schedules it with commit().
 */
package com.android.app.ui.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The pair holds the enter animation, then the exit animation. Replace removes the fragments in
 * the container and adds this one without a back stack entry, so Back does not undo it.
 */
fun FragmentActivity.replaceFragment(fragment: Fragment, @IdRes container: Int, animations: Pair<Int, Int>) {
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(animations.first, animations.second)
            .replace(container, fragment)
            .commit()
}

fun FragmentActivity.addFragmentBackStack(fragment: Fragment, @IdRes container: Int) {
    supportFragmentManager.beginTransaction()
            .add(container, fragment)
            .addToBackStack(fragment.tag)
            .commit()
}

fun FragmentActivity.hideFragment(fragment: Fragment, animations: Pair<Int, Int>) {
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(animations.first, animations.second)
            .hide(fragment)
            .commit()
}
