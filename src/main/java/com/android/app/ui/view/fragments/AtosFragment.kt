/*
 * Hosts an embedded Atos screen and a rotating banner ad in a frame, choosing the screen from the
 * link template or from the feed's first Atos section. The Atos content comes from RMAInstance and
 * is swapped into atos_frame, either at activity creation (detail, RSC and notification templates)
 * or in updateUi (section pages). updateUi also records the feed model, which refreshAdvItem needs
 * before it can build the top and bottom ad views. Banner visibility runs as a cycle over
 * BannerState held in bannerVisibilityRelay. Each state waits for a configured number of seconds
 * and a scroll range from scrollRelay before moving on, and the subscription lives only between
 * onResume and onPause.
 */
package com.android.app.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.android.app.R
import com.android.app.ui.ext.createMain
import com.android.app.ui.ext.format
import com.android.app.ui.ext.print
import com.android.app.ui.ext.replaceFragment
import com.android.app.ui.ext.template
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoLinkTemplate.ATOS_DETAIL
import com.android.app.ui.model.TokyoLinkTemplate.ATOS_NOTIFICATION
import com.android.app.ui.model.TokyoLinkTemplate.ATOS_RSC
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.TokyoSectionLayout.ATOS_ATHLETES
import com.android.app.ui.model.TokyoSectionLayout.ATOS_COUNTRIES
import com.android.app.ui.model.TokyoSectionLayout.ATOS_MEDALS
import com.android.app.ui.model.TokyoSectionLayout.ATOS_RECORDS
import com.android.app.ui.model.TokyoSectionLayout.ATOS_SCHEDULE
import com.android.app.ui.model.TokyoSectionLayout.ATOS_SPORT
import com.android.app.ui.model.TokyoSectionLayout.NAVIGATION_BAR_SMALL
import com.android.app.ui.model.TokyoSectionLayout.UNKNOWN
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.fixed.NavigationBarView
import com.android.app.ui.view.widgets.TokyoTextView
import com.android.app.ui.view.widgets.TokyoVocabularyTextView
import com.renrovo.android.feed.entity.c_2
import com.renrovo.android.feed.entity.l
import com.renrovo.android.feed.entity.n
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.entity.u
import com.renrovo.android.feed.ui.view.VocabularyTextView
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import library.rma.atos.com.rma.RMAFragment
import library.rma.atos.com.rma.RMAInstance
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Fragment that embeds Atos content in atos_frame and cycles a banner ad through BannerState,
 * driven by elapsed time and scroll percentage.
 */
class AtosFragment : TokyoFragment() {

    // region Data
    enum class BannerState {
        /**
         * The order runs 0 → 1 → 2 → 3 and then wraps to 0. onResume starts no timer for
         * HIDE_SECOND_ADV, so the cycle halts there.
         */
        SHOW_FIRST_ADV, HIDE_FIRST_ADV, SHOW_SECOND_ADV, HIDE_SECOND_ADV,
    }

    /**
     * Set in updateUi. refreshAdvItem returns without doing anything while this is still null.
     */
    private var mFeedModel: FeedModel? = null

    /**
     * Replaced in setupAdv from the config. Its a(), b(), c() and d() values feed getAdvTime,
     * getAdvScrollPercentage and the tester labels.
     */
    private var advCustomParams = c_2()
    /**
     * BehaviorRelay keeps the last state, so it can be read synchronously through value, and a new
     * subscriber in onResume gets the current state again.
     */
    private val bannerVisibilityRelay = BehaviorRelay.create<BannerState>()
    /**
     * Starts at 0f so combineLatest in startAdvTimer already has a scroll value before the user
     * scrolls.
     */
    private val scrollRelay = BehaviorRelay.createDefault(0f)
    /**
     * Reassigned on every onResume because a disposed CompositeDisposable discards anything added
     * to it later.
     */
    private var bannerCompositeDisposable = CompositeDisposable()
    // endregion

    override fun getNavBar(): NavigationBarView? = requireView().findViewById<NavigationBarView>(R.id.navigation_bar)

