/*
 * Builds one configuration model from the configuration, app preferences, logged-in user and
 * section filters, then adds the onboarding country and discipline feeds to it. In get, the four
 * sources are merged into an Either. On success, the isParalympic flag goes to the optional
 * loading resource. Then switchMap loads both onboarding feeds into that same model. Only the
 * first result is delivered, and upstream exceptions arrive as Either.Error values instead of
 * stream errors.
 */
package com.android.app.framework.manager

import android.content.Context

import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.UserEntity
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.TokyoEndpoint
import com.android.app.usecase.GetAppPreferencesUseCase
import com.android.app.usecase.GetUserUseCase
import com.renrovo.android.feed.entity.i
import com.renrovo.android.feed.entity.v
import com.renrovo.android.feed.usecase.GetConfigUseCase
import com.renrovo.android.feed.usecase.GetFeedUseCase
import com.renrovo.android.feed.usecase.GetSectionFiltersUseCase

import handroix.arch.Either

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every field is an injected val, so the singleton keeps no per-call state, and each get call
 * builds a fresh stream.
 */
@Singleton
class ConfigManager @Inject constructor(
    private val context: Context,
    private val getConfigUseCase: GetConfigUseCase,
    private val getAppPreferencesUseCase: GetAppPreferencesUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getSectionFiltersUseCase: GetSectionFiltersUseCase,
    private val getFeedUseCase: GetFeedUseCase
) {

    companion object {
        private const val TAG = "ConfigManager"
    }

    /**
     * forceRefresh reaches only the config and user use cases, since preferences and section
     * filters are always requested with Unit. When loadingResource is null, the flag is simply not
     * passed on. Because of take(1), the stream completes after its first item, and later
     * emissions from any source are ignored.
     */
    fun get(loadingResource: handroix.arch.ui.model.Resource<Boolean>? = null, forceRefresh: Boolean = false): Observable<Either<ConfigModel>> {
        // combineLatest emits nothing until each of the four sources has emitted at least once. If
        // the configuration comes back as Either.Error, that error is forwarded and the other
        // three values are dropped.
        return Observable.combineLatest(
                // Get configuration
                getConfigUseCase.execute(GetConfigUseCase.a_2(forceRefresh = forceRefresh)),
                // Get application preferences
                getAppPreferencesUseCase.execute(Unit),
                // Get the logged in user
                getUserUseCase.execute(GetUserUseCase.Params(forceRefresh = forceRefresh)),
                // Get the section filters
                getSectionFiltersUseCase.execute(Unit),
                // Construct configuration model
                Function4<Either<com.renrovo.android.feed.entity.d_2>, AppPreferencesEntity, UserEntity, v, Either<ConfigModel>> { either, appPreferences, user, sectionFilters ->
                    when (either) {
                        is Either.Success -> Either.a.b(ConfigModel(context, either.a(), appPreferences, user, sectionFilters))
                        is Either.Error -> Either.a.a(either.a())
                    }
                })
                .doOnNext {
                    // Only a success reaches loadingResource. An error item passes through
                    // untouched.
                    when (it) {
                        is Either.Success -> loadingResource?.g(it.a().isParalympic)
                        is Either.Error -> {
                        }
                    }
                }
                // Load onboarding data
                .switchMap {
                    // A configuration error skips both feed requests and is re-emitted as it is
                    // through Observable.just.
                    when (it) {
                        is Either.Success -> {
                            // The fields of model are set in place below, so the emitted
                            // ConfigModel is the same instance built in the Function4.
                            val model = it.a()
                            // Both feeds use endpoints looked up in the model's config, and each
                            // must emit once before the combiner runs.
                            Observable.combineLatest(
                                    // Get countries
                                    getFeedUseCase.execute(GetFeedUseCase.a_2(endpoint = model.config.e(TokyoEndpoint.ONBOARDING_COUNTRIES.value), configuration = model.config)),
                                    // Get disciplines
                                    getFeedUseCase.execute(GetFeedUseCase.a_2(endpoint = model.config.e(TokyoEndpoint.ONBOARDING_DISCIPLINE.value), configuration = model.config)),
                                    BiFunction<Either<i>, Either<i>, Either<ConfigModel>> { countriesEither, disciplinesEither ->
                                        when (countriesEither) {
                                            is Either.Success -> model.countries = FeedModel.create(context, model, countriesEither.a())
                                            is Either.Error -> model.countries = FeedModel.createEmpty(context, model)
                                        }
                                        // A failed feed never fails the whole result. For example,
                                        // countries Success with disciplines Error gives a model
                                        // with countries filled, disciplines set to an empty feed,
                                        // and Either.Success overall.
                                        when (disciplinesEither) {
                                            is Either.Success -> model.disciplines = FeedModel.create(context, model, disciplinesEither.a())
                                            is Either.Error -> model.disciplines = FeedModel.createEmpty(context, model)
                                        }
                                        // The combiner always reports success. Anything it throws
                                        // is turned into Either.Error by onErrorReturn below.
                                        Either.a.b(model)
                                    }
                            )
                        }
                        is Either.Error -> Observable.just(it)
                    }
                }
                .onErrorReturn {
                    // Any error thrown upstream, including one from the onboarding feeds, is
                    // turned into a Either.Error item, so subscribers get an error value rather than an
                    // onError call.
                    Either.Error(it)
                }.take(1)
    }
}
