package com.brinotix.common.ui.view.activities

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.DialogNavigatorDestinationBuilder
import com.android.theme.LocalAppMode
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.brinotix.common.ui.navigation.DeepLinkRegistry

/**
 * Adds a dialog destination to the [DialogNavigator] whose window copies the attributes and the size of the
 * hosting activity window, so that the content is shown like a fullscreen activity.
 *
 * @param deepLinks List of deep links to associate with the destinations.
 * @param [dialogProperties] properties that should be passed to the dialog; only the dismiss and secure flag
 * settings are taken over.
 * @param content Composable that defines what to display on this route.
 * */
inline fun <reified T : Any> NavGraphBuilder.dialogFullScreen(
    deepLinks: List<NavDeepLink> = emptyList(),
    dialogProperties: DialogProperties = DialogProperties(),
    noinline content: @Composable (NavBackStackEntry) -> Unit,
) {
    // The route key is mapped to its nav type so that arguments of T can be serialized into the
    // route.
    val typeMap =
        mapOf(
            DeepLinkRegistry.linkModelType(),
            DeepLinkRegistry.routeParamsType(),
        )

    // Keeps the caller's dismiss and secure flag settings, with usePlatformDefaultWidth set to true
    // and decorFitsSystemWindows set to false.
    val updatedDialogProperties =
        DialogProperties(
            dialogProperties.dismissOnBackPress,
            dialogProperties.dismissOnClickOutside,
            dialogProperties.securePolicy,
            true,
            false,
        )
    // Wraps the caller's content so every dialog window of this destination is resized to match
    // the activity before the content is drawn.
    val fullScreenDialogContent: @Composable (NavBackStackEntry) -> Unit = {
        val window = getActivityWindow()
        val dialogWindow = getDialogWindow()
        val containerView = LocalView.current.parent as View

        SideEffect {
            // Either window can be null, for example when the view is not hosted by an activity or
            // a dialog; the dialog then keeps its default attributes.
            when {
                window == null -> {
                    // do nothing
                }
                // Without a dialog window there is nothing to copy attributes into.
                dialogWindow == null -> {
                    // do nothing
                }
                else -> {
                    //  copies the window attributes from the parent activity
                    dialogWindow.attributes =
                        WindowManager.LayoutParams().also { lp ->
                            lp.copyFrom(window.attributes)
                            // Dialog specific attributes
                            lp.type = dialogWindow.attributes.type
                        }

                    // size the container to the activity window
                    val containerParams =
                        FrameLayout.LayoutParams(
                            window.decorView.width,
                            window.decorView.height,
                        )
                    // The container is sized from the decor view's current size, so an activity
                    // that has not been laid out yet gives a width and height of zero.
                    containerView.layoutParams = containerParams
                }
            }
        }

        val systemUiController = rememberSystemUiController(getDialogWindow())
        val isDarkMode = LocalAppMode.current.isDark
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = !isDarkMode,
        )

        Surface(
            modifier =
                Modifier
                    .fillMaxSize(),
            color = Color.Transparent,
        ) {
            // The transparent surface leaves the copied window background visible around the
            // caller's content.
            content(it)
        }
    }

    // The destination is registered with the DialogNavigator, so it is shown as a dialog on top of
    // the current screen rather than replacing it.
    destination(
        DialogNavigatorDestinationBuilder(
            provider.getNavigator(DialogNavigator::class.java),
            T::class,
            typeMap,
            updatedDialogProperties,
            fullScreenDialogContent,
        ).apply {
            // Each deep link is added separately; an empty list registers the destination without
            // deep links.
            deepLinks.forEach { link ->
                deepLink(link)
            }
        }
    )
}

/**
 * Walks up the context wrappers to the activity and returns its window, or null when there is no activity.
 */
tailrec fun Context.findWindow(): Window? =
    when (this) {
        is Activity -> window
        is ContextWrapper -> baseContext.findWindow()
        else -> null
    }

/**
 * Window of the dialog hosting the current view, or null when the view is not inside a dialog.
 */
@Composable
fun getDialogWindow(): Window? = (LocalView.current.parent as? DialogWindowProvider)?.window

/**
 * Window of the activity the current view belongs to.
 */
@Composable
fun getActivityWindow(): Window? = LocalView.current.context.findWindow()