    /**
     * For ATOS_DETAIL and ATOS_RSC, loadAtosFragment already supplies the page content, so only
     * the config is fetched. Every other template uses the inherited feed loading.
     */
    override fun loadFeedUrl() {
        if (linkModel.link.template() == ATOS_DETAIL || linkModel.link.template() == ATOS_RSC) {
            // detail pages only need the config, the content comes from the atos sdk
            viewModel.loadConfig()
        } else {
            super.loadFeedUrl()
        }
    }

    /**
     * Reads the first related link's href after "atos:" and splits it on underscores, where index
     * 1 is the keyword and index 2 the value. For example, "atos:x_disc_SWM" puts SWM under the
     * discipline key. If "atos:" is absent, substringAfter returns the whole href.
     */
    private fun fillExtraBundleFromIdl() {
        // Does nothing when the link has no related links.
        linkModel.link.l().firstOrNull()?.let { link ->
            val components = link.g().substringAfter("atos:").split("_")
            when (components.getOrNull(1)) {
                "disc" -> {
                    // A missing third component stores null under the key.
                    linkModel.extraBundle.putString(RMAInstance.DISCIPLINE_BUNDLE_KEY, components.getOrNull(2))
                    Timber.tag(TAG).v("Extra bundle for disciplines: extra=${linkModel.extraBundle.print()}")
                }
                "rsc" -> {
                    // Replaces all related links with a single ATOS_RSC link built from the value,
                    // using an empty string if the value is absent.
                    linkModel.link.relatedLinks.run { clear(); add(r.j.createMain(ATOS_RSC, components.getOrNull(2) ?: "")) }
                    Timber.tag(TAG).v("Extra bundle for disciplines: extra=${linkModel.extraBundle.print()}")
                }
                "countries" -> {
                    linkModel.extraBundle.putString(RMAInstance.NOC_BUNDLE_KEY, components.getOrNull(2))
                    Timber.tag(TAG).v("Extra bundle for countries: extra=${linkModel.extraBundle.print()}")
                }
                else -> Timber.tag(TAG).w("Unknown deeplink keyword: href=${link.g()}")
            }
        }
    }

    /**
     * Builds the RMA fragment directly from the link's template. Section-based templates get null
     * here and are handled later in updateUi.
     */
    private fun loadAtosFragment() {
        val rmaFragment = when (linkModel.link.template()) {
            ATOS_DETAIL -> {
                Timber.tag(TAG).d("RMAInstance - newFragment: href=${linkModel.link.g()}, extra=${linkModel.extraBundle.print()}")
                RMAInstance.instance.newFragment(linkModel.link.g(), linkModel.extraBundle)
            }
            ATOS_RSC -> {
                Timber.tag(TAG).d("RMAInstance - newFragmentFromRSC: href=${linkModel.link.g()}")
                RMAInstance.instance.newFragmentFromRSC(linkModel.link.g())
            }
            ATOS_NOTIFICATION -> {
                Timber.tag(TAG).d("RMAInstance - newFragmentFromNotification: extra=${linkModel.extraBundle.print()}")
                RMAInstance.instance.newFragmentFromNotification(linkModel.extraBundle)
            }
            else -> null
        }

        // Nothing is placed in atos_frame when the template matched none of the three cases or the
        // activity is gone.
        if (rmaFragment != null) {
            activity?.replaceFragment(
                rmaFragment,
                R.id.atos_frame,
                navigator.getAnimations(linkModel)
            )
        }
    }

