/*
 * A Serializable holder of a feed image, so images can travel inside items.
 */
package com.renrovo.android.feed.entity

import java.io.Serializable

/**
 * A feed image: its href ([g]), id ([h]), kind ([i]), aspect ratio ([b]), whether it fits inside its container ([e]),
 * its copyright and caption.
 */
class k(
    private val href: String = "",
    private val type: b_2 = b_2.IMAGE,
    private val aspectRatio: a_2 = a_2.LANDSCAPE,
    private val fitInContainer: Boolean = false,
    private val copyright: String = "",
    private val caption: String = ""
) : Serializable {
    enum class a_2 { LANDSCAPE, PORTRAIT }

    enum class b_2 { IMAGE, ICON, ANIMATED }

    fun b(): a_2 = aspectRatio

    fun c(): String = copyright

    fun d(): String = caption

    fun e(): Boolean = fitInContainer

    /** Whether it has neither copyright nor caption to show. */
    fun f(): Boolean = copyright.isEmpty() && caption.isEmpty()

    fun g(): String = href

    /**
     * The id is derived from the href's hash, so images with the same href share an id, and
     * different hrefs can also collide.
     */
    fun h(): Int = href.hashCode()

    fun i(): b_2 = type
}
