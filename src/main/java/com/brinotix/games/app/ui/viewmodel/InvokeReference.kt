package com.brinotix.games.app.ui.viewmodel

import com.android.app.entity.TemplateType
import com.android.coreui.model.LinkModel
import com.android.coreui.usecase.ResolveUrlUseCase

/**
 * Suspending adapter that resolves a URL string to a link model through the use case.
 */
internal class InvokeReference(private val resolveUrlUseCase: ResolveUrlUseCase) : suspend (String) -> LinkModel {
    override suspend fun invoke(url: String): LinkModel =
        // Only web links reach the resolver (RootNavigator), so an unresolved url stays the web link it came as.
        resolveUrlUseCase.resolveUrl(url) ?: LinkModel(TemplateType.WEB.value, url)
}
