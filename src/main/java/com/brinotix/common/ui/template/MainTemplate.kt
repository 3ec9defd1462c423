package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NestingLevel
import com.brinotix.common.ui.navigation.Routes

/**
 * Entry screen for the main route; always uses the main nesting level, which the template can use
 * to tell top-level content from nested content.
 */
@Composable
fun MainScreen(
    arguments: Routes.Main,
    backStackEntry: NavBackStackEntry,
    contentPadding: PaddingValues
) {

    val modifier = Modifier.Companion.fillMaxSize()

    val nestingLevel = NestingLevel.MainLevel
    // May be null; the template receives it unchanged and decides what to render without a link.
    val pageModel: LinkModel? = arguments.linkModel

    ComposableTemplate(
        modifier = modifier,
        nestingLevel = nestingLevel,
        link = pageModel ?: LinkModel(),
        fragmentViewModelStoreOwner = backStackEntry,
        contentPadding = contentPadding,
    )
}
