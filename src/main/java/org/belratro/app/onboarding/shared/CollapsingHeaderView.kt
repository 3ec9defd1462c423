/*
 * An app bar header that fills its image, toolbar, two title lines and side padding from XML
 * attributes, and lifts itself while a linked RecyclerView is scrolled away from the top.
 * Assigning recyclerView adds the shared scrollListener to that list. Attaching to the window adds
 * it again, and detaching removes it. The listener feeds the list's scroll offset into setLifted,
 * which works with isLiftOnScroll set in init.
 */
package org.belratro.app.onboarding.shared

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import org.belratro.app.onboarding.CollapsingHeaderStyleable
import org.belratro.app.onboarding.OnboardingColors
import org.belratro.app.onboarding.databinding.CollapsingHeaderBinding
import org.belratro.app.utilities.extensions.applyTitleStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.resolveThemeAttr
import org.belratro.app.utilities.extensions.setVisible

internal class CollapsingHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppBarLayout(context, attrs, defStyleAttr) {
    private val binding = CollapsingHeaderBinding.inflate(layoutInflater, this)
    val toolbar: MaterialToolbar = binding.tbHeader

    /**
     * The setter adds the listener to the new list at once, so a list assigned while the view is
     * already attached still drives the lifted state.
     */
    var recyclerView: RecyclerView? = null
        set(value) {
            field = value
            registerScrollListener()
        }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The offset is 0 only at the very top. After scrolling 40px down it is 40, so the bar
            // lifts; back at the top it returns to 0 and the bar drops.
            val currentScroll = recyclerView.computeVerticalScrollOffset()
            // Update the app bar state depending on whether the list is scrolled away from the top
            this@CollapsingHeaderView.setLifted(currentScroll != 0)
        }
    }

    init {
        setBackgroundColor(context.resolveThemeAttr(android.R.attr.windowBackground))

        val attributes = CollapsingHeaderStyleable.attributes
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, attributes, 0, 0).apply {
                try {
                    val drawable = getDrawable(CollapsingHeaderStyleable.imageSrc)
                    binding.ivHeader.setImageDrawable(drawable)
                    // The image container is shown only when imageSrc gives a drawable. The
                    // toolbar is shown when there is a drawable or when toolbarVisible is true,
                    // which defaults to false.
                    binding.clImageContainer.setVisible(drawable != null)
                    binding.tbHeader.setVisible(
                        drawable != null || this.getBoolean(
                            CollapsingHeaderStyleable.toolbarVisible, false
                        )
                    )

                    binding.tvTitle1.text = getString(CollapsingHeaderStyleable.titleLine1)
                    binding.tvTitle2.text = getString(CollapsingHeaderStyleable.titleLine2)
                    binding.tvTitle2.applyTitleStyle()

                    // compact true picks paddingWide and false or unset picks paddingNarrow. The
                    // result is applied only to the left and right of llContent.
                    val padding = context.dimen(
                        if (getBoolean(CollapsingHeaderStyleable.compact, false)) {
                            OnboardingColors.paddingWide
                        } else {
                            OnboardingColors.paddingNarrow
                        }
                    )
                    binding.llContent.setPadding(padding, 0, padding, 0)
                } finally {
                    // The recycle in finally returns the TypedArray even if a read above throws.
                    recycle()
                }
            }
        }

        // The bottom padding and lift-on-scroll are set whether or not attrs were given.
        setPadding(0, 0, 0, context.dimen(OnboardingColors.bottomPadding))
        isLiftOnScroll = true
    }

    private fun registerScrollListener() {
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerScrollListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the listener on detach stops the list from calling setLifted on a view that is
        // no longer shown.
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    /**
     * Expects a valid string resource id. Unlike setTitleLine2, 0 is passed straight to setText.
     */
    fun setTitleLine1(@StringRes title: Int) {
        binding.tvTitle1.setText(title)
    }

    fun setTitleLine2(@StringRes title: Int) {
        // 0 is not a resource id, so it clears the second line instead of resolving a string.
        if (title == 0) {
            binding.tvTitle2.text = ""
        } else {
            binding.tvTitle2.setText(title)
        }
    }
}
