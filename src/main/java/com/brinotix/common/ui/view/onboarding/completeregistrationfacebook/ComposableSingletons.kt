/*
 * Holds one shared composable lambda for the email screen. It draws the email drawable as an icon,
 * tinted with the theme's icon tint color, and uses the same instance each time.
 */
package com.brinotix.common.ui.view.onboarding.completeregistrationfacebook

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.android.componentscore.R
import com.android.theme.ThemeValues

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$CompleteRegistrationWithEmailScreenKt` {
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_email),
            "",
            Modifier,
            ThemeValues.colors.iconTint,
        )
    }
}
