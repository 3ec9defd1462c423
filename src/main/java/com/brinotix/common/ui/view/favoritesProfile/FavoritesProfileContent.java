/*
 * Captures every argument of FavoriteContentEntry in a Function2 so the call can be made later by
 * a caller that supplies only a Composer and a change value. The constructor stores sixteen
 * values. invoke passes them on in that same order, followed by the two call-time arguments.
 */
package com.brinotix.common.ui.view.favoritesProfile;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoritesProfileContent implements Function2 {
    /**
     * All fields are final and set once in the constructor, so each invoke call reuses the same
     * captured values and callbacks.
     */
    public final Function1 onQueryChange;
    public final Function1 onItemClick;
    public final Function1 onRemove;
    public final PaddingValues contentPadding;
    public final String query;
    public final String searchHint;
    public final String subtitle;
    public final String title;
    public final List favourites;
    public final List suggestions;
    public final boolean showSearch;
    public final boolean showHeader;
    public final boolean isEnabled;
    public final int itemCount;
    public final int scrollIndex;
    public final int flags;

    public FavoritesProfileContent(String title, String subtitle, String searchHint, Function1 onQueryChange, String query, boolean showSearch, PaddingValues contentPadding, boolean showHeader, Function1 onItemClick, List favourites, List suggestions, Function1 onRemove, boolean isEnabled, int itemCount, int scrollIndex, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.searchHint = searchHint;
        this.onQueryChange = onQueryChange;
        this.query = query;
        this.showSearch = showSearch;
        this.contentPadding = contentPadding;
        this.showHeader = showHeader;
        this.onItemClick = onItemClick;
        this.favourites = favourites;
        this.suggestions = suggestions;
        this.onRemove = onRemove;
        this.isEnabled = isEnabled;
        this.itemCount = itemCount;
        this.scrollIndex = scrollIndex;
        this.flags = flags;
    }

    /**
     * Raw Function2 arguments arrive as Object. composer is cast to Composer and changed is cast
     * to Integer, so passing any other types throws ClassCastException. Whatever
     * FavoriteContentEntry returns is handed back unchanged.
     */
    public final Object invoke(Object composer, Object changed) {
        return FavoriteContentKt.FavoriteContentEntry(this.title, this.subtitle, this.searchHint, this.onQueryChange, this.query, this.showSearch, this.contentPadding, this.showHeader, this.onItemClick, this.favourites, this.suggestions, this.onRemove, this.isEnabled, this.itemCount, this.scrollIndex, this.flags, (Composer) composer, (Integer) changed);
    }
}
