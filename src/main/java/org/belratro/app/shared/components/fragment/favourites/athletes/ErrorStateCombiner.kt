package org.belratro.app.shared.components.fragment.favourites.athletes

/**
 * Decides when the error state should be active:
 * it is active when either of the two flags is set.
 */
class ErrorStateCombiner : suspend (Boolean, Boolean) -> Boolean {
    /**
     * Either flag alone is enough, so an error shows even when only one source reports it.
     */
    override suspend fun invoke(
        isError: Boolean,
        isEmptyResource: Boolean,
    ): Boolean = isError || isEmptyResource
}
