/*
 * Shows the login screenset before an integration is launched. A config error passes straight on.
 * A successful config supplies the values for the ScreenSetEntity: the key read into apiKey, the
 * favourite country and disciplines, the login parameters, the registration screenset value and
 * the analytics anonymous id. Each screenset emission is delayed 500 ms, forces a view-model
 * refresh and then fetches the user, which yields an IntegrationModel.
 */
package com.android.app.ui.viewmodel

import com.android.app.entity.ScreenSetEntity
import com.android.app.framework.models.Gigya
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.IntegrationModel
import com.android.app.usecase.GetUserUseCase
import com.android.app.usecase.ShowScreenSetUseCase
import com.renrovo.android.feed.entity.l
import com.renrovo.android.feed.entity.r
import handroix.arch.Either
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class ScreenViewModelLaunchLoginScreensetBeforeIntegrationInlinedSwitchMapEitherClosure(private val viewModel: ScreenViewModel, private val integrationId: String, private val linkEntity: r?) : Function<Either<out ConfigModel>, Observable<out Either<IntegrationModel>>> {
    override fun apply(configModelEither: Either<out ConfigModel>): Observable<out Either<IntegrationModel>> {
        return when (configModelEither) {
            is Either.Error -> Observable.just(configModelEither)
            is Either.Success -> {
                val configModel = configModelEither.a()
                val showScreenSetUseCase = viewModel.showScreenSetUseCase

                val apiKey = configModel.config.c().e().e()
                val favCountry = configModel.favCountry?.entity
                val favDisciplines = configModel.favDisciplines.map { disciplineItem -> disciplineItem.entity }
                // Without a "gigya" section, or without a login entry in it, the parameters fall
                // back to an empty map instead of null.
                val screenSetParams = configModel.config.h("gigya")?.f()?.get(l.a_2.LOGIN.value) ?: emptyMap()
                val entity = ScreenSetEntity(apiKey, favCountry, favDisciplines, screenSetParams, configModel.getScreenSetValue(Gigya.Screenset.REGISTRATION), Gigya.StartScreen.LOGIN_SCREEN.value, viewModel.analyticsManager.anonymousId)

                // After the screenset closes, refresh and reload the user before building the integration
                showScreenSetUseCase.execute(ShowScreenSetUseCase.Params(entity)).delay(500, TimeUnit.MILLISECONDS).doOnNext {
                    viewModel.refresh(true)
                }.concatMap {
                    // concatMap runs the user fetches one at a time in emission order, so each
                    // screenset emission yields its own integration model without interleaving.
                    viewModel.getUserUseCase.execute(GetUserUseCase.Params(true)).map { userEntity ->
                        val user = userEntity
                        // The rebuilt ConfigModel keeps the original context, config, preferences
                        // and filters but carries the freshly fetched user.
                        val configModelWithUser = ConfigModel(configModel.context, configModel.config, configModel.appPreferences, user, configModel.filters)
                        val integrationModel = IntegrationModel(integrationId, configModelWithUser, linkEntity)
                        Either.a.b(integrationModel)
                    }
                }
            }
        }
    }
}
