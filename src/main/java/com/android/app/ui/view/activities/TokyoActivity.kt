/*
 * Hosts one feed-driven screen in R.id.container. The link or startup deeplink arrives as a Bundle
 * extra and is rebuilt in onCreate, after which the ScreenViewModel's resources get their handlers
 * and the feed is requested. Sign-in trigger subscriptions go into disposables, which onDestroy
 * clears so that their callbacks stop with the screen.
 */
package com.android.app.ui.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.android.app.R
import com.android.app.framework.datasource.UserDataSourceImpl
import com.android.app.framework.manager.adv.AdvManager
import com.android.app.framework.manager.sdk.SdkManager
import com.android.app.ui.Navigator
import com.android.app.ui.ext.template
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoDeeplink
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.viewmodel.ScreenViewModel
import handroix.arch.ui.ext.a
import handroix.arch.ui.view.BaseActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The app's screen: the fragment of its link ([linkModel]) in its container, or, for the start link, the home menu's
 * first page; it opens the deeplink it was started with once the feed is loaded.
 */
class TokyoActivity : BaseActivity() {

    companion object {
        private const val EXTRA_LINK = "EXTRA_LINK"
        private const val EXTRA_DEEPLINK = "EXTRA_DEEPLINK"

        fun getCallingIntent(context: Context, linkModel: LinkModel): Intent =
            Intent(context, TokyoActivity::class.java).putExtra(EXTRA_LINK, linkModel.toBundle())

        /**
         * A null deeplink still writes the key, with a null bundle, so tokyoDeeplink reads back
         * null; this intent has no EXTRA_LINK, so linkModel is null as well.
         */
        fun getStartupIntent(context: Context, tokyoDeeplink: TokyoDeeplink?): Intent =
            Intent(context, TokyoActivity::class.java).putExtra(EXTRA_DEEPLINK, tokyoDeeplink?.toBundle())
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var gigyaManager: UserDataSourceImpl

    @Inject
    lateinit var sdkManager: SdkManager

    @Inject
    lateinit var advManager: AdvManager

    lateinit var viewModel: ScreenViewModel

    var linkModel: LinkModel? = null

    var tokyoDeeplink: TokyoDeeplink? = null

    private val disposables = CompositeDisposable()

    /** The start link's screen, which holds the home menu. */
    val isHome: Boolean
        get() = linkModel?.link?.template() == TokyoLinkTemplate.STARTUP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tokyo)
        linkModel = intent.getBundleExtra(EXTRA_LINK)?.let { LinkModel.fromBundle(it) }
        tokyoDeeplink = intent.getBundleExtra(EXTRA_DEEPLINK)?.let { TokyoDeeplink.fromBundle(it) }

        // ViewModelProviders hands back the same ScreenViewModel after a configuration change, so
        // the refresh below can run again on a view model that already holds data.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ScreenViewModel::class.java)
        // The feed, developer-mode and screen-set resources each go to a, with their handlers,
        // before bindViewModel and refresh are called.
        a(viewModel.feedResource, TokyoActivityOnCreateInlinedWithLambda1(viewModel, this),
            TokyoActivityOnCreateInlinedWithLambda2(this), TokyoActivityOnCreateClosure1x2)
        a(viewModel.devModeResource, TokyoActivityOnCreateInlinedWithLambda9(this), TokyoActivityOnCreateClosure1x8)
        a(viewModel.screenSetResource, {}, TokyoActivityOnCreateClosure1x12)
        viewModel.bindViewModel()
        viewModel.refresh()
    }

    override fun onDestroy() {
        // clear disposes every pending trigger subscription but, unlike dispose, leaves the
        // container usable.
        disposables.clear()
        super.onDestroy()
    }

    /** Shows the start page's first menu entry. */
    fun setupHomeMenu(feedModel: FeedModel) {
        // Only the first item is tried: with items [A, B] it shows A's main link, and if A has
        // none, nothing is shown and B is not used instead.
        feedModel.listModelsItems.firstOrNull()?.getMainLink()?.let { replaceMainFragment("", LinkModel.fromLink(it)) }
    }

    /** Shows the fragment of [linkModel] in the container, tagged [tag]. */
    fun replaceMainFragment(tag: String, linkModel: LinkModel) {
        // commitAllowingStateLoss lets the swap happen even after the state has been saved, and
        // the swap is then lost if the activity is restored from that state.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, navigator.getFragmentByTemplate(linkModel), tag)
            .commitAllowingStateLoss()
    }

    /** Draws the fragment in the container again, with the feed reloaded. */
    fun refreshCurrentFragment() {
        // Detaching and reattaching the same fragment rebuilds its view without creating a new
        // fragment; an empty container leaves nothing to do.
        supportFragmentManager.findFragmentById(R.id.container)?.let { fragment ->
            supportFragmentManager.beginTransaction().detach(fragment).attach(fragment).commitAllowingStateLoss()
        }
    }

    /** Shows the sign-in screen set that the feed's trigger response asks for; [callback] runs once it closes. */
    fun launchTrigger(trigger: String, callback: () -> Unit) {
        // observeOn moves the result onto scheduler.a() before it reaches the closure made from
        // callback.
        disposables.add(
            gigyaManager.showTriggerScreenSet(trigger)
                .observeOn(scheduler.a())
                .subscribe(TokyoActivityLaunchTriggerClosure2<Boolean>(callback))
        )
    }
}
