/*
 * Two kinds of saved item: favourites or a bookmark.
 */
package com.priritra.olympics.components.presentation.uimodels

enum class SavedItemType{
    FAVOURITES,
    BOOKMARK
}
