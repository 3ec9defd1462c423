/*
 * Shows a medal-tally section: it draws the section header and call-to-action button from a
 * SectionModel, asks the injected view model to load medal data, and fills the list adapter with
 * per-country rows when results arrive. render stores the section and starts the first load. A
 * lifecycle observer sets forceUpdate again on pause and reloads on resume, so loading happens
 * once after each pause. Incoming models are checked against lastLiveModel before the list, button
 * styling and medal icons appear. The view model is bound and unbound as the view attaches to and
 * detaches from the window.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.android.app.R
import com.android.app.ui.App
import com.android.app.ui.model.MedalTallyModel
import com.android.app.ui.model.TokyoLinkType
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.adapters.MedalTallyAdapter
import com.android.app.ui.viewmodel.MedalTallyWidgetViewModel
import com.bumptech.glide.Glide
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.ui.view.f_2

import handroix.arch.ui.ext.a

import javax.inject.Inject

import kotlinx.android.synthetic.main.view_section_medal_tally.view.*

import timber.log.Timber
import handroix.ext.b

class MedalTallySectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ItemView(context, attrs, defStyleAttr) {

    /**
     * Set by the inject call in onCreate; because it is lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var medalTallyWidgetViewModel: MedalTallyWidgetViewModel

    private var adapter: MedalTallyAdapter? = MedalTallyAdapter()

    private var section: SectionModel? = null
    /**
     * Starts true so the first render loads data; every pause sets it to true again and every
     * loadData call clears it, so there is at most one load between pauses.
     */
    private var forceUpdate = true
    /**
     * Last model accepted for display; while it is null, only a model with forceUpdated set gets
     * through, because the null-safe isOlderThan call yields null, which is not equal to true.
     */
    private var lastLiveModel: MedalTallyModel? = null

    override fun getFrameLayoutContent(): Int = R.layout.view_section_medal_tally

    companion object {
        private const val TAG = "MedalTally"
    }

    /**
     * Runs after the ItemView constructor, so the layout holding medals_rv must already be in
     * place when this synthetic lookup happens.
     */
    init {
        medals_rv.adapter = adapter
    }

    override fun onCreate() {
        super.onCreate()
        App.instance.applicationInjector().viewComponent().build().inject(this)
    }

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner) {
        super.onLifecycleAttached(lifecycleOwner)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun pause() {
                forceUpdate = true
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun resume() {
                // Nothing reloads until render has stored a section; clearing the flag means a
                // second resume without a pause in between does not reload.
                section?.let {
                    if (forceUpdate) {
                        medalTallyWidgetViewModel.loadData(it.isParalympic, it.refreshTimer(), forceUpdate)
                        forceUpdate = false
                    }
                }
            }
        })

        // Publish only forced updates or models newer than the last one shown
        lifecycleOwner.a(medalTallyWidgetViewModel.medalResource, {
            if (it.forceUpdated || lastLiveModel?.isOlderThan(it) == true) {
                lastLiveModel = it
                section?.let { s ->
                    Timber.tag(TAG).i("View update: section=$s, liveModel=$it")
                    updateLivesUi(it)
                }
            } else
                Timber.tag(TAG).d("View update skipped: already published. live=$it")
        }, {
            // On an error only the loader is hidden; the list keeps whatever it last showed.
            Timber.tag(TAG).e(it)
            loader.visibility = View.GONE
        }, {

        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        medalTallyWidgetViewModel.bind()
    }

    override fun onDetachedFromWindow() {
        // Matches bind in onAttachedToWindow, so each attach and detach cycle binds exactly once
        // and unbinds exactly once.
        medalTallyWidgetViewModel.unbind()
        super.onDetachedFromWindow()
    }

    override fun render(model: b_2, linkListener: f_2) {
        super.render(model, linkListener)
        if (model is SectionModel) {
            section = model
            title_item.render(model, linkListener)
            model.linkByType(TokyoLinkType.CTA)?.let { link ->
                all_medals_button.b {
                    linkListener.handleLink(model, link)
                }
            }

            // section was just set to model, so the false fallback below does not apply here, and
            // forceUpdate is always true when passed.
            if (forceUpdate) {
                medalTallyWidgetViewModel.loadData(section?.isParalympic ?: false, model.refreshTimer(), forceUpdate)
                forceUpdate = false
            }
        }
    }

    override fun renderSection(section: SectionModel) {
        super.renderSection(section)
        Glide.with(context)
            .load(if (section.isParalympic) R.drawable.bkg_title_para else R.drawable.bkg_title)
            .into(edition_indicator_iv)
        title_tv.text = section.title()
    }

    /**
     * Runs only for accepted models once a section is stored; it hides the loader and swaps the
     * adapter data, then styles the button by edition: black text on the rose-pink background for
     * Paralympic sections, white text on the rouge background otherwise.
     */
    private fun updateLivesUi(liveModel: MedalTallyModel) {
        loader.visibility = View.GONE
        adapter?.data = liveModel.countriesSchedule

        section?.let {
            if (it.isParalympic) {
                all_medals_button.setTextColor(ContextCompat.getColor(context, R.color.black))
                all_medals_button.background = ContextCompat.getDrawable(context, R.drawable.slt_rect_rose_pink_two)
            } else {
                all_medals_button.setTextColor(ContextCompat.getColor(context, R.color.white))
                all_medals_button.background = ContextCompat.getDrawable(context, R.drawable.slt_rect_rouge_two)
            }
            all_medals_button.visibility = View.VISIBLE
            all_medals_button.text = it.entity?.i()
            gold_medal_ic.visibility = View.VISIBLE
            silver_medal_ic.visibility = View.VISIBLE
            bronze_medal_ic.visibility = View.VISIBLE
        }
    }
}
