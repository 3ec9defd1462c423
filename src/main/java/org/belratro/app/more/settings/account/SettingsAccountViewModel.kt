/*
 * Exposes whether the user is signed in, for the account settings screen. The state is read from
 * the authentication use case once at construction and changes only when refreshState re-queries
 * it.
 */
package org.belratro.app.more.settings.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.domain.onboarding.authentication.IsUserAuthenticatedUseCase

class SettingsAccountViewModel(
   private val isUserAuthenticated: IsUserAuthenticatedUseCase,
   private val analyticsManager: AnalyticsManager
): BaseViewModel() {
    override val analyticsTracker: AnalyticsManager?
        get() = analyticsManager


   sealed class AccountState {
      object Authenticated : AccountState()
      object Unauthenticated : AccountState()
   }

   /**
    * Seeded during construction, so collectors get a value at once; it stays as it is until
    * refreshState runs.
    */
   private val mutableState: MutableStateFlow<AccountState> = MutableStateFlow(currentState())
   val state: Flow<AccountState> = mutableState

   override val screenName: String = "More_Settings_Account"
   override var referrer: String? = AnalyticsScreen.MORE.screenName

   fun currentState(): AccountState {
      return if (isUserAuthenticated()) AccountState.Authenticated
      else AccountState.Unauthenticated
   }

   /**
    * StateFlow skips a value equal to the current one, so reassigning the same singleton notifies
    * no collector.
    */
   fun refreshState() {
      mutableState.value = currentState()
   }
}
