/*
 * Resolves one icon for a resource key given at creation. The assisted factory takes the key, and
 * init launches a coroutine that fetches the config model. The state then gets the image user
 * agent plus the entity the resolver finds for that key.
 */
package com.brinotix.common.ui.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.resolver.ResourceResolver
import com.android.componentscore.uistate.RemoteIconViewState
import com.android.componentscore.viewmodel.ResourceViewModel
import com.android.coreui.usecase.GetConfigModelUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

/**
 * The icon that the remote config's image mapper names [resourceKey], in the current language, with the
 * config's image user agent; no match leaves the image null.
 */
@HiltViewModel(assistedFactory = RemoteIconFromConfigViewModel.AssistedFactory::class)
class RemoteIconFromConfigViewModel @AssistedInject constructor(
    @Assisted private val resourceKey: String,
    private val getConfigModel: GetConfigModelUseCase,
    private val resourceResolver: ResourceResolver,
) : ViewModel(), ResourceViewModel {

    /**
     * Holds an empty RemoteIconViewState until the fetch finishes, so callers first see default
     * fields.
     */
    private val _state: MutableState<RemoteIconViewState> = mutableStateOf(RemoteIconViewState())
    override val state: State<RemoteIconViewState> = _state

    init {
        viewModelScope.launch {
            // Suspends in viewModelScope; if the view model is cleared first, the coroutine is
            // cancelled and the state is never set.
            val config = getConfigModel.fetchConfigModel()
            _state.value = RemoteIconViewState(
                userAgent = config.appInfo.imageUserAgent,
                image = resourceResolver.resolveEntity(
                    resourceKey,
                    config.entity.remoteData.imageMapperEntity,
                    config.language,
                ),
            )
        }
    }

    /**
     * Lets callers pass the key at runtime, which injection cannot supply; Hilt uses it because
     * the class names it as assistedFactory.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory : ResourceViewModel.Factory {
        override fun create(resourceName: String): RemoteIconFromConfigViewModel
    }
}
