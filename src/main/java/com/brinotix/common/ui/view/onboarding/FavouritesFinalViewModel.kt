/*
 * Backs the final favourites onboarding screen. It records a screen view for the FavouritesFinal
 * step, and on request it resolves the step after the current route and navigates to it.
 */
package com.brinotix.common.ui.view.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.OnBoardingStep
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.OnBoardingStepUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.ext.trackScreenView
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FavouritesFinalViewModel @Inject constructor(
    application: Application,
    val getFavouriteNextStepUseCase: OnBoardingStepUseCase,
    private val navigator: RootNavigator,
    private val analyticsManager: AnalyticsManager,
    private val getConfigModelUseCase: GetConfigModelUseCase,
) : AndroidViewModel(application) {

    fun trackFavouritesFinal() {
        trackScreenView(
            step = OnBoardingStep.FavouritesFinal,
            analyticsManager = analyticsManager,
            getConfigModelUseCase = getConfigModelUseCase
        )
    }

    fun navigateToNextStep() {
        viewModelScope.launch {
            // The current route name is converted with toOnBoardingStep inside the Notifications
            // scope. If the navigator reports no route, currentStep is passed as null.
            val nextStep = getFavouriteNextStepUseCase.getNextOnBoardingStep(
                currentStep = navigator.getCurrentRouteName()
                    ?.let { with(OnBoardingStep.Notifications) { it.toOnBoardingStep() } }
            )
            // Runs inside viewModelScope, so clearing the view model cancels both the lookup and
            // the navigation.
            navigator.navigateToOnBoarding(nextStep)
        }
    }
}
