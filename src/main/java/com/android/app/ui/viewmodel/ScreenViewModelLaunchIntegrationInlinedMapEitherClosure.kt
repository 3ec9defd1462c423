package com.android.app.ui.viewmodel

import android.content.Intent
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.IntegrationModel
import com.renrovo.android.feed.entity.r
import handroix.arch.b_2
import io.reactivex.functions.Function

/**
 * Combines a config result with the integration id, link and intent; a config failure
 * short-circuits without building a model.
 */
class ScreenViewModelLaunchIntegrationInlinedMapEitherClosure(private val integrationId: String, private val link: r?, private val intent: Intent?): Function<b_2<out ConfigModel>, b_2<IntegrationModel>> {
    override fun apply(configModelEither: b_2<out ConfigModel>): b_2<IntegrationModel> {
        return when (configModelEither) {
            is b_2.b_3 -> configModelEither
            is b_2.c_2 -> {
                val configModel = configModelEither.a()
                val model = IntegrationModel(integrationId, configModel, link, intent)
                b_2.c_2(model)
            }
        }
    }
}
