/*
 * Loads the favorites configuration from ConfigManager, splits the favourite disciplines into two
 * lists with isOly and isPara, and publishes the resulting FavoritesModel to modelResource.
 * Deleting a country or discipline reloads the data by emitting on reloadRelay. loadData must be
 * called once so that the relay drives the loads.
 */
package com.android.app.ui.viewmodel

import android.annotation.SuppressLint
import com.android.app.framework.manager.ConfigManager
import com.android.app.isOly
import com.android.app.isPara
import com.android.app.ui.model.FavoritesModel
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.usecase.DeleteFavouriteCountryUseCase
import com.android.app.usecase.DeleteFavouriteDisciplineUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import handroix.arch.ui.model.Resource
import handroix.arch.ui.viewmodel.BaseViewModel
import javax.inject.Inject

class FavoritesViewModel
@Inject constructor(private val configManager: ConfigManager,
                    private val deleteFavouriteCountryUseCase: DeleteFavouriteCountryUseCase,
                    private val deleteFavouriteDisciplineUseCase: DeleteFavouriteDisciplineUseCase) : BaseViewModel() {
    val loadingResource = Resource<Boolean>()
    val modelResource = Resource<FavoritesModel>()
    // Seeded with false so loadData's switchMap loads once as soon as it subscribes; the Boolean
    // value itself is ignored, and only the emission matters.
    private val reloadRelay = BehaviorRelay.createDefault<Boolean>(false)

    fun deleteCountry(item: ItemModel) {
        val deleteRequest = deleteFavouriteCountryUseCase.execute(DeleteFavouriteCountryUseCase.Params(item.code()))
                .doOnNext { refresh() }
        addEitherDisposable(deleteRequest, loadingResource)
    }

    fun deleteDiscipline(item: ItemModel) {
        val deleteRequest = deleteFavouriteDisciplineUseCase.execute(DeleteFavouriteDisciplineUseCase.Params(item.entity))
                .doOnNext { refresh() }
        addEitherDisposable(deleteRequest, loadingResource)
    }

    @SuppressLint("DefaultLocale")
    fun loadData() {
        // switchMap drops any config load still running when a new reload signal arrives, so only
        // the latest result reaches modelResource.
        val request = reloadRelay.switchMap {
            configManager.get(loadingResource).map<handroix.arch.Either<FavoritesModel>> {
                when (it) {
                    // errors are passed through unchanged
                    is handroix.arch.Either.Error -> {
                        @Suppress("UNCHECKED_CAST")
                        it as handroix.arch.Either<FavoritesModel>
                    }
                    is handroix.arch.Either.Success -> {
                        val config = it.a()

                        val favCountry = config.favCountry
                        val dataModel = config.favDisciplines

                        // A discipline that matches both predicates goes into both lists, and one
                        // that matches neither is left out of both.
                        val oly = dataModel.filter { it.entity.isOly() }
                        val para = dataModel.filter { it.entity.isPara() }
                        val favoritesModel = FavoritesModel(config, favCountry, oly, para)

                        handroix.arch.Either.Success(favoritesModel)
                    }
                }
            }.onErrorReturn { err -> handroix.arch.Either.a.a(err) }
        }
        addEitherDisposable(request, modelResource)
    }

    // Calls made before loadData are not lost, because the BehaviorRelay keeps the latest value
    // and replays it on subscription.
    fun refresh() {
        reloadRelay.accept(true)
    }
}
