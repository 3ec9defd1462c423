/*
 * Builds one Engage instance for the composition and passes it to descendants through a
 * composition local, together with a shared observable element map, a coroutine scope, the given
 * maps and an event callback. Each call to the callback starts a coroutine on that scope, which
 * runs selectEvent and awaits it.
 */
package tech.talvodor.engage.compose

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.talvodor.blocks.EngageCompositionLocals
import tech.talvodor.engage.Engage

@Composable
fun EngageProvider(
    appId: String,
    config: Map<String, Any>? = mapOf(),
    variables: Map<String, Any>? = mapOf(),
    texts: Map<String, String>? = mapOf(),
    fonts: Map<String, Typeface>? = mapOf(),
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // With no keys, remember builds Engage only from the first appId, context and maps, so later
    // values do not rebuild it; EngageProviderData still gets each recomposition's raw maps.
    val engage = remember {
        mutableStateOf(Engage(appId, context, "compose").config(config).variables(variables).texts(texts).fonts(fonts))
    }
    val engageValue = engage.value
    val elements = remember {
        mutableStateMapOf<String, Any>()
    }
    val scope = rememberCoroutineScope()
    // Keyed on scope and engageValue, so the same lambda instance is reused across recompositions
    // until one of those changes.
    val callback = remember(scope, engageValue) {
        val callback: (Map<String, Any?>) -> Unit = { data ->
            sendEvent(scope, engageValue, data)
        }
        callback
    }
    val providerData = EngageProviderData(
        engageValue,
        elements,
        scope,
        config,
        variables,
        texts,
        fonts,
        callback
    )

    CompositionLocalProvider(
        EngageCompositionLocals.LocalEngageProviderData provides providerData
    ) {
        content()
    }
}

/**
 * The coroutine belongs to the composition's scope, so it is cancelled when the provider leaves
 * composition; the awaited result is discarded.
 */
private fun sendEvent(scope: CoroutineScope, engageValue: Engage, data: Map<String, Any?>) {
    scope.launch {
        engageValue.manager.viewModel.selectEvent(data).await()
    }
}
