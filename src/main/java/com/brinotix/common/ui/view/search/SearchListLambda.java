/*
 * Holds eight captured values as a Kotlin one-argument function that fills a LazyColumn. When
 * invoke runs, the recent-items builder receives these values together with the LazyListScope
 * passed in by the caller.
 */
package com.brinotix.common.ui.view.search;

import androidx.compose.foundation.lazy.LazyListScope;

import com.android.theme.ThemeDimens;
import com.android.theme.colors.OlympicColors;
import com.android.theme.typography.TypographyStyles;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// LazyColumn content lambda that forwards its captured arguments to the list builder.
public final class SearchListLambda implements Function1 {
    public final OlympicColors $colors;
    public final List $items;
    public final ThemeDimens $theme;
    public final TypographyStyles $typography;
    public final Function1 $onItemClick;
    public final Function1 $onQueryChange;
    public final Function0 $onRetry;
    public final String $query;

    /**
     * Parameters arrive in a different order from the field declarations: colors is declared first
     * but taken fourth. The call in invoke follows this constructor order, so keep the two in step
     * when adding a value.
     */
    public SearchListLambda(List items, ThemeDimens theme, TypographyStyles typography, OlympicColors colors, Function0 onRetry, String query, Function1 onItemClick, Function1 onQueryChange) {
        this.$items = items;
        this.$theme = theme;
        this.$typography = typography;
        this.$colors = colors;
        this.$onRetry = onRetry;
        this.$query = query;
        this.$onItemClick = onItemClick;
        this.$onQueryChange = onQueryChange;
    }

    @Override
    public final Object invoke(Object lazyColumn) {
        // Casts the argument to LazyListScope, so any other type throws ClassCastException. The
        // list and callbacks are passed by reference, not copied, and Unit is returned whatever
        // the builder does.
        RecentItemsKt.addRecentItems(this.$items, this.$theme, this.$typography, this.$colors, this.$onRetry, this.$query, this.$onItemClick, this.$onQueryChange, (LazyListScope) lazyColumn);
        return kotlin.Unit.INSTANCE;
    }
}
