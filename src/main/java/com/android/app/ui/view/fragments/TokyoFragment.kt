/*
 * Shows a feed from a FeedViewModel and routes link taps from feed items to view model calls,
 * navigator panels or the hosting activity. onCreate rebuilds the LinkModel from the arguments and
 * obtains the view model. onActivityCreated wires the loader, error and dev long-press handlers,
 * binds the view model and only then loads the feed. Each feed passed to updateUi renders the
 * navigation bar and logo through subclass hooks, tracks a page view once and arms a repeating
 * heartbeat analytics event. That heartbeat runs on a Handler between onResume and onPause,
 * sharing the watch-time counter and started flag with updateUi.
 */
package com.android.app.ui.view.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders

import com.airbnb.lottie.LottieAnimationView
import com.android.app.R
import com.android.app.framework.manager.SharedPreferencesManager
import com.android.app.framework.manager.TokyoPlaceholders
import com.android.app.framework.manager.analytics.AnalyticsEvent
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.framework.manager.analytics.getEvent
import com.android.app.framework.manager.sdk.SdkManager
import com.android.app.ui.Navigator
import com.android.app.ui.TokyoViewFactory
import com.android.app.ui.ext.loadLogo
import com.android.app.ui.ext.showRefreshView
import com.android.app.ui.ext.template
import com.android.app.ui.ext.type
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoLinkType
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.model.setLoadingAnimation
import com.android.app.ui.view.activities.TokyoActivity
import com.android.app.ui.view.dialogs.OnBackForwarded
import com.android.app.ui.view.fixed.NavigationBarView
import com.android.app.ui.viewmodel.FeedViewModel
import com.renrovo.android.feed.LoadMoreFeedException
import com.renrovo.android.feed.entity.b_2
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.models.a_2

import handroix.arch.ui.ext.a
import handroix.arch.ui.ext.b
import handroix.arch.ui.view.BaseFragment

import javax.inject.Inject

/**
 * A [BaseFragment] subclass for handling feed related features such as triggering
 * feed loading APIs and handling links.
 *
 */
