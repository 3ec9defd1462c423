/*
 * Lays out a header above lazily scrolled content, separated by a themed spacer. With headerInList
 * the header and spacer become list items that scroll with the content; otherwise they stay fixed
 * in a Column above the list. The same listState and padding go to the LazyColumn either way.
 */
package com.brinotix.componentsf2f.base.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.theme.ThemeValues

@Composable
internal fun ScrollableContentWithHeader(
    header: @Composable () -> Unit,
    headerInList: Boolean,
    listState: LazyListState,
    content: LazyListScope.() -> Unit,
    values: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp)

) {
    // With the header inside the list, listState indices count the header and spacer, so the first
    // content item sits at index 2 rather than 0.
    if (headerInList) {
        LazyColumn(
            state = listState,
            contentPadding = values
        ) {
            addHeaderAndContent(
                header = header,
                content = content
            )
        }
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            header()
            // Only the LazyColumn below scrolls, so the header and this spacer stay pinned at the
            // top.
            Spacer(modifier = Modifier.height(ThemeValues.dimension.headerSpacing))
            LazyColumn(
                state = listState,
                contentPadding = values
            ) {
                content()
            }
        }
    }
}

/**
 * Adds the header and spacer as two separate items, so they keep the same spacing as the
 * fixed-header branch.
 */
private fun LazyListScope.addHeaderAndContent(
    header: @Composable () -> Unit,
    content: LazyListScope.() -> Unit
) {
    item {
        header()
    }
    item {
        Spacer(modifier = Modifier.height(ThemeValues.dimension.headerSpacing))
    }
    content()
}
