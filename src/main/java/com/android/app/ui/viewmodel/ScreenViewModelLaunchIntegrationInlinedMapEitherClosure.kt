/*
 * Maps a config result to an integration result without fetching anything. An error passes through
 * unchanged. A success builds an IntegrationModel from the config together with the integration
 * id, the optional link and the optional intent captured at construction.
 */
package com.android.app.ui.viewmodel

import android.content.Intent
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.IntegrationModel
import com.renrovo.android.feed.entity.r
import handroix.arch.Either
import io.reactivex.functions.Function

class ScreenViewModelLaunchIntegrationInlinedMapEitherClosure(private val integrationId: String, private val link: r?, private val intent: Intent?): Function<Either<out ConfigModel>, Either<IntegrationModel>> {
    override fun apply(configModelEither: Either<out ConfigModel>): Either<IntegrationModel> {
        return when (configModelEither) {
            is Either.Error -> configModelEither
            is Either.Success -> {
                val configModel = configModelEither.a()
                val model = IntegrationModel(integrationId, configModel, link, intent)
                Either.Success(model)
            }
        }
    }
}
