/*
 * Builds the top bar of a screen from one of two sources. The first render takes a feed section
 * and filters its items by their link templates. The second takes a layout, a fragment and extra
 * items for bars that no section describes. Both call renderItems, which resets the back button,
 * the title click and the row of NavBarItemView children. The flags set by showBackButtonOnly,
 * forceStaticTitle and extendClickOnTitle are read by later render calls, so they must be set
 * before rendering.
 */
package com.android.app.ui.view.fixed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.app.R
import com.android.app.ui.ext.template
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.view.f_2

/**
 * The bar at the top of a screen: its title and one [NavBarItemView] per item of its section (back, menu, share),
 * whose links go to the screen's listener.
 */
class NavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * When set, this replaces the title in both render overloads.
     */
    private var staticTitle: String? = null
    /**
     * Only the section overload reads this.
     */
    private var backButtonOnly = false
    /**
     * Read by renderItems, so it applies from the next render on.
     */
    private var titleClickExtended = false

    init {
        inflate(context, R.layout.view_fixed_section_navigation_bar, this)
    }

    /** Draws the bar of [section]; [navBarSpace], the space that the content leaves under the bar, takes its height. */
    fun render(section: SectionModel, linkListener: f_2, showBackButton: Boolean, navBarSpace: View? = null) {
        // For example, take items [BACK, MENU, SHARE]. With showBackButton false and
        // backButtonOnly false, this keeps [MENU, SHARE]. With both true, it keeps [BACK].
        val items = section.getItemModels().filter { item ->
            val back = item.mainLink?.template() == TokyoLinkTemplate.BACK
            if (back) showBackButton else !backButtonOnly
        }
        renderItems(staticTitle ?: section.title(), items, linkListener)
        // Posting waits for layout, so the bar's measured height is copied into the spacer rather
        // than zero.
        navBarSpace?.let { space -> post { space.layoutParams = space.layoutParams.apply { height = this@NavigationBarView.height } } }
    }

    /**
     * Draws a bar that the feed does not hold, in the [layout] given: the [title] and the [extraModels] (a share
     * item is drawn only with [showShareButton]); a back button closes the [fragment]'s screen.
     */
    fun render(
        feedModel: FeedModel,
        layout: TokyoSectionLayout,
        fragment: Fragment,
        title: String = "",
        extraModels: List<ItemModel> = emptyList(),
        link: r? = null,
        showBackButton: Boolean = false,
        showShareButton: Boolean = false,
        navBarSpace: View? = null
    ) {
        // The layout is kept as the view's tag.
        tag = layout
        // Share items are dropped unless showShareButton is set. All other extra items stay.
        val items = extraModels.filter { showShareButton || it.mainLink?.template() != TokyoLinkTemplate.SHARE }
        // If the fragment does not implement f_2, the items are drawn with a null listener.
        renderItems(staticTitle ?: title, items, fragment as? f_2)
        // renderItems has just hidden the back button, so this shows it again when asked. Its
        // click goes to the activity's back handling, not to an item link.
        findViewById<View>(R.id.nav_bar_back_btn).apply {
            visibility = if (showBackButton) View.VISIBLE else View.GONE
            setOnClickListener { fragment.requireActivity().onBackPressed() }
        }
        // This replaces any title click set by renderItems. The click passes the first item with
        // the given link, and does nothing when there are no items.
        link?.let { l -> findViewById<View>(R.id.nav_bar_title_tv).setOnClickListener { (fragment as? f_2)?.handleLink(items.firstOrNull() ?: return@setOnClickListener, l) } }
        navBarSpace?.let { space -> post { space.layoutParams = space.layoutParams.apply { height = this@NavigationBarView.height } } }
    }

    private fun renderItems(title: String, items: List<ItemModel>, linkListener: f_2?) {
        // Hidden on every render. Only the fragment overload shows it again; the section overload
        // draws back as an item instead.
        findViewById<View>(R.id.nav_bar_back_btn).visibility = View.GONE
        findViewById<TextView>(R.id.nav_bar_title_tv).apply {
            text = title
            val back = items.firstOrNull { it.mainLink?.template() == TokyoLinkTemplate.BACK }
            // The null branch clears a listener left from an earlier render. mainLink is non-null
            // here because back was matched on its template.
            setOnClickListener(if (titleClickExtended && back != null) OnClickListener { linkListener?.handleLink(back, back.mainLink!!) } else null)
        }
        findViewById<LinearLayout>(R.id.nav_bar_items).apply {
            // Clearing first keeps repeated renders from stacking old item views.
            removeAllViews()
            items.forEach { item -> addView(NavBarItemView(context).apply { renderItem(item, linkListener) }) }
        }
    }

    /** Draws only the back button of the bars that follow. */
    fun showBackButtonOnly() {
        backButtonOnly = true
    }

    /** Shows [title] in place of the section's title. */
    fun forceStaticTitle(title: String) {
        staticTitle = title
        // The text also changes at once, without waiting for the next render.
        findViewById<TextView>(R.id.nav_bar_title_tv).text = title
    }

    /** A tap on the title follows the back link too. */
    fun extendClickOnTitle() {
        titleClickExtended = true
    }

    /** The bar's background shows as the content scrolls under it: clear at the top, opaque once scrolled by its height. */
    fun verticalScrollChanged(scrollY: Int) {
        // Multiplying before dividing keeps the integer result from truncating to zero. With
        // height 200: scrollY 50 gives 255*50/200 = 63, and scrollY 300 is clamped to 200, giving
        // 255. Before the bar has a height, the alpha is 255.
        background?.alpha = if (height > 0) (255 * scrollY.coerceIn(0, height) / height) else 255
    }
}
