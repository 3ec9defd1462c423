/*
 * Shows recent search queries in a lazy list. recentItems reads the theme values once and hands
 * them, with its callbacks, to a builder run on the list's scope. addRecentItems adds one item
 * built by RecentItemContent, then one item per query built by RecentItemListItem.
 * displayHighlightedItemsList draws one query, with the part matching the current query in bold,
 * and gives choosing and removing separate tap targets.
 */
package com.brinotix.common.ui.view.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.android.theme.ThemeDimens
import com.android.theme.ThemeValues
import com.android.theme.colors.OlympicColors
import com.android.theme.typography.TypographyStyles
import com.android.translations.translatedString

/**
 * The recent searches: a header whose clear action runs onClear, then one row per query; a tap on
 * a row runs onSelected with its query, its remove icon runs onRemoved.
 */
@Composable
fun recentItems(
    modifier: Modifier = Modifier,
    recentList: List<String>,
    onAddSuggestion: () -> Unit,
    onSuggestionQueryChanged: (String) -> Unit,
    onAddingSuggestion: (String) -> Unit,
) {
    val dimension = ThemeValues.dimension
    val typography = ThemeValues.typography
    val colors = ThemeValues.colors
    LazyColumn(modifier = modifier) {
        // SearchListLambda's result is invoked with this list's scope; the arguments follow
        // addRecentItems' order, with an empty string where that function takes its query.
        SearchListLambda(
            recentList,
            dimension,
            typography,
            colors,
            onAddSuggestion,
            "",
            onSuggestionQueryChanged,
            onAddingSuggestion
        ).invoke(this)
    }
}

fun addRecentItems(
    items: List<String>,
    theme: ThemeDimens,
    typography: TypographyStyles,
    colors: OlympicColors,
    onClear: () -> Unit,
    query: String,
    onSelected: (String) -> Unit,
    onRemoved: (String) -> Unit,
    scope: LazyListScope,
) {
    scope.item { RecentItemContent(theme, typography, colors, onClear)(this) }
    // Without keys, items are identified by position, so removing a query shifts the items after
    // it.
    scope.items(items.size) { RecentItemListItem(items, query, onSelected, onRemoved)(this, it) }
}

/** One recent query; the part matching the current query is shown in bold. */
@Composable
fun LazyItemScope.displayHighlightedItemsList(
    modifier: Modifier,
    item: String,
    query: String,
    onItemSelected: (String) -> Unit,
    onItemRemoved: (String) -> Unit,
) {
    // Finds the first case-insensitive occurrence; an empty query gives -1, so nothing is bold.
    // For "Swimming Final" and query "fin", start is 9 and the text is "Swimming ", bold "Fin",
    // then "al", in the item's own casing.
    val start = if (query.isEmpty()) -1 else item.indexOf(query, ignoreCase = true)
    val text = buildAnnotatedString {
        if (start < 0) {
            append(item)
        } else {
            append(item.substring(0, start))
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(item.substring(start, start + query.length)) }
            append(item.substring(start + query.length))
        }
    }
    Row(modifier = modifier.clickable { onItemSelected(item) }, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = text,
            color = ThemeValues.colors.itemTitleText,
            style = ThemeValues.typography.labelStyle(),
            modifier = Modifier.weight(1f),
        )
        // The icon's own clickable takes its taps, so removing a query does not also select it.
        Icon(
            painter = painterResource(ThemeValues.icons.clearIcon),
            contentDescription = translatedString("search_recent_clear_button_title"),
            tint = ThemeValues.colors.iconTint,
            modifier = Modifier.size(ThemeValues.dimension.iconSize).clickable { onItemRemoved(item) },
        )
    }
}
