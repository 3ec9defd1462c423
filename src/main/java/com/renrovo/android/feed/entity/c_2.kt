/*
 * Holds four ad display thresholds of a language; all of them are 0 when the config gives none.
 */
package com.renrovo.android.feed.entity

/** When the results screens' ad shows and hides: visible time ([a]), scroll before hiding ([b]), hidden time ([c]), scroll before showing ([d]). */
class c_2(
    private val minimumVisibleTime: Int = 0,
    private val scrollPercentageBeforeHide: Int = 0,
    private val minimumHiddenTime: Int = 0,
    private val scrollPercentageBeforeShow: Int = 0
) {
    fun a(): Int = minimumVisibleTime

    fun b(): Int = scrollPercentageBeforeHide

    fun c(): Int = minimumHiddenTime

    fun d(): Int = scrollPercentageBeforeShow
}