abstract class TokyoFragment : BaseFragment(), com.renrovo.android.feed.ui.view.f_2,
    OnBackForwarded {

    companion object {

        /**
         * Log tag used by every Timber call in this class.
         */
        private val TAG: String = "TokyoFrag"

        /**
         * Key of the bundle inside the fragment arguments from which onCreate rebuilds linkModel;
         * a missing entry yields a LinkModel built from an empty Bundle.
         */
        const val ARG_LINK = "ARG_LINK"
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var sdkManager: SdkManager
    @Inject
    lateinit var tokyoViewFactory: TokyoViewFactory
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    internal lateinit var viewModel: FeedViewModel

    /**
     * The [LinkModel] which generated this Fragment
     */
    protected lateinit var linkModel: LinkModel

    /**
     * Set on the first updateUi so the page-view event is tracked once per fragment instance, even
     * when a feed is delivered again.
     */
    private var pageViewTracked: Boolean = false

    /**
     * Watch time passed to placeholder resolution; startHeartbeat resets it to 0 and each tracked
     * heartbeat adds 10, so successive ticks report 0, 10, 20.
     */
    private var pageViewWatchTime: Int = 0
    /**
     * Guards startHeartbeat so calls from both onResume and updateUi do not post a second runnable
     * chain.
     */
    private var hearbeatStarted: Boolean = false
    /**
     * Heartbeat event from the feed; while it is null, start and stop both return early and
     * nothing is scheduled.
     */
    private var heartBeatEvent: b_2? = null
    /**
     * Delay between heartbeats in milliseconds, 10 * 1000 = 10000 until updateUi replaces it with
     * the value from the feed config.
     */
    private var heartbeatDelay: Long = 10 * 1000
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private val heathBeat= Handler()
    private var runnable = object : Runnable {
        override fun run() {
            // Each run tracks one heartbeat and re-posts this runnable, forming the repeating
            // chain that stoptHeartbeat cancels.
            trackAndScheduleHeartbeat()
        }
    }

    internal fun handleDeeplink() {
        // Only the first entry, if there is one, is handled, with a newly created model, through
        // handleLink just like a tap.
        linkModel.link.l().firstOrNull()?.let { innerLink ->
            handleLink(a_2(), innerLink)
        }
    }

    private fun hasAboveTabBarLink(): Boolean {
        return linkModel.link.openAboveTabBar
    }

    /** is this view associated to Home tab?  */
    private fun isHome(): Boolean {
        // False when the activity is not a TokyoActivity or any step of the chain is null.
        return (activity as? TokyoActivity)
            ?.linkModel?.link?.template() == TokyoLinkTemplate.STARTUP
    }

    private fun startHeartbeat() {
        // The reset comes before the guards, so calling this while already running restarts the
        // reported watch time at 0 without posting again.
        pageViewWatchTime = 0
        if (heartBeatEvent == null || hearbeatStarted){
            return
        }
        timber.log.Timber.tag(TAG).v("-----> HEARTBEAT STARTED")
        hearbeatStarted = true
        trackAndScheduleHeartbeat()
    }

    private fun stoptHeartbeat() {
        if (heartBeatEvent == null){
            return
        }
        timber.log.Timber.tag(TAG).v("<----- HEARTBEAT STOPPED")
        hearbeatStarted = false
        // Removing pending posts of the runnable ends the chain; the watch time is kept until the
        // next start resets it.
        heathBeat.removeCallbacks(runnable)
    }

    private fun trackAndScheduleHeartbeat(){
        heartBeatEvent?.let { event ->
            viewModel.feedResource.d()?.let { feed ->
                timber.log.Timber.tag(TAG).v("------ HEARTBEAT track: event=$event")
                val trackEvent = event.a()
                // Each entry is resolved against the screen config and current watch time; an
                // IllegalStateException from one entry is logged and that entry skipped, while the
                // event is still tracked.
                trackEvent.d().entries.forEach { pair ->
                    try {
                        trackEvent.f(
                            pair.key,
                            TokyoPlaceholders.resolveScreen(
                                requireContext(), feed.configModel,
                                pair.value, pageViewWatchTime))
                    }
                    catch (e : IllegalStateException){
                        timber.log.Timber.tag(TAG).e(e)
                    }
                }
                analyticsManager.trackEvent(trackEvent)
                pageViewWatchTime += 10
            }
            timber.log.Timber.tag(TAG).v("-----> HEARTBEAT scheduled after ${heartbeatDelay / 1000} seconds <-----")
            // Rescheduling sits outside the feed check, so with no feed yet the heartbeat keeps
            // re-posting at heartbeatDelay without tracking or advancing watch time.
            heathBeat.postDelayed(runnable, heartbeatDelay)
        }
    }

    override fun handleLink(model: com.renrovo.android.feed.ui.models.b_2, linkEntity: r) {
        timber.log.Timber.tag(TAG)
            .v("onLink: isHome=${isHome()}, model=$model, link=$linkEntity")

        // Every link is reported to analytics before dispatch, long presses included.
        analyticsManager.trackLinkEvents(linkEntity)

        when (linkEntity.type()) {

            // Long presses skip template dispatch entirely and only notify the view model.
            TokyoLinkType.LONG -> {
                viewModel.longPressed()
                return
            }
            else -> {}
        }

        // Templates not matched below are forwarded to the activity if it implements the same link
        // interface as this fragment, otherwise dropped.
        when (linkEntity.template()) {

            TokyoLinkTemplate.LOAD_RECOMMENDATION -> {
                val topicId = model.getParentId()
                val tabId = linkEntity.g()
                // Models other than ItemModel fall back to an empty group string.
                val group = (model as? ItemModel)?.layout()?.value ?: ""
                viewModel.loadRecommendationItems(topicId, tabId, group)
            }

            TokyoLinkTemplate.LOAD_MORE_RECOMMENDATION -> {
                val topicId= model.getParentId()
                viewModel.showMoreRecommendationItems(topicId)
            }

            TokyoLinkTemplate.APPLY_FILTER -> {
                // Filter changes force a refresh and hand over the subclass's layout manager
                // state, null by default.
                viewModel.refresh(true, layoutManagerState = getLayoutManagerState())
            }

            TokyoLinkTemplate.NEXT_PAGE -> {
                val parent = model.getParentId()
                viewModel.loadMore(parent, linkEntity.g())
            }

            TokyoLinkTemplate.CONTAINER_REPLACE -> {
                viewModel.loadTabContent(model.getId(), linkEntity.g())
            }

            TokyoLinkTemplate.FILTER_PANEL -> {
                navigator.showFilterPanel(this, linkEntity.g(), model.getId())
            }

            TokyoLinkTemplate.MASCOT_PANEL -> {
                if (model is ItemModel) {
                    // Example: mascot name X, title Y and year Z give the panel title "X (Y Z)".
                    val title =
                        "${model.mascotName()} (${model.title()} ${model.year()})"
                    navigator.showMascotPanel(
                        this, title, model.imageUrl(),
                        model.description()
                    )
                }
                else {
                    timber.log.Timber.tag(TAG).w(
                        "Template '${linkEntity.template()}' not handled for model '${model::class.java}'"
                    )
                }
            }

            TokyoLinkTemplate.FORECAST_PANEL -> {
                navigator.showForecastPanel(this, linkEntity.g())
            }

            TokyoLinkTemplate.INSTANT_PLAYER -> {
                // The player receives the model's first ADV-typed link, or null if it has none,
                // alongside the tapped link.
                val contentLink =
                    model.getLinks().firstOrNull { it.type() == TokyoLinkType.ADV }
                navigator.showInstantVideo(this, linkEntity, contentLink)
            }

            TokyoLinkTemplate.DIALOG_VENUE_PANEL -> {
                if (model is SectionModel) {
                    navigator.showVenuePanel(this, sectionEntity = model.entity)
                }
                else {
                    timber.log.Timber.tag(TAG).w(
                        "Template '${linkEntity.template()}' not handled for model '${model::class.java}'"
                    )
                }
            }

            TokyoLinkTemplate.INFO_PANEL -> {
                if (model is ItemModel) {
                    navigator.showInfoPanel(
                        this,
                        model.title(), model.description()
                    )
                }
                else {
                    timber.log.Timber.tag(TAG).w(
                        "Template '${linkEntity.template()}' not handled for model '${model::class.java}'"
                    )
                }
            }

            TokyoLinkTemplate.CHANGE_SCALE -> {
                // Scale is toggled here, and the same link is still forwarded to the activity when
                // it implements the link interface.
                viewModel.toggleScale()

                // pass to activity as well
                (activity as? com.renrovo.android.feed.ui.view.f_2)
                    ?.handleLink(model, linkEntity)
            }

            else -> (activity as? com.renrovo.android.feed.ui.view.f_2)
                ?.handleLink(model, linkEntity)

        }
    }

    /**
     * Load the feed url for this fragment.
     *
     * Subclasses can override this method to load a different content.
     */
    protected open fun loadFeedUrl() {
        viewModel.loadUrl(linkModel.link.g(), linkModel.link.j())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // loader_pb is looked up inside loader_container on each call, so nothing happens when the
        // view or either child is absent.
        b(viewModel.loadingResource, { b ->
            view?.findViewById<FrameLayout>(R.id.loader_container)
                ?.findViewById<LottieAnimationView>(R.id.loader_pb)
                ?.let { v ->
                    v.setLoadingAnimation(b)
                }
        })

        // The error lambda logs and defers to onFeedError; the last lambda passes to visibleIf
        // whether the value equals Loading.SHOW.
        a(viewModel.feedResource, TokyoFragmentOnActivityCreatedInlinedWithLambda4(this), { e ->
            timber.log.Timber.tag(TAG).e(e)
            onFeedError(e)
        }, { v ->
            view?.findViewById<FrameLayout>(R.id.loader_container)?.let {
                it.visibleIf(v == handroix.arch.ui.model.Loading.SHOW)
            }
        })

        b(viewModel.devLongPressResource, { href ->
            context?.let { c ->
                navigator.showDevModeFeedDialog(c, href)
            }
        })

        // Being open, callTriggerApi lets subclasses change what bindViewModel receives;
        // loadFeedUrl runs only after this binding.
        viewModel.bindViewModel(callTrigger = callTriggerApi)

        loadFeedUrl()
    }

    override fun onBackPressed(exitCallback: () -> Unit) {
        // Only logs; exitCallback is not invoked here.
        timber.log.Timber.tag(TAG).d("onBackPressed: isHome=${isHome()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A retained instance keeps fields such as pageViewTracked and the heartbeat state across
        // configuration changes.
        retainInstance = true

        linkModel = LinkModel.fromBundle(arguments?.getBundle(ARG_LINK) ?: Bundle())
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FeedViewModel::class.java)

        timber.log.Timber.tag(TAG).i("New Fragment: isHome=${isHome()}, linkModel=$linkModel")
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Uses the superclass animation, else loads nextAnim when it is a non-zero resource id,
        // else returns null without touching the layer type.
        return (super.onCreateAnimation(transit, enter, nextAnim)
            ?: if (nextAnim != 0) AnimationUtils.loadAnimation(activity, nextAnim) else null)
            ?.also { anim ->
                view?.apply {
                    // The view is drawn on a hardware layer for the animation and returned to
                    // LAYER_TYPE_NONE in onAnimationEnd, so the layer is held only while
                    // animating.
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        view?.apply {
                            setLayerType(View.LAYER_TYPE_NONE, null)
                        }
                    }
                })
            }
    }

    open val callTriggerApi: Boolean = true

    protected open fun onFeedError(t: Throwable) {
        timber.log.Timber.tag(TAG).e(t)
        view?.isVisible = true
        // Load-more failures only log and reveal the view; any other error shows the refresh view,
        // whose retry forces a refresh.
        if (t !is LoadMoreFeedException) {
            requireView().findViewById<ScrollView>(R.id.refresh_view)?.showRefreshView(
                t
            ) {
                viewModel.refresh(forceRefresh = true)
            }
        }
    }

    override fun onPause() {
        // Stopping before super.onPause cancels pending heartbeats; onResume restarts them with
        // the watch time reset to 0.
        stoptHeartbeat()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startHeartbeat()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hook for subclasses; the returned state travels with APPLY_FILTER refreshes.
     */
    open fun getLayoutManagerState(): Parcelable? = null

    /** Refresh content loaded by this Fragment.  */
    fun refresh( forceRefresh: Boolean = false) {
        timber.log.Timber.tag(TAG)
            .d("reload: isHome=${isHome()}, forceRefresh=$forceRefresh")

        // Defaults to forceRefresh false, unlike the error retry and APPLY_FILTER paths, which
        // pass true.
        viewModel.refresh(forceRefresh)
    }

    /**
     * No-op hook for subclasses.
     */
    open fun scrollListener(heightRatio: Float) {}

    protected fun showBackButton(): Boolean {
        // Since && binds tighter than ||, this is false on the home tab unless the link opens
        // above the tab bar, and false for TORCH; e.g. home with openAboveTabBar true and another
        // template gives true.
        if (isHome() && !hasAboveTabBarLink() || linkModel.link.template() == TokyoLinkTemplate.TORCH) {
            return false
        }

        return true
    }

    internal open fun updateUi(feedModel: FeedModel) {
        feedModel.fixedSections.forEach {
            // Each fixed navigation-bar section is rendered; the transparent bar sets the spacer
            // view to GONE, other bar types show it.
            if (it.type().isNavigationBar()) {
                val fullScreen = it.type() == TokyoSectionLayout.NAVIGATION_BAR_TRANSPARENT
                // find navigation bar
                getNavBarSpace()?.visibility = if (fullScreen) View.GONE else View.VISIBLE
                getNavBar()?.render(it, this, showBackButton(), navBarSpace = getNavBarSpace())
                getNavBar()?.visibility = View.VISIBLE

                // find logo
                getLogo()?.let { i ->
                    i.loadLogo(it)
                }
            }
        }

        if (!pageViewTracked) {
            pageViewTracked = true
            feedModel.entity.b()
                .getEvent(AnalyticsEvent.Type.PAGE_VIEW)
                ?.let { analyticsManager.trackEvent(it) }
        }
        // Event and delay are replaced on every update before startHeartbeat; a running chain is
        // not re-posted, but its watch time resets and its next post uses the new delay.
        heartBeatEvent = feedModel.entity.b()
            .getEvent(AnalyticsEvent.Type.PAGE_VIEW_HEARTBEAT)
        heartbeatDelay = feedModel.configModel.config.c().p().toLong()
        startHeartbeat()
    }

    /**
     * These hooks default to null, so updateUi skips the navigation bar, logo and spacer unless a
     * subclass supplies views.
     */
    open fun getNavBar(): NavigationBarView? = null

    protected open fun getLogo(): ImageView? = null

    protected open fun getNavBarSpace(): View? = null

}
