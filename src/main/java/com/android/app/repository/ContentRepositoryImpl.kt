package com.android.app.repository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Resolves the random background styles to one of the predefined styles,
 * picked by an index that changes on each reset.
 */
@Singleton
class ContentRepositoryImpl @Inject constructor() : BackgroundStyleRepository {

    /**
     * Starts at zero, so before any reset both random styles resolve to the blue entries.
     */
    private var currentIndex = 0

    /** Picks a new random index that differs from the current one. */
    override fun clear() {
        // Removing the current index leaves three candidates out of four, so consecutive resets
        // never repeat a style; with a single-entry list this would throw on the empty range.
        currentIndex = (BackgroundStyleLists.circle.indices - currentIndex).random()
    }

    /**
     * Maps the random circle and square styles to the style at the current index;
     * any other style is returned unchanged.
     */
    override fun computeBackgroundStyle(bgStyle: String): String {
        return when (bgStyle) {
            "top-navigation-bar-background-circle-random" ->
                BackgroundStyleLists.circle[currentIndex]
            "top-navigation-bar-background-square-random" ->
                BackgroundStyleLists.square[currentIndex]
            else -> bgStyle
        }
    }
}
