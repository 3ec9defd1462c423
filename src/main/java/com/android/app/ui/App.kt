/*
 * Holds the app-wide dependency graph and the single application instance. DaggerApplication's
 * onCreate asks applicationInjector for the component, which the lazy delegate builds on that
 * first call, and then fills the @Inject fields. The three managers wrapped in dagger.Lazy are
 * created only on their first get() and reused after that.
 */
package com.android.app.ui

import com.android.app.framework.datasource.TokyoFeedUrlResolver
import com.android.app.framework.manager.adv.AdvManager
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.framework.manager.sdk.SdkManager
import com.android.app.injection.AppComponent
import com.android.app.injection.DaggerAppComponent
import com.android.app.ui.model.ConfigModel
import dagger.Lazy
import dagger.android.DaggerApplication
import javax.inject.Inject

/**
 * The older generation's application: its dagger-android graph ([applicationInjector], which also makes the views'
 * injector), the feed library's view factory and URL resolver, and the managers it starts lazily.
 */
class App : DaggerApplication() {

    @Inject
    lateinit var tokyoViewFactory: TokyoViewFactory

    @Inject
    lateinit var tokyoFeedUrlResolver: TokyoFeedUrlResolver

    @Inject
    lateinit var analyticsManager: Lazy<AnalyticsManager>

    @Inject
    lateinit var sdkManager: Lazy<SdkManager>

    @Inject
    lateinit var advManager: Lazy<AdvManager>

    /** The configuration the screens last loaded. */
    var configModel: ConfigModel? = null

    private val component: AppComponent by lazy { DaggerAppComponent.builder().application(this).build() }

    override fun onCreate() {
        // Assigned before super.onCreate, where injection runs, so code reached during injection
        // can already read App.instance.
        instance = this
        super.onCreate()
    }

    public override fun applicationInjector(): AppComponent = component

    companion object {
        lateinit var instance: App
            private set
    }
}
