/*
 * Picks the dialog content for a dialog route by matching the template string of the route's link
 * model. The search template goes inside an animation wrapper using the route's animationType, the
 * Snapchat template receives the link's href, and anything unmatched shows a generic error.
 * MainDialogKt exposes the same body to callers that pass the Composer and changed flags by hand.
 */
package com.brinotix.common.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.android.app.entity.TemplateType
import com.android.componentscore.base.behaviour.rememberBackClickTrigger
import com.android.componentscore.common.asCompiled
import com.android.coreui.model.AirshipAction
import com.brinotix.common.ui.animation.AnimateDialogWrapper
import com.brinotix.common.ui.debug.DevTopicsTemplate
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.template.SnapchatTemplate
import com.brinotix.common.ui.view.error.GenericErrorTemplate

@Composable
fun MainDialog(arguments: Routes.Dialog) {
    // Called before the branch, so every composition makes this call in the same place whichever
    // template wins.
    val backClickTrigger = rememberBackClickTrigger()

    // Matching uses string equality, so any template value not listed here falls through to the
    // error branch.
    when (arguments.linkModel.template) {
        TemplateType.SEARCH.value -> {
            AnimateDialogWrapper(
                animationType = arguments.animationType,
                content = MainDialogSingletons.lambda1(),
            )
        }
        AirshipAction.DEV_TOPIC_LIST.value -> {
            DevTopicsTemplate()
        }
        TemplateType.SNAPCHAT.value -> {
            SnapchatTemplate(
                popUpDirection = arguments.linkModel.href,
            )
        }
        else -> {
            // Tapping the error runs the remembered back trigger.
            GenericErrorTemplate(onClick = backClickTrigger)
        }
    }
}

/**
 * Entry for callers that pass the Composer by hand (the lowered MainDialog).
 */
object MainDialogKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MainDialog(arguments: Routes.Dialog, composer: Composer, changed: Int) {
        // asCompiled views the one-argument composable lambda as a three-argument function of
        // arguments, composer and changed, and both are forwarded untouched.
        mainDialogBody.asCompiled<Function3<Routes.Dialog, Composer, Int, Unit>>().invoke(arguments, composer, changed)
    }
}

private val mainDialogBody: @Composable (Routes.Dialog) -> Unit = { arguments -> MainDialog(arguments) }
