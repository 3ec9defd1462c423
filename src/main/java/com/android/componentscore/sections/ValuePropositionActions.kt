/*
 * Lays out the box's title, description and up to two buttons in a centred column. The column is
 * padded at the sides by the theme padding, and at the bottom by the caller's bottom padding plus
 * that same theme padding. Button taps go through private helpers that call the matching callback
 * only when both the button and its link exist, so the callbacks never receive nulls.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.buttons.buttonsArea
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.sections.ValuePropositionBoxSection
import com.android.theme.ThemeDimens
import com.android.translations.translatedString

/** Buttons and text displayed within the box. */
internal class ValuePropositionActions(
    private val themeDimens: ThemeDimens,
    private val paddingValues: PaddingValues,
    private val sectionModel: ValuePropositionBoxSection,
    private val primaryClick: (BaseItem, LinkModel) -> Unit,
    private val secondaryClick: (BaseItem, LinkModel) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // One value serves as the start and end padding and is also added to the bottom. For
        // example, a theme padding of 16dp with a bottom padding of 24dp gives 16dp at the sides
        // and 40dp at the bottom.
        val horizontalPadding = themeDimens.padding
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    top = 0.dp,
                    bottom = paddingValues.calculateBottomPadding() + horizontalPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            showInfoArea(
                description = sectionModel.description,
                title = sectionModel.title
            )

            buttonsArea(
                modifier = Modifier.height(150.dp),
                // The primary button is only shown when it links somewhere
                primaryButtonText = if (sectionModel.primaryButton?.link?.url.isNullOrEmpty()) {
                    null
                } else {
                    sectionModel.primaryButton?.title ?: translatedString("select_favorites_nocs_cta")
                },
                primaryButtonClick = { notifyPrimaryAction(sectionModel, primaryClick) },
                secondaryButtonText = sectionModel.secondaryButton?.title,
                secondaryButtonClick = { notifySecondaryAction(sectionModel, secondaryClick) }
            )
        }
    }

    /**
     * Returns without calling anything if the primary button or its link is null. Otherwise it
     * passes both, non-null, to the callback.
     */
    private fun notifyPrimaryAction(
        sectionModel: ValuePropositionBoxSection,
        onItemClick: (BaseItem, LinkModel) -> Unit
    ) {
        val baseItem = sectionModel.primaryButton ?: return
        val link = baseItem.link ?: return
        onItemClick.invoke(baseItem, link)
    }

    private fun notifySecondaryAction(
        sectionModel: ValuePropositionBoxSection,
        onItemClick: (BaseItem, LinkModel) -> Unit
    ) {
        val baseItem = sectionModel.secondaryButton ?: return
        val link = baseItem.link ?: return
        onItemClick.invoke(baseItem, link)
    }
}
