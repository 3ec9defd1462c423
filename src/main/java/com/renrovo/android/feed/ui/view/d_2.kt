/*
 * A base FrameLayout for feed views that runs onCreate exactly once and then binds a model on
 * every render. Views inflated from XML reach that one-time step through onFinishInflate; views
 * made in code reach it through setup or render, and the created flag makes these paths share a
 * single call. render clears the old state with reset, stores the new model and listener, then
 * wires the main click view to onItemClicked. onItemClicked forwards the model's main link to the
 * listener.
 */
package com.renrovo.android.feed.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renrovo.android.feed.ui.models.b_2
import timber.log.Timber

/**
 * A view of the feed's list: it inflates its content ([getFrameLayoutContent]) once, draws a model ([render]) and
 * hands a tap on its main click view to the model's main link.
 */
abstract class d_2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in render before any click listener is wired, so onItemClicked always finds it set.
     */
    lateinit var linkListener: f_2

    var model: b_2? = null
        private set

    /**
     * Guards onCreate so the content is inflated once, even when onFinishInflate, setup and render
     * all call create.
     */
    private var created = false

    /**
     * The layout resource that the default onCreate inflates into this view.
     */
    abstract fun getFrameLayoutContent(): Int

    /** The view whose tap opens the model's main link; none when it is null. */
    open fun getMainClickView(model: b_2): View? = this

    /** Inflates the content; called once, before the first model is drawn. */
    open fun onCreate() {
        LayoutInflater.from(context).inflate(getFrameLayoutContent(), this, true)
    }

    /** Makes the view ready: its content is inflated and, in a list ([inList]), it spans the list's width. */
    fun setup(inList: Boolean) {
        // Outside a list the view keeps whatever layout params it already has.
        if (inList) layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        create()
    }

    /**
     * Views inflated from XML reach create here; views made in code reach it through setup or
     * render.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        create()
    }

    private fun create() {
        if (!created) {
            created = true
            onCreate()
        }
    }

    /** Draws [model]; its links go to [linkListener]. */
    open fun render(model: b_2, linkListener: f_2) {
        // Runs before reset, so a view used without setup still has its content when it draws.
        create()
        // reset runs before the new model and listener are stored, so a subclass's reset still
        // sees the previous model.
        reset()
        this.model = model
        this.linkListener = linkListener
        // The click lambda captures this call's model, so a reused view opens the link of the
        // model it drew last.
        getMainClickView(model)?.setOnClickListener { onItemClicked(model) }
    }

    /** Opens the model's main link. */
    open fun onItemClicked(model: b_2) {
        // A model without a main link makes the tap do nothing.
        model.mainLink?.let { linkListener.handleLink(model, it) }
    }

    /** Clears what an earlier model left, before the view draws another. */
    open fun reset() {
    }

    /**
     * log is a getter, so every access calls Timber.tag again.
     */
    companion object {
        /** The feed views' log. */
        @JvmStatic
        val log: Timber.Tree
            get() = Timber.tag("FeedView")
    }
}
