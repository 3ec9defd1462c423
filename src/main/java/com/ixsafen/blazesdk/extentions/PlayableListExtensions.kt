/*
 * Finds playable items in a list by id and slices a list by offset and count. For example,
 * takeFrom(3, 4) on five items gives the last two.
 */
package com.ixsafen.blazesdk.extentions

import com.ixsafen.blazesdk.players.models.BlazePlayableItem

/** The position of the item with [playable]'s id, or null when it is absent. */
internal fun List<BlazePlayableItem>.indexOfPlayable(playable: BlazePlayableItem?): Int? =
    indexOfFirst { it.id == playable?.id }.takeIf { it >= 0 }

/**
 * Gives Java callers a static form under its own JVM name by delegating to the extension.
 */
@JvmName("indexOfPlayableIn")
internal fun indexOfPlayable(list: List<BlazePlayableItem>, playable: BlazePlayableItem?): Int? =
    list.indexOfPlayable(playable)

/** Up to [count] items starting at [index]. */
internal fun <T> List<T>.takeFrom(index: Int, count: Int): List<T> = drop(index).take(count)
