/*
 * Checks a password typed into the developer-mode dialog and publishes the outcome to
 * devModeEnabledResource.
 */
package com.android.app.ui.viewmodel

import com.android.app.repository.DebugRepository
import handroix.arch.ui.model.ResourceSubject
import handroix.arch.ui.viewmodel.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

class DevModeDialogViewModel @Inject constructor(
    private val debugRepository: DebugRepository
) : BaseViewModel() {

    val devModeEnabledResource = ResourceSubject<Boolean>()

    fun checkPassword(password: String) {
        // Exact, case-sensitive string match; any other input, including empty, emits false
        // without calling the repository.
        val source = if (password == "DEV_MODE_PASSWORD") {
            debugRepository.enableDeveloperMode()
        } else {
            Observable.just<Boolean>(false)
        }
        addDisposable(source, devModeEnabledResource)
    }
}
