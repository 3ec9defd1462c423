package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.android.coreui.model.AirshipAction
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
    // May be null; without a link the main screen opens on its default page, the startup template
    // (the bottom menu and its tabs).
    val pageModel: LinkModel? = arguments.linkModel

    ComposableTemplate(
        modifier = modifier,
        nestingLevel = nestingLevel,
        link = pageModel ?: LinkModel(template = AirshipAction.STARTUP_TEMPLATE.value),
        fragmentViewModelStoreOwner = backStackEntry,
        contentPadding = contentPadding,
    )
}
