package org.belratro.app.shared.components.fragment.favourites.athletes

/**
 * Decides when the loading indicator should be active:
 * it is active when either of the two flags is set.
 */
class LoadingIndicatorCombiner : suspend (Boolean, Boolean) -> Boolean {
    /**
     * Stays true while either flag is set, so the indicator hides only once both are false.
     */
    override suspend fun invoke(
        isLoading: Boolean,
        isOperating: Boolean,
    ): Boolean = isLoading || isOperating
}
