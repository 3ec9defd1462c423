/*
 * Draws a section with a title, a text field and three buttons that send tag actions through the
 * navigation listener. The typed tag lives in local remembered state. Subscribe and Unsubscribe
 * send it as the href of a LinkModel with the add or remove template, while Reset sends only its
 * template. All three buttons pass the same menu option item as itemModel. Clicks do nothing when
 * listener is null.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.input.defaultTextField
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.MenuOptionItemModel
import com.android.coreui.modelnew.sections.MenuListSection
import com.android.theme.ThemeValues

@Composable
fun TopicManagementSection(
    model: MenuListSection,
    listener: NavigationListener? = null
) {
    val colors = ThemeValues.colors
    val typography = ThemeValues.typography
    // remember keeps the tag across recompositions. It starts empty, so both tag buttons stay
    // disabled until something is typed.
    var customTag by remember { mutableStateOf("") }
    // Built again on every recomposition. Its only use is as the itemModel argument to
    // handleItemLink for all three buttons, and it has no link and an empty iconRes.
    val buttonItem = MenuOptionItemModel(
        layout = OlyItemLayout.DevInfoItem,
        link = null,
        title = "Custom tag",
        isSelected = false,
        iconRes = ""
    )

    Column (
        modifier = Modifier
            .padding(ThemeValues.dimension.sectionPadding)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = model.title,
            color = colors.fieldText,
            style = typography.sectionTitle
        )

        Spacer(
            modifier = Modifier.padding(
                ThemeValues.dimension.spacerPadding
            )
        )

        // Each keystroke replaces customTag, which recomposes the buttons so their enabled state
        // follows the text.
        defaultTextField(
            value = customTag,
            onValueChange = { customTag = it },
            placeHolder = "Insert a custom tag"
        )

        Row(
            modifier = Modifier.padding(vertical = ThemeValues.dimension.sectionPadding),
            horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.buttonSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // Enabled whenever customTag is non-empty. The check does not trim, so a single space
            // is enough to enable it.
            OlympicButton(
                modifier = Modifier,
                text = "Subscribe",
                enabled = customTag.isNotEmpty(),
                colors = colors.primaryButtonColors(),
                onClick = {
                    listener?.handleItemLink(
                        itemModel = buttonItem,
                        linkEntity = LinkModel(
                            template = AirshipAction.ADD_AIRSHIP_TAG.value,
                            href = customTag
                        )
                    )
                }
            )

            OlympicButton(
                modifier = Modifier,
                text = "Unsubscribe",
                enabled = customTag.isNotEmpty(),
                colors = colors.primaryButtonColors(),
                onClick = {
                    listener?.handleItemLink(
                        itemModel = buttonItem,
                        linkEntity = LinkModel(
                            template = AirshipAction.REMOVE_AIRSHIP_TAG.value,
                            href = customTag
                        )
                    )
                }
            )
        }

        // Always enabled, whatever the text field holds. Its LinkModel is built without an href,
        // so the typed tag is not sent. IntrinsicSize.Max sizes the button to its content's widest
        // intrinsic width.
        OlympicButton(
            modifier = Modifier.width(IntrinsicSize.Max),
            text = "Reset subscriptions",
            enabled = true,
            colors = colors.primaryButtonColors(),
            onClick = {
                listener?.handleItemLink(
                    itemModel = buttonItem,
                    linkEntity = LinkModel(
                        template = AirshipAction.RESET_AIRSHIP_SUBSCRIPTIONS.value,
                    )
                )
            }
        )
    }

}