    /**
     * Uses the real Atos fragment only when the integration is present, identifies as "atos" and
     * d() is true. It falls back to ComingSoonFragment when no RMA type matches or anything
     * throws, and uses DisabledFeatureFragment otherwise.
     */
    private fun loadFragmentFromSection(section: SectionModel, atosIntegration: l?): Fragment {
        return try {
            if (atosIntegration != null && atosIntegration.g() == "atos" && atosIntegration.d()) {
                getAtosFragment(section) ?: ComingSoonFragment.newInstance(section.entity.s())
            } else {
                DisabledFeatureFragment.newInstance(section.entity.s())
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            ComingSoonFragment.newInstance(section.entity.s())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_atos, container, false)
    }

    /**
     * fillExtraBundleFromIdl has to run first because it writes the bundle keys and related links
     * that loadAtosFragment passes to RMAInstance.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        fillExtraBundleFromIdl()
        loadAtosFragment()
        super.onActivityCreated(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Disposing stops the timer and the state subscription, so the banner does not advance
        // while the fragment is paused.
        bannerCompositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()

        // The old composite may already be disposed by onPause, so a fresh one is created for the
        // new subscriptions.
        bannerCompositeDisposable.clear()
        bannerCompositeDisposable = CompositeDisposable()

        // This is a new subscription, so the relay replays the current state. distinctUntilChanged
        // then only suppresses repeats within this resume.
        bannerCompositeDisposable.add(bannerVisibilityRelay
            .distinctUntilChanged()
            .subscribe {
                // SHOW_SECOND_ADV is the only state that rebuilds the ad views before showing
                // them.
                if (it == BannerState.SHOW_SECOND_ADV) {
                    // adv must be refreshed
                    refreshAdvItem()
                }

                showBanner(it)

                // Every state except HIDE_SECOND_ADV schedules the next transition, so the cycle
                // ends once the second ad is hidden.
                if (it != BannerState.HIDE_SECOND_ADV) {
                    startAdvTimer()
                }
            })
    }

    /**
     * Returns a single related-content item for the navigation bar, or an empty list when no
     * related URL can be derived from the page and bundle.
     */
    private fun createItemsForDetail(
        feedModel: FeedModel,
        newPage: String,
        bundle: Bundle
    ): List<ItemModel> {
        val url = getRelatedUrlFromBundle(newPage, bundle) ?: run {
            Timber.tag(TAG).w("Failed to calculate related url: newPage=$newPage, bundle=${bundle.print()}")
            return emptyList<ItemModel>()
        }
        Timber.tag(TAG).d("Related Item: : url=$url")

        // Wraps the feed in a section built from a fresh u() so the related item has a section to
        // render under.
        val sectionItem = SectionModel(
            requireContext(),
            u(),
            feedModel,
        )

        return listOf(
            ItemModel.related(
                url,
                sectionItem
            )
        )
    }

    /**
     * Runs after each feed or config load. It stores the feed, mounts the Atos content or the
     * small navigation bar according to the template, sets up ads, and updates the not-available
     * and tester views.
     */
    override fun updateUi(feedModel: FeedModel) {
        super.updateUi(feedModel)
        mFeedModel = feedModel

        // With no "atos" integration in the config, only the tester and container visibility below
        // are touched.
        val atosIntegration = feedModel.configModel.config.c().k("atos")
        if (atosIntegration != null) {
            if (atosIntegration.d()) {
                when (linkModel.link.template()) {
                    // Detail and RSC pages already have their content from loadAtosFragment, so
                    // only the small navigation bar with related items is rendered here.
                    ATOS_DETAIL, ATOS_RSC -> {
                        val navigationBar = requireView().findViewById<NavigationBarView>(R.id.navigation_bar)
                        val relatedItems = createItemsForDetail(feedModel, linkModel.link.g(), linkModel.extraBundle)
                        navigationBar.render(
                            feedModel,
                            NAVIGATION_BAR_SMALL,
                            this,
                            "",
                            relatedItems,
                            null,
                            true,
                            true,
                            null
                        )
                    }
                    // Notification pages render the same small navigation bar as detail pages,
                    // with related items derived from the same link and bundle.
                    ATOS_NOTIFICATION ->{
                        val navigationBar = requireView().findViewById<NavigationBarView>(R.id.navigation_bar)
                        val relatedItems = createItemsForDetail(feedModel, linkModel.link.g(), linkModel.extraBundle)
                        navigationBar.render(
                            feedModel,
                            NAVIGATION_BAR_SMALL,
                            this,
                            "",
                            relatedItems,
                            null,
                            true,
                            true,
                            null
                        )
                    }
                    else -> {
                        // Section pages take the first fixed section whose type reports isAtos().
                        // If there is none, nothing is mounted and a warning is logged.
                        val sectionMedals = feedModel.fixedSections.firstOrNull {
                            it.type().isAtos()
                        }

                        val fragment = sectionMedals?.let { loadFragmentFromSection(it, atosIntegration) }
                        val currentActivity = activity
                        if (fragment != null && currentActivity != null) {
                            currentActivity.replaceFragment(
                                fragment,
                                R.id.atos_frame,
                                navigator.getAnimations(linkModel)
                            )
                        } else {
                            Timber.tag(TAG).w("Atos fragment loading failed: link=$linkModel")
                        }
                    }
                }

                // Ads are set up only when the integration is enabled, which also starts the
                // banner cycle at SHOW_FIRST_ADV.
                setupAdv(feedModel.configModel)
            }

            // The not-available message is shown exactly when the integration exists but d() is
            // false.
            requireView().findViewById<TokyoVocabularyTextView>(R.id.feature_not_available).let {
                it.visibility = when (atosIntegration.d()) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }
        }

        // show adv tester
        if (feedModel.configModel.appPreferences.isAdvScrollTestEnabled) {
            requireView().findViewById<View>(R.id.adv_tester_container)?.isVisible = true
        }

        // The main container is made visible at the end of every update, whatever the integration
        // state.
        requireView().findViewById<LinearLayout>(R.id.container).isVisible = true
    }

    /**
     * Applies a banner state to the views. The tester label text records which of the four states
     * was entered.
     */
    private fun showBanner(state: BannerState) {
        when (state) {
            BannerState.SHOW_FIRST_ADV,
            BannerState.SHOW_SECOND_ADV -> {
                // Starting a delayed transition on the container makes the visibility changes
                // below animate instead of jumping.
                TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.container))
                requireView().findViewById<FrameLayout>(R.id.bottom_ads_container).visibility = View.VISIBLE
                requireView().findViewById<VocabularyTextView>(R.id.bottom_ads_title).let {
                    // The bottom ad title is shown only when it has text.
                    it.visibleIf(it.text.isNotEmpty(), true)
                }

                if (state == BannerState.SHOW_FIRST_ADV) {
                    requireView().findViewById<View>(R.id.adv_tester_container).findViewById<TokyoTextView>(R.id.adv_state).let {
                        it.text = getString(R.string.dev_adv_first_adv)
                    }
                }

                if (state == BannerState.SHOW_SECOND_ADV) {
                    requireView().findViewById<View>(R.id.adv_tester_container).findViewById<TokyoTextView>(R.id.adv_state).let {
                        it.text =
                            getString(R.string.dev_adv_refreshed_adv)
                    }
                }
            }
            else -> {
                TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.container))
                requireView().findViewById<FrameLayout>(R.id.bottom_ads_container).visibility = View.GONE
                requireView().findViewById<VocabularyTextView>(R.id.bottom_ads_title).visibility = View.GONE

