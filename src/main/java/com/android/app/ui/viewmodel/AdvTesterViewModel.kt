/*
 * Holds an editable ad tester model and lets the tester page change its ad unit id, item layout
 * and custom target entries. bindViewModel maps the config stream into AdvTesterModel results for
 * modelResource and turns stream errors into error values. Each mutator edits the model field in
 * place and does nothing while it is null; all but adUnitIdChanged and refreshAdv then hand the
 * model to modelResource, while refreshAdv hands it to advResource.
 */
package com.android.app.ui.viewmodel

import com.android.app.framework.manager.ConfigManager
import com.android.app.ui.model.AdvTesterModel
import com.android.app.ui.model.CustomTargetModel
import com.android.app.ui.model.TokyoItemLayout
import handroix.arch.Either
import handroix.arch.ui.model.Resource
import handroix.arch.ui.model.ResourceSubject
import handroix.arch.ui.viewmodel.BaseViewModel as EitherViewModel
import javax.inject.Inject

/**
 * Ui model for ad tester page
 */
class AdvTesterViewModel @Inject
constructor(private val configManager: ConfigManager) : EitherViewModel() {

    var model: AdvTesterModel? = null
    val modelResource = Resource<AdvTesterModel>()
    val advResource = ResourceSubject<AdvTesterModel>()

    fun adUnitIdChanged(adUnitId: String) {
        // No resource is given the model here, so observers only see the new id with the next
        // model pushed by another method.
        model?.adUnitId = adUnitId
    }

    fun bindViewModel() {
        addEitherDisposable (
                configManager.get()
                        .map { ev ->
                            when(ev) {
                                is Either.Success -> Either.Success(AdvTesterModel(ev.a()))
                                is Either.Error -> ev
                            }
                        }
                        .onErrorReturn { Either.a.a(it) },
                modelResource)
    }

    fun layoutChanged(itemLayout: TokyoItemLayout) {
        model?.let {
            it.adItemLayout = itemLayout
            modelResource.g(it)
        }
    }

    fun refreshAdv() {
        model?.let { advResource.g(it) }
    }

    fun createOrEdit(customTargetModel: CustomTargetModel) {
        model?.let {
            // Entries are keyed by key, so saving an existing key replaces that entry instead of
            // adding a second one.
            it.customTargetItems[customTargetModel.key] = customTargetModel
            modelResource.g(it)
        }
    }

    fun delete(customTargetModel: CustomTargetModel) {
        model?.let {
            it.customTargetItems.remove(customTargetModel.key)
            modelResource.g(it)
        }
    }

    fun toggle(customTargetModel: CustomTargetModel) {
        model?.let {
            val item = it.customTargetItems[customTargetModel.key]
            // A key missing from customTargetItems makes item!! throw a NullPointerException.
            item?.enabled = !(item!!.enabled)
            modelResource.g(it)
        }
    }
}
