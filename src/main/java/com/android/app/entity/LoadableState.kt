/*
 * Base for states carrying an optional error message and a loading flag.
 */
package com.android.app.entity

abstract class LoadableState<T>(
    open val errorMessage: String? = null,
    open val isLoading: Boolean? = false
) {
    abstract fun copy(errorMessage: String? = this.errorMessage, isLoading: Boolean = false): T
}