                if (state == BannerState.HIDE_FIRST_ADV) {
                    requireView().findViewById<View>(R.id.adv_tester_container).findViewById<TokyoTextView>(R.id.adv_state).let {
                        it.text = getString(R.string.dev_adv_hidden_first_adv)
                    }
                }

                if (state == BannerState.HIDE_SECOND_ADV) {
                    requireView().findViewById<View>(R.id.adv_tester_container).findViewById<TokyoTextView>(R.id.adv_state).let {
                        it.text = getString(R.string.dev_adv_stop_adv)
                    }
                }
            }
        }
    }

    /**
     * Each scroll value is pushed into scrollRelay, where the timer in startAdvTimer compares it
     * with the current state's range.
     */
    override fun scrollListener(value: Float) {
        super.scrollListener(value)
        scrollRelay.accept(value)
        requireView().findViewById<View>(R.id.adv_tester_container).findViewById<TokyoTextView>(R.id.current_perc).let {
            it.text = getString(R.string.dev_adv_current_perc, "${value.format(2)}%")
        }
    }

    /**
     * Seconds to wait in the current state: b() while an ad is shown and a() while the first ad is
     * hidden. HIDE_SECOND_ADV or no state gives 0.
     */
    private fun getAdvTime(): Long {
        return when (bannerVisibilityRelay.value) {
            BannerState.SHOW_FIRST_ADV -> advCustomParams.b()
            BannerState.HIDE_FIRST_ADV -> advCustomParams.a()
            BannerState.SHOW_SECOND_ADV -> advCustomParams.b()
            else -> 0
        }.toLong()
    }

    /**
     * Scroll range that allows leaving the current state. For example, with c() = 30 the first ad
     * can hide only once scroll is between 30 and 100, while the second ad can hide only at or
     * below d().
     */
    private fun getAdvScrollPercentage(): IntRange {
        return when (bannerVisibilityRelay.value) {
            BannerState.SHOW_FIRST_ADV -> IntRange(advCustomParams.c(), 100)
            BannerState.HIDE_FIRST_ADV -> IntRange(advCustomParams.d(), 100)
            BannerState.SHOW_SECOND_ADV -> IntRange(0, advCustomParams.d())
            else -> IntRange(0, 0)
        }
    }

    /**
     * Moves the banner to its next state once both conditions hold: the helper closures have let a
     * tick through for timeToWait, and a scroll value falls in the current range.
     */
    private fun startAdvTimer() {
        // Read once here, so a config change does not affect a timer that is already running.
        val timeToWait = getAdvTime()

        // combineLatest emits only after both sources have emitted, so the state waits for the
        // time and scroll conditions together.
        bannerCompositeDisposable.add(Observable.combineLatest(
            Observable.interval(1, 1, TimeUnit.SECONDS)
                .map(AtosFragmentStartAdvTimerClosure(timeToWait))
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(AtosFragmentStartAdvTimerClosure2(timeToWait))
                .doOnNext { elapsed ->
                    Timber.tag(TAG).v("elapsed: $elapsed seconds")
                    // Updates the tester countdown labels on the main thread. It has no effect on
                    // the transition itself.
                    when (bannerVisibilityRelay.value) {
                        BannerState.SHOW_FIRST_ADV -> requireView().findViewById<View>(R.id.adv_tester_container).findViewById<TokyoTextView>(
                            R.id.visible_time_tv
                        ).let {
                            it.text = getString(
                                R.string.dev_adv_visibile_time,
                                "${timeToWait} - (${elapsed})"
                            )
                        }
                        BannerState.HIDE_FIRST_ADV -> requireView().findViewById<View>(R.id.adv_tester_container).findViewById<TokyoTextView>(
                            R.id.hidden_time_tv
                        ).let {
                            it.text = getString(
                                R.string.dev_adv_hidden_time,
                                "${timeToWait} - (${elapsed})"
                            )
                        }
                        BannerState.SHOW_SECOND_ADV -> requireView().findViewById<View>(R.id.adv_tester_container).findViewById<TokyoTextView>(
                            R.id.visible_time_tv
                        ).let {
                            it.text = getString(
                                R.string.dev_adv_visibile_time,
                                "${timeToWait} - (${elapsed})"
                            )
                        }
                        else -> { }
                    }
                }
                .filter(AtosFragmentStartAdvTimerClosure4),
            scrollRelay
                .filter {
                    // getAdvScrollPercentage is evaluated on each scroll value, so it reads the
                    // banner state current at that moment.
                    it >= getAdvScrollPercentage().first && it <= getAdvScrollPercentage().last
                },
            AtosFragmentStartAdvTimerClosure6
        )
            .take(1)
            .subscribe({
                // just advance to the next state
                bannerVisibilityRelay.accept(
                    (bannerVisibilityRelay.value ?: BannerState.SHOW_FIRST_ADV)
                        .let {
                            // Takes the successor by ordinal modulo the number of states. For
                            // example, SHOW_SECOND_ADV (2) becomes (2+1)%4 = 3, HIDE_SECOND_ADV.
                            // Accepting it re-enters the onResume subscriber, which starts the
                            // next timer.
                            BannerState.values().let { states ->
                                states[(it.ordinal + 1) % states.size]
                            }
                        }
                )
            }, AtosFragmentStartAdvTimerClosure8))
    }

    /**
     * Loads the ad parameters, builds the ad views, starts the cycle and fills the tester labels
     * with their initial values.
     */
    private fun setupAdv(configModel: ConfigModel) {
        advCustomParams = configModel.config.c().e().b()

        // Must run after mFeedModel is set in updateUi, otherwise it returns without building any
        // views.
        refreshAdvItem()

        // If the fragment is resumed, the onResume subscriber shows the first ad and starts its
        // timer. Otherwise the relay keeps the state until the next resume.
        bannerVisibilityRelay.accept(BannerState.SHOW_FIRST_ADV)

        // configure adv tester for debug purpose
        requireView().findViewById<View>(R.id.adv_tester_container).let {
            it.findViewById<TokyoTextView>(R.id.current_perc).let {
                it.text = getString(R.string.dev_adv_current_perc, "0.00%")
            }

            it.findViewById<TokyoTextView>(R.id.perc_before_hide).let {
                it.text =
                    getString(R.string.dev_adv_perc_before_hide, "${advCustomParams.c()}%")
            }

            it.findViewById<TokyoTextView>(R.id.perc_before_show).let {
                it.text =
                    getString(R.string.dev_adv_perc_before_show, "${advCustomParams.d()}%")
            }

            it.findViewById<TokyoTextView>(R.id.adv_state).let {
                it.text = getString(R.string.dev_adv_first_adv)
            }

            it.findViewById<TokyoTextView>(R.id.visible_time_tv).let {
                it.text = getString(
                    R.string.dev_adv_visibile_time,
                    "${advCustomParams.b()} - (${advCustomParams.b()})"
                )
            }

            it.findViewById<TokyoTextView>(R.id.hidden_time_tv).let {
                it.text = getString(
                    R.string.dev_adv_hidden_time,
                    "${advCustomParams.a()} - (${advCustomParams.a()})"
                )
            }
        }
    }

    /**
     * Rebuilds the top presented-by view and the bottom ad view from the atos integration, keyed
     * by the section type.
     */
    private fun refreshAdvItem() {
        val feedModel = mFeedModel ?: return
        val atosIntegration = feedModel.configModel.config.c().k("atos")
            ?: return

        // Without a fixed Atos section, a section is synthesized from the page and bundle via
        // getSectionFromBundle, with UNKNOWN when nothing matches.
        val atosSection = feedModel
            .fixedSections
            .firstOrNull {
                it.type().isAtos()
            } ?: kotlin.run {
            SectionModel(
                requireContext(),
                u(
                    type = (
                            getSectionFromBundle(
                                linkModel.link.g(),
                                linkModel.extraBundle
                            ) ?: UNKNOWN
                            )
                        .value
                ),
                feedModel
            )
        }

        // The presented-by entry exists only for the athlete, medal, record and schedule section
        // types.
        val atosPresentedBy = atosIntegration.b()[getAdvPresentedByTemplate(atosSection.type())] as n?
        if (atosPresentedBy != null) {
            // Replaces placeholder values with values taken from the bundle. For example, ["x",
            // "{p.atos.athleteId}"] becomes ["x", id], or just ["x"] when no athlete id is
            // available.
            atosPresentedBy.e().entries.forEach { entry ->
                val key = entry.key
                entry.value.forEach { placeholder ->
                    when (placeholder) {
                        "{p.atos.athleteId}" -> {
                            atosPresentedBy.e()[key] =
                                entry.value.filter { it != "{p.atos.athleteId}" } + getAthleteIdFromBundle()
                        }
                        "{p.atos.discipline}" -> {
                            atosPresentedBy.e()[key] =
                                entry.value.filter { it != "{p.atos.discipline}" } + getDisciplineFromBundle()
                        }
                    }
                }
            }

            // Wraps the presented-by entry with the Atos section's entity so the view factory can
            // pick its view type.
            val pbSection = SectionModel(requireContext(), atosSection.entity, feedModel)
            val pb = ItemModel(
                atosPresentedBy,
                pbSection
            )

            tokyoViewFactory.getView(
                requireContext(),
                pb.itemViewType
            ).apply {
                setup(false)
                render(pb, this@AtosFragment)
            }.also {
                // The container is emptied before adding, so repeated refreshes leave only one
                // view in it.
                requireView().findViewById<FrameLayout>(
                    R.id.top_ads_container
                ).removeAllViews()
                requireView().findViewById<FrameLayout>(
                    R.id.top_ads_container
                ).addView(it, pb.marginLayoutParams)
            }
        }

        // The bottom ad key falls back to "default" for section types with no specific ad entry.
        atosIntegration.b()[getAdvTypeByTemplate(atosSection.type())]?.let {
            val item = ItemModel(
                it as n,
                SectionModel(
                    requireContext(),
                    atosSection.entity,
                    feedModel
                )
            )

            tokyoViewFactory.getView(
                requireContext(),
                item.itemViewType
            ).apply {
                setup(false)
                render(item, this@AtosFragment)
            }.also {
                // The previous ad view is removed first, so the SHOW_SECOND_ADV refresh replaces
                // the ad instead of stacking a second one.
                requireView().findViewById<FrameLayout>(
                    R.id.bottom_ads_container
                ).removeAllViews()
                requireView().findViewById<FrameLayout>(
                    R.id.bottom_ads_container
                ).addView(it)
            }
        }
    }

    /**
     * Maps a section type to the key of its presented-by entry in the integration. Countries,
     * sport and every other type get null.
     */
    private fun getAdvPresentedByTemplate(type: TokyoSectionLayout?): String? {
        return when (type) {
            ATOS_ATHLETES -> "athletes_presented_by"
            ATOS_MEDALS -> "medals_presented_by"
            ATOS_RECORDS -> "records_presented_by"
            ATOS_SCHEDULE -> "schedule_presented_by"
            else -> null
        }
    }

    /**
     * Maps a section type to its bottom ad key, using "default" for any type not listed.
     */
    private fun getAdvTypeByTemplate(type: TokyoSectionLayout?): String {
        return when (type) {
            ATOS_ATHLETES -> "athletes"
            ATOS_COUNTRIES -> "countries"
            ATOS_MEDALS -> "medals"
            ATOS_RECORDS -> "records"
            ATOS_SCHEDULE -> "schedule"
            else -> "default"
        }
    }

    /**
     * Maps a section type to the RMA screen constant. A null result makes getAtosFragment return
     * null, which leads to ComingSoonFragment.
     */
    private fun getAtosTypeByTemplate(type: TokyoSectionLayout): String? {
        return when (type) {
            ATOS_ATHLETES -> RMAInstance.BIOGRAPHIES_ATHLETE
            ATOS_COUNTRIES -> RMAInstance.COUNTRIES
            ATOS_MEDALS -> RMAInstance.STANDINGS
            ATOS_RECORDS -> RMAInstance.RECORDS
            ATOS_SCHEDULE -> RMAInstance.SCHEDULE
            ATOS_SPORT -> RMAInstance.SPORTS
            else -> null
        }
    }

    /**
     * The bundle is the link's own extraBundle, so the discipline written here stays in the link
     * for later bundle lookups.
     */
    private fun getAtosFragment(section: SectionModel): RMAFragment? {
        val b = linkModel.extraBundle
        // The section's discipline is added only when k() is not blank. Otherwise any discipline
        // already in the bundle is left as it is.
        if (section.entity.k().isNotBlank()) {
            b.putString(RMAInstance.DISCIPLINE_BUNDLE_KEY, section.entity.k())
        }
        getAtosTypeByTemplate(section.type())?.let {
            Timber.tag(TAG).d("RMAInstance - newFragment: type=$it, bundle=${b.print()}")
            return RMAInstance.instance.newFragment(it, b)
        }

        return null
    }

    /**
     * Returns the athlete id only on athlete screens, recognised by either "rma.screen" = ATHLETES
     * or "bio_screen" = Athletes. A missing id gives an empty list.
     */
    private fun getAthleteIdFromBundle(): List<String> {
        val bundle = linkModel.extraBundle
        val screen = bundle.getString("bio_screen")
        val id = bundle.getString("id")

        if (bundle.getString("rma.screen") == "ATHLETES" || screen == "Athletes") {
            if (id != null) {
                return listOf(id)
            }
        }

        return emptyList()
    }

    /**
     * A schedule screen uses "rma.rsc". Otherwise only the "results" page uses "rsc". Every other
     * case returns an empty list.
     */
    private fun getDisciplineFromBundle(): List<String> {
        val path = linkModel.link.g()
        val bundle = linkModel.extraBundle
        val rsc = bundle.getString("rsc")
        val screen = bundle.getString("rma.screen")
        val discipline = bundle.getString("rma.rsc")

        when (screen) {
            "SCHEDULE" -> {
                return discipline?.let { listOf(it) } ?: listOf()
            }
        }

        when (path) {
            "results" -> {
                if (rsc != null) {
                    return listOf(rsc)
                }
            }
        }

        return emptyList()
    }

    /**
     * Builds a related-content URL, checking "rma.screen" first, then the page name, then
     * "bio_screen". For example, rma.screen COUNTRIES with rma.noc ITA gives
     * "config:related_content_for_atos_country:ITA". A missing id or code is interpolated as the
     * text "null".
     */
    private fun getRelatedUrlFromBundle(newPage: String, bundle: Bundle): String? {
        val rsc = bundle.getString("rsc")
        val screen = bundle.getString("bio_screen")
        val id = bundle.getString("id")
        val rmaScreen = bundle.getString("rma.screen")
        val discipline = bundle.getString("rma.discipline")
        val noc = bundle.getString("rma.noc")
        val rmaRsc = bundle.getString("rma.rsc")

        return when (rmaScreen) {
            "ATHLETES" -> {
                "config:related_content_for_atos_athlete:$id"
            }
            "COUNTRIES" -> {
                "config:related_content_for_atos_country:$noc"
            }
            "SCHEDULE" -> {
                "config:related_content_for_atos_schedule:$rmaRsc"
            }
            "MEDALS" -> {
                "config:related_content_for_atos_medals"
            }
            else -> {
                // The page name and "bio_screen" are used only when "rma.screen" matched none of
                // the four screens.
                when (newPage) {
                    "results" -> {
                        "config:related_content_for_atos_schedule:$rsc"
                    }
                    else -> {
                        when {
                            screen == "Athletes" -> {
                                "config:related_content_for_atos_athlete:$id"
                            }
                            screen == "Countries" -> {
                                "config:related_content_for_atos_country:$id"
                            }
                            else -> {
                                null
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Infers a section layout from the page name first ("results", "records"), then from
     * "bio_screen". It returns null when none of these match.
     */
    private fun getSectionFromBundle(newPage: String, bundle: Bundle): TokyoSectionLayout? {
        val screen = bundle.getString("bio_screen")

        return when (newPage) {
            "results" -> {
                TokyoSectionLayout.ATOS_SCHEDULE
            }
            "records" -> {
                TokyoSectionLayout.ATOS_RECORDS
            }
            else -> {
                when {
                    screen == "Athletes" -> {
                        TokyoSectionLayout.ATOS_ATHLETES
                    }
                    screen == "Countries" -> {
                        TokyoSectionLayout.ATOS_COUNTRIES
                    }
                    else -> {
                        null
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "Atos"

        /**
         * Stores the link as a bundle under "ARG_LINK" in the fragment arguments.
         */
        fun newInstance(linkModel: LinkModel): AtosFragment {
            val fragment = AtosFragment()
            fragment.arguments = Bundle().also {
                it.putBundle("ARG_LINK", linkModel.toBundle())
            }
            return fragment
        }
    }


}
