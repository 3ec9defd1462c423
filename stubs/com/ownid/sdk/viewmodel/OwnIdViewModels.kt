// Stand-in for the OwnID SDK's view models (the SDK is not served): there is no OwnID service here,
// so no passwordless flow starts and no result ever comes back.
package com.ownid.sdk.viewmodel

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ownid.sdk.OwnIdInstance

/** Base of the OwnID view models: the activity result launcher that the OwnID flow would use. */
abstract class OwnIdBaseViewModel(val ownIdInstance: OwnIdInstance) : ViewModel() {
    private var registry: ActivityResultRegistry? = null

    /**
     * Only keeps the registry in this stub, while the OwnID SDK registers an activity result
     * launcher with it for its flow.
     */
    fun createResultLauncher(resultRegistry: ActivityResultRegistry) {
        registry = resultRegistry
    }

    fun unregisterResultLauncher() {
        registry = null
    }
}

/** The OwnID login flow's view model. */
class OwnIdLoginViewModel(ownIdInstance: OwnIdInstance) : OwnIdBaseViewModel(ownIdInstance) {
    class Factory(private val ownIdInstance: OwnIdInstance) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OwnIdLoginViewModel(ownIdInstance) as T
    }
}

/** The OwnID registration flow's view model: with no OwnID service, a registration never completes. */
class OwnIdRegisterViewModel(ownIdInstance: OwnIdInstance) : OwnIdBaseViewModel(ownIdInstance) {
    fun register(loginId: String, params: com.ownid.sdk.GigyaRegistrationParameters) {}

    class Factory(private val ownIdInstance: OwnIdInstance) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OwnIdRegisterViewModel(ownIdInstance) as T
    }
}

/** The OwnID enrollment flow's view model. */
class OwnIdEnrollmentViewModel(ownIdInstance: OwnIdInstance) : OwnIdBaseViewModel(ownIdInstance) {
    class Factory(private val ownIdInstance: OwnIdInstance) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OwnIdEnrollmentViewModel(ownIdInstance) as T
    }
}
