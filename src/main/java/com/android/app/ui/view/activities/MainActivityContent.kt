/*
 * Supplies the composition locals that the main screen's UI reads, then renders RootContent inside
 * them. The class is itself a value of type `@Composable () -> Unit`, so it can be passed anywhere
 * a content lambda is expected. Its constructor captures the session, activity, key, state and
 * view model once, while the session's language, theme token and games mode are read again on
 * every invocation.
 */
package com.android.app.ui.view.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State

import com.android.app.entity.GamesMode
import com.android.app.ui.viewmodel.ScreenState
import com.android.app.ui.viewmodel.ScreenViewModel
import com.android.app.ui.viewmodel.factory.ViewModelFactories
import com.android.components.base.ViewModelFactoryLocal
import com.android.components.items.ActivityLocals
import com.android.core.model.CoreSession
import com.android.core.translations.TranslationConfig
import com.android.translations.TranslationLocals

/**
 * Root Compose content for [MainActivity].
 *
 * Provides:
 *  - [ViewModelFactoryLocal] → [ViewModelFactories.Default]
 *  - [TranslationLocals] → [TranslationConfig] built from [coreSession] (falls back to [GamesMode.Olympic])
 *  - [ActivityLocals]    → [MainActivity.activityLocalValue]
 *
 * Then hands off rendering to [RootContent].
 */
internal class MainActivityContent(
    private val coreSession: CoreSession,
    private val activity: MainActivity,
    private val key: String,
    private val state: State<ScreenState>,
    private val viewModel: ScreenViewModel
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        // RootContent is passed as the provider's content instead of being called directly, so it
        // runs inside this scope and every composable below it can read all three locals.
        CompositionLocalProvider(
            ViewModelFactoryLocal provides ViewModelFactories.Default,
            TranslationLocals provides TranslationConfig(
                coreSession.language(),
                coreSession.config().themeToken(),
                coreSession.gamesMode() ?: GamesMode.Olympic
            ),
            ActivityLocals provides activity.activityLocalValue(),
            content = RootContent(activity, key, state, viewModel),
        )
    }
}
