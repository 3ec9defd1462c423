/*
 * Maps the continue-loading flag to a nullable Int: null while the flag is true, otherwise
 * DrawableRes.loadingIndicatorIcon.
 */
package org.belratro.app.onboarding.landing

import androidx.arch.core.util.Function
import org.belratro.app.onboarding.DrawableRes

class LoadingIndicatorIconMapper : Function<Boolean, Int?> {
    override fun apply(shouldShowContinueLoadingIndicator: Boolean) =
        if (shouldShowContinueLoadingIndicator) null else DrawableRes.loadingIndicatorIcon
}
