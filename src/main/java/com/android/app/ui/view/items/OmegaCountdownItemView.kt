/*
 * Shows a countdown that ticks days, hours, minutes and seconds down to zero, then switches to a
 * live clock. renderItem stores the item, picks a logo by language, sets the title and asks the
 * view model to refresh. The view model's countDownResource then delivers a delta in seconds,
 * which starts a one-second CountDownTimer that writes the four value fields. The timer is kept in
 * countDown, cancelled on detach and dropped on reattach, so the next refresh starts a fresh one.
 * devSwitchResource either toggles the older clock layout or opens the stored item's main link.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextClock
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionManager
import com.android.app.R
import com.android.app.ui.App
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.android.app.ui.view.widgets.TokyoVocabularyTextView
import com.android.app.ui.viewmodel.OmegaCountdownViewModel
import handroix.arch.ui.ext.a
import handroix.arch.ui.ext.b
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OmegaCountdownItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ItemView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var omegaCoundownViewModel: OmegaCountdownViewModel

    /**
     * The running timer, or null when none exists; the countDownResource observer only creates one
     * while this is null, so repeated deliveries never stack timers.
     */
    private var countDown: CountDownTimer? = null

    /**
     * The last rendered item, kept so the devSwitchResource observer can follow its main link.
     */
    private var countDownItem: ItemModel? = null

    /**
     * Toggles now_date_tv first, then reads it back, so the twelve countdown views always end up
     * opposite to the clock: a hidden clock becomes visible and every countdown view becomes
     * invisible.
     */
    private fun devClockSwitch() {
        // Starting a delayed transition on the container animates the visibility changes that
        // follow.
        findViewById<ConstraintLayout>(R.id.container).also {
            TransitionManager.beginDelayedTransition(it)
        }
        findViewById<TextClock>(R.id.now_date_tv).apply {
            this.visibility = if (this.visibility == View.INVISIBLE) View.VISIBLE else View.INVISIBLE
        }
        // Use old clock
        listOf<View>(
            findViewById(R.id.days_bkg),
            findViewById(R.id.hours_bkg),
            findViewById(R.id.minutes_bkg),
            findViewById(R.id.seconds_bkg),
            findViewById<TokyoTextView>(R.id.days_value_tv),
            findViewById<TokyoTextView>(R.id.hours_value_tv),
            findViewById<TokyoTextView>(R.id.minutes_value_tv),
            findViewById<TokyoTextView>(R.id.seconds_value_tv),
            findViewById<TokyoVocabularyTextView>(R.id.days_label_tv),
            findViewById<TokyoVocabularyTextView>(R.id.hours_label_tv),
            findViewById<TokyoVocabularyTextView>(R.id.minutes_label_tv),
            findViewById<TokyoVocabularyTextView>(R.id.seconds_label_tv)
        ).forEach {
            it.visibility =
                if (findViewById<TextClock>(R.id.now_date_tv).visibility == View.INVISIBLE) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Any delta of zero or less counts as finished, showing the clock and hiding the countdown
     * views; onFinish passes -1 to reach that state.
     */
    private fun updateVisibility(delta: Long) {
        findViewById<ConstraintLayout>(R.id.container).also {
            TransitionManager.beginDelayedTransition(it)
        }
        findViewById<TextClock>(R.id.now_date_tv).apply {
            this.visibility = if (delta <= 0) View.VISIBLE else View.INVISIBLE
        }
        listOf<View>(
            findViewById(R.id.days_bkg),
            findViewById(R.id.hours_bkg),
            findViewById(R.id.minutes_bkg),
            findViewById(R.id.seconds_bkg),
            findViewById<TokyoTextView>(R.id.days_value_tv),
            findViewById<TokyoTextView>(R.id.hours_value_tv),
            findViewById<TokyoTextView>(R.id.minutes_value_tv),
            findViewById<TokyoTextView>(R.id.seconds_value_tv),
            findViewById<TokyoVocabularyTextView>(R.id.days_label_tv),
            findViewById<TokyoVocabularyTextView>(R.id.hours_label_tv),
            findViewById<TokyoVocabularyTextView>(R.id.minutes_label_tv),
            findViewById<TokyoVocabularyTextView>(R.id.seconds_label_tv)
        ).forEach {
            it.visibility = if (delta <= 0) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor nothing was injected, so the view model must not be touched.
        if (!isInEditMode) {
            omegaCoundownViewModel.bind()
            // A timer cancelled on detach is dropped and a fresh delta is requested to start anew.
            if (countDown != null) {
                countDown = null
                omegaCoundownViewModel.refresh()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (!isInEditMode) {
            App.instance.applicationInjector().viewComponent().build()
                .inject(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the ticks but leaves the reference non-null, which onAttachedToWindow
        // uses as its signal to discard the timer and refresh.
        countDown?.cancel()
        if (!isInEditMode) {
            omegaCoundownViewModel.unbind()
        }
    }

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner) {
        super.onLifecycleAttached(lifecycleOwner)
        // Returns early when observers are already registered, so a repeated lifecycle attach does
        // not add a second pair of observers for both resources.
        if (omegaCoundownViewModel.devSwitchResource.c()
                .hasActiveObservers()
        ) {
            return
        }
        lifecycleOwner.b(omegaCoundownViewModel.devSwitchResource,
            {
                if (it) {
                    // Develop feature: show old clock
                    devClockSwitch()
                } else {
                    //normal behaviour
                    countDownItem?.let {
                        it.mainLink?.let { link -> linkListener.handleLink(it, link) }
                    }
                }
            })
        lifecycleOwner.a(omegaCoundownViewModel.countDownResource,
            {
                findViewById<FrameLayout>(R.id.omega_loader).visibility = View.GONE
                // Update layout shown
                updateVisibility(it.delta.toLong())
                // A timer is started only for a positive delta and only when none exists; the
                // seconds delta is converted to milliseconds, with one tick per second.
                if (it.delta > 0 && countDown == null) {
                    countDown = object : CountDownTimer(
                        TimeUnit.SECONDS.toMillis(it.delta.toLong()),
                        TimeUnit.SECONDS.toMillis(1)
                    ) {
                        override fun onFinish() {
                            updateVisibility(-1L)
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // Each unit is peeled off the remainder in turn, e.g. 90061000 ms
                            // gives 1 day, leaving 3661000; 1 hour, leaving 61000; 1 minute,
                            // leaving 1000; 1 second. Values are written without zero padding.
                            val days =
                                TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                            val remainingHours =
                                millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                            val hours = TimeUnit.MILLISECONDS.toHours(remainingHours)
                            val remainingMins =
                                remainingHours - TimeUnit.HOURS.toMillis(hours)
                            val minutes =
                                TimeUnit.MILLISECONDS.toMinutes(remainingMins)
                            val remainingSecs =
                                remainingMins - TimeUnit.MINUTES.toMillis(minutes)
                            val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingSecs)
                            findViewById<TokyoTextView>(R.id.seconds_value_tv).text =
                                seconds.toString()
                            findViewById<TokyoTextView>(R.id.minutes_value_tv).text =
                                minutes.toString()
                            findViewById<TokyoTextView>(R.id.hours_value_tv).text =
                                hours.toString()
                            findViewById<TokyoTextView>(R.id.days_value_tv).text =
                                days.toString()
                        }
                    }
                    countDown!!.start()
                }
            },
            {
                // On a countdown error, the error is logged and a new delta is requested, so the
                // view retries through the same observer.
                timber.log.Timber.tag("FeedItemView").e(it)
                omegaCoundownViewModel.refresh()
            },
            {})
    }

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        countDownItem = item
        findViewById<AppCompatImageView>(R.id.omega_logo_iv)?.let {
            // French and Japanese get their own logos; every other value falls back to the English
            // logo.
            when (item.language.j()) {
                Locale.FRENCH -> {
                    it.setImageResource(R.drawable.omega_logo_fr_2)
                }
                Locale.JAPANESE -> {
                    it.setImageResource(R.drawable.omega_logo_jp_2)
                }
                else -> {
                    it.setImageResource(R.drawable.omega_logo_en_2)
                }
            }
        }
        // The paralympic flag chooses which translated title string is loaded.
        findViewById<TokyoVocabularyTextView>(R.id.title_tv).loadTranslation(
            if (item.isParalympic) R.string.voc_countdown_title_paralympics else R.string.voc_countdown_title
        )

        // Each render sets a new listener that forwards logo clicks to the view model.
        findViewById<AppCompatImageView>(R.id.omega_logo_iv).setOnClickListener {
            omegaCoundownViewModel.clockLogoClicked()
        }
        // Request update countdown
        omegaCoundownViewModel.refresh()
    }

    /**
     * Supplies the layout that contains every view id looked up in this class.
     */
    override fun getFrameLayoutContent(): Int =
        R.layout.view_item_countdown
}
