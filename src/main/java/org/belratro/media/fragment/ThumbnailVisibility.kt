/*
 * Returns true while loading or when useThumbnail is set, and false only when both are false.
 */
package org.belratro.media.fragment

internal class ThumbnailVisibility : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(useThumbnail: Boolean, isLoading: Boolean): Boolean {
        return isLoading || useThumbnail
    }
}
