/*
 * Builds one widget item from plain views and binds it to a moment, story or video. The
 * constructor stacks the thumbnail, the title and three text boxes. initVariables runs on each
 * bind: it drops the previous bind's layout listeners, loads the thumbnail and styles each overlay
 * from the item's read and live state. onMeasure then sizes the item from the container and the
 * item ratio stored at bind time.
 */
package com.ixsafen.blazesdk.widgets.ui

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import coil.load
import coil.transform.RoundedCornersTransformation
import com.ixsafen.blazesdk.databinding.WidgetItemBinding
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.style.widgets.BlazeViewType
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemTextStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.utils.ui.ContainerSizeProvider
import com.ixsafen.blazesdk.widgets.contracts.WidgetLayoutTransformer

/**
 * One widget item: the thumbnail, with the title, status indicator, badge and duration of the item's read/live
 * state over it. A row item takes the container's height and a grid item its cell's width; the other side follows
 * the layout's item ratio (width / height).
 */
internal class WidgetItemCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * CENTER_CROP fills the whole item and crops whatever overflows.
     */
    val thumbnail = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val title = TextView(context)
    val statusIndicator = TextView(context)
    val badge = TextView(context)
    val duration = TextView(context)
    val badgeBackground = View(context)
    val indicatorBackground = View(context)
    val durationBackground = View(context)
    val badgeImage = ImageView(context)
    val indicatorImage = ImageView(context)
    val durationImage = ImageView(context)

    private var containerSizeProvider: ContainerSizeProvider? = null
    private var viewType = BlazeViewType.ROW_VIEW
    private var itemRatio: Float? = null
    /**
     * Pairs of view and listener, kept so the next bind can remove exactly what this one added.
     */
    private val layoutListeners = mutableListOf<Pair<View, View.OnLayoutChangeListener>>()

    init {
        // Children added later draw on top, so the thumbnail is the bottom layer and the boxes sit
        // above the title.
        addView(thumbnail, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        addBox(statusIndicator, indicatorBackground, indicatorImage, Gravity.TOP or Gravity.START)
        addBox(badge, badgeBackground, badgeImage, Gravity.BOTTOM or Gravity.START)
        addBox(duration, durationBackground, durationImage, Gravity.TOP or Gravity.END)
    }

    /** [text] over its background and image, which take the text's size and its layout listener draws. */
    private fun addBox(text: TextView, background: View, image: ImageView, gravity: Int) = addView(
        object : FrameLayout(context) {
            // The box takes the text's measured size, and its background and image are measured to
            // exactly that size; they are added first, so they draw beneath the text.
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                text.measure(widthMeasureSpec, heightMeasureSpec)
                val width = MeasureSpec.makeMeasureSpec(text.measuredWidth, MeasureSpec.EXACTLY)
                val height = MeasureSpec.makeMeasureSpec(text.measuredHeight, MeasureSpec.EXACTLY)
                background.measure(width, height)
                image.measure(width, height)
                setMeasuredDimension(text.measuredWidth, text.measuredHeight)
            }
        }.apply {
            addView(background)
            addView(image)
            addView(text)
        },
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity),
    )

    fun initVariables(
        binding: WidgetItemBinding,
        containerSizeProvider: ContainerSizeProvider,
        widgetModel: WidgetLayoutTransformer,
        viewType: BlazeViewType,
        layout: BlazeWidgetLayout,
        onWidgetDrew: (widgetWidth: Int, widgetHeight: Int, videoDurationSeconds: Float, position: Int, duration: Int) -> Unit,
        accessibilityIdentifier: String,
    ) {
        this.containerSizeProvider = containerSizeProvider
        // Without this, a recycled view would keep the listeners of earlier items and run them
        // alongside the new ones.
        layoutListeners.forEach { (view, listener) -> view.removeOnLayoutChangeListener(listener) }
        layoutListeners.clear()
        this.viewType = viewType
        itemRatio = layout.itemRatio
        contentDescription = accessibilityIdentifier
        val style = layout.widgetItemStyle
        val moment = widgetModel as? MomentModel
        val story = widgetModel as? StoryModel
        val video = widgetModel as? VideoModel
        // The first model type that matches gives the read flag; anything else counts as unread.
        val isRead = moment?.isRead ?: story?.isRead ?: video?.isRead ?: false
        // Only stories carry a live flag; moments and videos are never live here.
        val isLive = story?.isLive ?: false
        // Picks one of four values by live and read state; for example, live and read gives
        // liveRead.
        fun <T> stateOf(liveUnread: T, liveRead: T, unread: T, read: T) =
            if (isLive) (if (isRead) liveRead else liveUnread) else if (isRead) read else unread

        // orEmpty binds only to the video's list, so the result is never null, and it is empty
        // when no model has thumbnails.
        val thumbnails = moment?.thumbnails ?: story?.thumbnails ?: video?.thumbnails.orEmpty()
        // Prefers the thumbnail of the style's type, then the first thumbnail, then the moment's
        // own URL or the video's preview URL.
        val url = (thumbnails.firstOrNull { it.type == style.image.thumbnailType } ?: thumbnails.firstOrNull())
            ?.rendition?.url ?: moment?.getThumbnailUrl() ?: video?.previewUrl
        thumbnail.load(url) {
            // A placeholder is set only when the style has a background colour.
            style.image.backgroundColor?.let { placeholder(ColorDrawable(it)) }
            transformations(RoundedCornersTransformation(style.image.cornerRadius.toPx.toFloat()))
        }

        title.isVisible = style.title.isVisible
        title.text = moment?.title ?: story?.title ?: video?.title
        // The title's style follows only the read state; being live does not change it.
        title.applyStyle(if (isRead) style.title.readState else style.title.unreadState)

        val indicator = style.statusIndicator
        val indicatorState = indicator.run { stateOf(liveUnreadState, liveReadState, unreadState, readState) }
        // The indicator shows only when the style and the chosen state both allow it, and showBox
        // also hides the box around the text.
        statusIndicator.showBox(indicator.isVisible && indicatorState.visible)
        statusIndicator.text = indicatorState.text
        // Passing null leaves the text's own background as it was.
        statusIndicator.applyStyle(indicatorState.textStyle, null)
        (statusIndicator.parent as View).addItemLayoutListener(StatusLayoutListener(indicatorState, binding, this))

        val badgeState = style.badge.run { stateOf(liveUnreadState, liveReadState, unreadState, readState) }
        badge.showBox(style.badge.isVisible && badgeState.isVisible)
        badge.text = badgeState.text
        badge.applyStyle(badgeState.textStyle, null)
        (badge.parent as View).addItemLayoutListener(BadgeLayoutListener(badgeState, binding, this))

        // Takes the moment's or the video's duration; stories give 0, which hides the box.
        val seconds = (moment?.duration ?: video?.duration)?.toInt() ?: 0
        val durationState = style.durationElement.run { stateOf(liveUnreadState, liveReadState, unreadState, readState) }
        duration.showBox(style.durationElement.isVisible && seconds > 0)
        // Minutes and two-digit seconds, so 65 gives "1:05" and 3600 gives "60:00"; the text is
        // set even while the box is hidden.
        duration.text = "%d:%02d".format(seconds / 60, seconds % 60)
        duration.applyStyle(durationState.textStyle, null)
        (duration.parent as View).addItemLayoutListener(DurationLayoutListener(durationState, binding, this))
        // Asks for a new measure so that onMeasure uses the ratio and view type of this bind.
        requestLayout()
    }

    /** Stops the thumbnail's animation, if the loaded image is an animated one. */
    fun stopAnimatedThumanil() {
        (thumbnail.drawable as? Animatable)?.stop()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val ratio = itemRatio
        val container = containerSizeProvider?.getContainerSize()
        // Falls back to the given specs until the item is bound, when the ratio is missing or not
        // positive, or when no container size is available.
        if (ratio == null || ratio <= 0f || container == null) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val (width, height) = when (viewType) {
            // A row item ignores the incoming specs: a container height of 300 and a ratio of 0.5
            // give 150 by 300.
            BlazeViewType.ROW_VIEW -> (container.height * ratio).toInt() to container.height
            // A grid item keeps its given width: a width of 200 and a ratio of 0.5 give 200 by
            // 400.
            BlazeViewType.GRID_VIEW -> MeasureSpec.getSize(widthMeasureSpec).let { it to (it / ratio).toInt() }
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    private fun View.addItemLayoutListener(listener: View.OnLayoutChangeListener) {
        addOnLayoutChangeListener(listener)
        layoutListeners += this to listener
    }

    private fun TextView.showBox(visible: Boolean) {
        isVisible = visible
        (parent as View).isVisible = visible
    }

    /**
     * A null letter spacing, font or background leaves the view's current value in place, so on a
     * reused view it may remain from an earlier bind.
     */
    private fun TextView.applyStyle(style: BlazeWidgetItemTextStyle, backgroundColor: Int? = style.backgroundColor) {
        setTextColor(style.textColor)
        textSize = style.textSize
        maxLines = style.maxLines
        gravity = style.gravity
        style.letterSpacing?.let { letterSpacing = it }
        style.fontResId?.let { typeface = ResourcesCompat.getFont(context, it) }
        backgroundColor?.let { setBackgroundColor(it) }
    }
}
