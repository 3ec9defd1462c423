/*
 * Maps the continue-loading flag to a nullable Int: null while the flag is true, otherwise
 * OnboardingResources2.loadingIndicatorLabel.
 */
package org.belratro.app.onboarding.landing

import androidx.arch.core.util.Function
import org.belratro.app.onboarding.OnboardingResources2

class LoadingIndicatorLabelMapper : Function<Boolean, Int?> {
    override fun apply(shouldShowContinueLoadingIndicator: Boolean) =
        if (shouldShowContinueLoadingIndicator) null else OnboardingResources2.loadingIndicatorLabel
}
