/*
 * Provides an app bar that turns on lift-on-scroll but sets the lifted state itself from whichever
 * RecyclerView or ScrollView is assigned to it. Assigning either property registers a scroll
 * listener right away, attaching to a window registers them again, and detaching removes them. The
 * bar is lifted whenever the list's vertical scroll offset or the scroll view's scrollY is
 * anything but zero.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import org.belratro.app.shared.SharedStyles
import org.belratro.app.utilities.extensions.color

open class OlympicsAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppBarLayout(context, attrs, defStyleAttr) {

    var recyclerView: RecyclerView? = null
        set(value) {
            field = value
            registerScrollListeners()
        }
    var scrollView: ScrollView? = null
        set(value) {
            field = value
            registerScrollListeners()
        }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // An offset of 0 means the list sits at its top, so the bar drops; any scroll away
            // from the top lifts it.
            setLifted(recyclerView.computeVerticalScrollOffset() != 0)
        }
    }
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        syncLiftWithScroll(this@OlympicsAppBarLayout)
    }

    init {
        setBackgroundColor(context.color(SharedStyles.appBarBackgroundColor))
        setLiftOnScroll(true)
    }

    private fun syncLiftWithScroll(layout: OlympicsAppBarLayout) {
        setLifted(layout.scrollView?.scrollY != 0)
    }

    protected fun registerScrollListeners() {
        recyclerView?.addOnScrollListener(scrollListener)
        scrollView?.viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerScrollListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recyclerView?.removeOnScrollListener(scrollListener)
        scrollView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
    }

    /**
     * Final because init calls it, so no subclass override can run before that subclass has
     * initialized its own fields.
     */
    final override fun setBackgroundColor(@ColorInt color: Int) = super.setBackgroundColor(color)
}
