/*
 * Picks the composable that draws a menu list section by matching the section's layout, then
 * forwards the model and navigation listener to it.
 */
package com.android.componentscore.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.MenuListSection
import timber.log.Timber

@Composable
fun MenuSection(
    modifier: Modifier,
    model: MenuListSection,
    navigationListener: NavigationListener?,
) {
    // Any layout without a branch draws nothing and only logs a warning naming it.
    when (model.layout) {
        OlySectionLayout.MenuIconsSectionLayout -> MenuInlineSection(modifier, model, model.items, navigationListener)
        // Quick links use the multi-column section fixed at two columns.
        OlySectionLayout.MenuQuickLinksSectionLayout -> MultiColumnSection(
            modifier,
            2,
            model,
            navigationListener,
        )

        // The expandable and topic layouts get no modifier, so the caller's modifier is not
        // applied to them.
        OlySectionLayout.MenuExpandableSectionLayout -> ExpandableMenu(model, navigationListener)

        OlySectionLayout.DevTopicSectionLayout -> TopicManagementSection(model, navigationListener)

        else -> Timber.w("MenuSection: Unmapped layout, ${model.layout}")
    }
}
