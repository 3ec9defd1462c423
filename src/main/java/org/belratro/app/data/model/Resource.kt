/*
 * Every state exposes data through the abstract property, so a screen can keep showing the items
 * it holds in any state; only Success guarantees the data is non-null.
 */
package org.belratro.app.data.model

/**
 * A paged or cached load as a screen observes it: loading (with what is already held), loaded, or
 * failed (with what is still held from an earlier load).
 */
sealed class Resource<out T> {

    abstract val data: T?

    data class Loading<out T>(override val data: T? = null) : Resource<T>()

    data class Success<out T>(override val data: T) : Resource<T>()

    data class Error<out T>(val throwable: Throwable, override val data: T? = null) : Resource<T>()
}
