/*
 * Shows a translated title and an optional description beside a switch, and the whole row acts as
 * the toggle. The caller owns the checked state: a tap reports the new value through
 * onSwitchValueChange, and the row changes only when it is recomposed with that value.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.android.componentscore.base.text.TitleAndDescriptionSmall
import com.android.translations.translatedString
import com.android.translations.translatedStringWithUrl

@Composable
fun SelectableRow(modifier: Modifier,
                  titleKey: String,
                  description_key: String?,
                  checked: Boolean,
                  enabled: Boolean = true,
                  onSwitchValueChange: (Boolean) -> Unit,
                  onLinkClick: ((url: String) -> Unit)? = null,
) {
    // Keep the same interaction source across recompositions
    val interactionSource = remember { MutableInteractionSource() }

    // Toggleable calls onSwitchValueChange with the negation of checked, so a tap on a checked row
    // reports false.
    Row(
        modifier = modifier
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null, // Remove button press effect
                enabled = enabled,
                role = null, // Removes checkbox semantics
                onValueChange = onSwitchValueChange
            )
            .semantics(mergeDescendants = false) {
                // Hides the row's own node from accessibility; because mergeDescendants is false,
                // the text children keep their own nodes.
                @OptIn(ExperimentalComposeUiApi::class)
                invisibleToUser()
            },
        verticalAlignment = Alignment.Top
    ) {

        val title = translatedString(titleKey)
        // A null description_key leaves description null, which orEmpty below turns into an empty
        // string.
        val description = description_key?.let { translatedStringWithUrl(it) }

        // Weight 1 gives the text all the width the switch does not use.
        val modifierWeight1 = Modifier
            .weight(1.0f)

        TitleAndDescriptionSmall(
            modifier = modifierWeight1,
            title = title, description = description.orEmpty(), onUrlClick = onLinkClick
        )
        drawSwitch(checked = checked, enabled = enabled)
    }
}
