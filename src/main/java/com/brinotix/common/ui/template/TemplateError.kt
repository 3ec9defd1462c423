/*
 * Renders an ErrorComponent whose message reports a missing template mapping and includes the
 * given link's template value; the preview calls it with a default LinkModel.
 */
package com.brinotix.common.ui.template

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.android.componentscore.base.text.ErrorComponent
import com.android.coreui.model.LinkModel

@Composable
fun ComposableTemplateError(
    modifier: Modifier = Modifier,
    link: LinkModel,
) {
    ErrorComponent(
        modifier = modifier,
        message = "missing template mapping for: ${link.template}",
    )
}

@Preview
@Composable
fun ErrorTemplatePreview() {
    ComposableTemplateError(link = LinkModel())
}
