/*
 * Turns server responses into entities, and maps a list by applying the single mapping in order.
 */
package com.renrovo.android.feed.framework.api.mapper

/**
 * Maps a server response ([R]) to its entity ([E]), one by one or a list at once.
 */
abstract class f_2<R, E> {

    abstract fun fromRemote(remote: R): E

    fun fromRemote(remotes: List<R>): List<E> = remotes.map { fromRemote(it) }
}
