/*
 * Holds one shared composable lambda that draws the email drawable as an icon, tinted with the
 * theme's icon color.
 */
package com.brinotix.common.ui.view.onboarding.checkemail

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.android.componentscore.ScoreResources
import com.android.theme.ThemeValues

object CheckEmailComposables {
    /**
     * Stored as a value so callers can pass the same lambda wherever a composable icon slot is
     * expected.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            modifier = Modifier,
            painter = painterResource(ScoreResources.Drawables.emailIcon),
            contentDescription = "",
            tint = ThemeValues.colors.iconColor,
        )
    }
}
