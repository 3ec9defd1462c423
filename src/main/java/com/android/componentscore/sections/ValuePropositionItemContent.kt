/*
 * Renders the navigation bar from the section's tertiary button and emblem. Each item tap,
 * together with its link, is forwarded to the callback given at construction.
 */
package com.android.componentscore.sections

import androidx.compose.runtime.Composable
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.ValuePropositionBoxSection

/** Content renderer hosting navigation actions for the value proposition box. */
internal class ValuePropositionItemContent(
    private val sectionModel: ValuePropositionBoxSection,
    private val onItemClick: (BaseItem, LinkModel) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The lambda passes both arguments to onItemClick unchanged.
        showNavigationBar(
            tertiaryButton = sectionModel.tertiaryButton,
            emblem = sectionModel.emblem,
            onItemClick = { item, link -> onItemClick(item, link) }
        )
    }
}
