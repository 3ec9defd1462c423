/*
 * Extension functions on Android views for slide-in and slide-out animations, visibility changes,
 * keyboard hiding, background tinting and a throttled switch listener. showRefreshView fills an
 * error panel inside a ViewGroup: it picks texts from the type of the throwable and its cause,
 * passes the retry control a block that calls the caller's reload, shows developer-only feed URL
 * actions, and reveals the panel. Helpers that animate begin a TransitionManager transition before
 * they change visibility, so the change is animated.
 */
package com.android.app.ui.ext

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager

import com.android.app.R
import com.android.app.exceptions.TokyoFeedDataException
import com.android.app.ui.view.widgets.TokyoVocabularyTextView
import com.renrovo.android.feed.ConfigException
import com.renrovo.android.feed.FeedLibraryException
import com.renrovo.android.feed.NoNetworkFeedException
import com.jakewharton.rxbinding2.widget.RxCompoundButton

import handroix.ext.b

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

private const val TAG = "ViewExt"

fun View.animateEnter(onEndAction: () -> Unit = {}) {
    // The slide starts offset vertically by context.b() and ends at the view's own position, while
    // fillAfter keeps the final frame applied once the animation ends.
    val animation = TranslateAnimation(0f, 0f, context.b(), 0f).apply {
        duration = 300
        fillAfter = true
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                onEndAction()
            }

            override fun onAnimationStart(animation: Animation?) {
                visibility = View.VISIBLE
            }
        })
    }
    startAnimation(animation)
}

fun View.animateExit(onEndAction: () -> Unit = {}) {
    // This is the reverse of animateEnter; with fillAfter the view stays drawn at the end offset
    // after the slide instead of snapping back.
    val animation = TranslateAnimation(0f, 0f, 0f, context.b()).apply {
        duration = 300
        fillAfter = true
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                onEndAction()
            }

            override fun onAnimationStart(animation: Animation?) {
                // The view is made visible when the slide starts, so it can be seen while it
                // moves.
                visibility = View.VISIBLE
            }
        })
    }
    startAnimation(animation)
}

fun SwitchCompat.checkChange(throttleTime: Long = 1L, consumer: (Boolean) -> Unit): Disposable {
    // skipInitialValue stops the consumer from firing for the current checked state at
    // subscription. throttleFirst counts in seconds, so with the default of 1, toggles within one
    // second after a passed one are dropped. Errors are logged, and the caller owns the returned
    // Disposable.
    return RxCompoundButton.checkedChanges(this)
            .skipInitialValue()
            .throttleFirst(throttleTime, TimeUnit.SECONDS)
            .subscribe({ consumer(it) }, { Timber.tag(TAG).e(it) })
}

fun View.fadeBackground(duration: Long, alpha: Float): ViewPropertyAnimator = animate().apply {
    setDuration(duration)
    alpha(alpha)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
        hideSoftInputFromWindow(windowToken, 0)
    }
}

fun ViewGroup.showRefreshView(t: Throwable, reload: () -> Unit) {
    // The no-network case is checked on the cause, while ConfigException is checked on t itself.
    // For example, a wrapper whose cause is NoNetworkFeedException shows the plain default texts.
    val exception = t.cause

    val defaultTitle = context.getString(R.string.error_default_message).tokyoHtml().toString()
    val defaultButton = context.getString(R.string.error_default_refresh)

    if (exception is NoNetworkFeedException || t is ConfigException) {
        findViewById<TokyoVocabularyTextView>(R.id.refresh_title_voctv).text = defaultTitle
        findViewById<TokyoVocabularyTextView>(R.id.refresh_btn_voctv).text = defaultButton
    } else {
        // Other errors load vocabulary translations, with the default strings as fallbacks.
        findViewById<TokyoVocabularyTextView>(R.id.refresh_title_voctv).loadTranslation(R.string.voc_error_generic_message, defaultTitle)
        findViewById<TokyoVocabularyTextView>(R.id.refresh_btn_voctv).loadTranslation(R.string.voc_retry, defaultButton)
    }

    // The block passed here calls reload first and then hides the view with id refresh_view.
    findViewById<TokyoVocabularyTextView>(R.id.refresh_btn_voctv)?.b {
        reload()
        findViewById<ScrollView>(R.id.refresh_view)?.visibility = View.GONE
    }

    // In developer mode, offer buttons to copy or open the url of the failing feed
    if (exception is FeedLibraryException && t is TokyoFeedDataException && t.isDeveloperMode) {
        // Smart casts let the branch read exception.feedUrl and t.isDeveloperMode.
        findViewById<TokyoVocabularyTextView>(R.id.dev_copy_btn).visibility = View.VISIBLE
        findViewById<TokyoVocabularyTextView>(R.id.dev_open_btn).visibility = View.VISIBLE

        findViewById<TokyoVocabularyTextView>(R.id.dev_copy_btn).b {
            context.copyStringToClipboard(exception.feedUrl)
        }

        findViewById<TokyoVocabularyTextView>(R.id.dev_open_btn).b {
            try {
                // startActivity throws when no app can handle the intent, so the failure is caught
                // and logged instead of crashing.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(exception.feedUrl)))
            } catch (exc: Exception) {
                Timber.tag(TAG).e("Feed url is not a valid URI: ${exception.feedUrl}")
            }
        }
    } else {
        findViewById<TokyoVocabularyTextView>(R.id.dev_copy_btn).visibility = View.GONE
        findViewById<TokyoVocabularyTextView>(R.id.dev_open_btn).visibility = View.GONE
    }

    // The transition has to begin before visibility changes so that the reveal is animated.
    TransitionManager.beginDelayedTransition(this)
    visibility = View.VISIBLE
}

fun View.tintBackground(@ColorRes colorRes: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

fun View.toggleVisibility(gone: Boolean = true,
                          animate: Boolean = true,
                          animateGone: Boolean = true) {
    if (animate && parent is ViewGroup) {
        // Animating is skipped only when hiding a visible view with animateGone false, and showing
        // a hidden view always animates.
        val shouldAnimate = when (visibility) {
            View.VISIBLE -> animateGone
            else -> true
        }
        if (shouldAnimate) {
            TransitionManager.beginDelayedTransition(parent as ViewGroup)
        }
    }
    // INVISIBLE or GONE becomes VISIBLE. Anything else becomes GONE, or INVISIBLE when gone is
    // false.
    visibility = when (visibility) {
        View.INVISIBLE, View.GONE -> View.VISIBLE
        else -> if (gone) View.GONE else View.INVISIBLE
    }
}

fun View.visible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleIf(condition: Boolean, gone: Boolean = true) {
    // For example, condition false with gone false gives INVISIBLE, which keeps the view's layout
    // space.
    visibility =
            if (condition)
                View.VISIBLE
            else if (gone)
                View.GONE
            else
                View.INVISIBLE
}
