/*
 * Checks how random background style names resolve: circle and square together, stable until
 * cleared, and new after each clear.
 */
package com.android.app.repository

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ContentRepositoryImplTest {
    private val circle = "top-navigation-bar-background-circle-random"
    private val square = "top-navigation-bar-background-square-random"

    @Test
    fun randomStylesResolveTogetherAndChangeOnEachReset() {
        val repository = ContentRepositoryImpl()
        // Before any clear, the circle style resolves to the first entry of its list, and a name
        // without the -random suffix passes through unchanged.
        assertEquals(BackgroundStyleLists.circle[0], repository.computeBackgroundStyle(circle))
        assertEquals("plain-style", repository.computeBackgroundStyle("plain-style"))

        repeat(10) {
            val before = repository.computeBackgroundStyle(circle)
            repository.clear()
            val index = BackgroundStyleLists.circle.indexOf(repository.computeBackgroundStyle(circle))
            assertNotEquals(before, repository.computeBackgroundStyle(circle))
            // Circle and square share one pick, so the square style comes from the same index.
            assertEquals(BackgroundStyleLists.square[index], repository.computeBackgroundStyle(square))
        }
    }
}
