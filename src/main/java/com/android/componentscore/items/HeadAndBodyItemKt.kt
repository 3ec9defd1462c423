/*
 * Renders a HeaderAndBodyItem by passing the given modifier, the model's title and the model's
 * description straight to TitleAndDescription.
 */
package com.android.componentscore.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.componentscore.base.text.TitleAndDescription
import com.android.coreui.modelnew.items.HeaderAndBodyItem

@Composable
fun HeadAndBodyItem(modifier: Modifier, model: HeaderAndBodyItem) {
    TitleAndDescription(
        modifier,
        model.title,
        model.description
    )
}
