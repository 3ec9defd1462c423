/*
 * Sets how views look and behave: visibility, image loading through Coil, typefaces, shaped and
 * ripple backgrounds, margins, formatted times, keyboard focus, scrolling and clickable text. Most
 * helpers write a view property directly. onCollapseProgress keeps its listener for the app bar's
 * lifetime, while scrollToTop removes its own once scrolling stops.
 */
package org.belratro.app.utilities.extensions

import android.util.TypedValue
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.inSpans
import androidx.recyclerview.widget.RecyclerView
import coil.decode.SvgDecoder
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import org.belratro.app.utilities.ImageCorner
import org.belratro.app.utilities.helpers.DateFormatType

/**
 * Inflates with the view's own context, so inflated views take the same theme.
 */
val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/** Shows the view, or takes it out of the layout. */
fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE: a hidden view takes no space in the layout.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Loads the image at [url], with [corner]'s rounding and a [placeholder] colour while it loads, when given. */
fun ImageView.loadImage(url: String?, corner: ImageCorner? = null, placeholder: Int? = null) {
    // Coil's load replaces any earlier request on this ImageView, so a recycled list item shows
    // only its latest image.
    load(url) {
        // The radius is scaled from dp by density; for example, 4 dp at density 2.75 gives 11 px.
        if (corner != null) transformations(RoundedCornersTransformation(corner.radiusDp * resources.displayMetrics.density))
        // Here placeholder is an ARGB colour int, wrapped in a ColorDrawable that shows while the
        // image loads.
        if (placeholder != null) placeholder(ColorDrawable(placeholder))
    }
}

/** Loads an image that may be an SVG (a vector) as well as a bitmap. */
fun ImageView.loadSvgImage(url: String?) {
    // SvgDecoder.Factory takes only data that it detects as SVG, so bitmaps still go through the
    // default decoders.
    load(url) { decoderFactory(SvgDecoder.Factory()) }
}

/** A list item's touch feedback: clickable, with the theme's ripple drawn over it. */
fun View.applyDefaultStyle() {
    isClickable = true
    // The view is made clickable and focusable so that the ripple reacts to both touch and focus.
    isFocusable = true
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    // The ripple is set as the foreground, so it draws over the content and leaves the background
    // free.
    foreground = context.getDrawable(value.resourceId)
}

/** Bold or regular text, in the text's own typeface. */
fun TextView.setTextStyle(bold: Boolean) {
    // Creating from the current typeface keeps the font family and switches only the style.
    setTypeface(Typeface.create(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL))
}

/**
 * Rounds the corners of the view's background (a shape that keeps the background's tint), given
 * at the start and end edges, which swap in a right-to-left layout.
 */
fun View.setCornerRadii(topStart: Float = 0f, topEnd: Float = 0f, bottomEnd: Float = 0f, bottomStart: Float = 0f) {
    // Corners are given as start and end and mapped to physical corners; in a right-to-left
    // layout, topStart becomes the top-right corner.
    val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    val shape = ShapeAppearanceModel.builder()
        .setTopLeftCornerSize(if (rtl) topEnd else topStart)
        .setTopRightCornerSize(if (rtl) topStart else topEnd)
        .setBottomRightCornerSize(if (rtl) bottomStart else bottomEnd)
        .setBottomLeftCornerSize(if (rtl) bottomEnd else bottomStart)
        .build()
    // A background that is already a MaterialShapeDrawable is reused with its fill and tint; any
    // other background, or none, is replaced by a new MaterialShapeDrawable.
    val drawable = background as? MaterialShapeDrawable ?: MaterialShapeDrawable().also { background = it }
    drawable.shapeAppearanceModel = shape
}

/** Square corners for the view's background. */
fun View.clearCornerRadii() = setCornerRadii()

/** The theme's ripple (selectableItemBackground) as the view's background. */
fun View.setRippleBackground() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    // Unlike applyDefaultStyle, this replaces the background instead of setting the foreground.
    setBackgroundResource(value.resourceId)
}

/** Reads the attributes of [styleable] that this set gives, in [block]; the array is recycled after. */
fun AttributeSet.withStyleable(context: Context, styleable: IntArray, block: TypedArray.() -> Unit) {
    // With a default style attribute and style resource of 0, only the set's own values and the
    // theme's are read.
    val typedArray = context.theme.obtainStyledAttributes(this, styleable, 0, 0)
    try {
        typedArray.block()
    } finally {
        // Recycling in finally returns the array to its pool even when block throws; it must not
        // be used afterwards.
        typedArray.recycle()
    }
}

/** The time span from [start] to [end] (epoch milliseconds) in the device's time format; empty when either is unknown. */
fun TextView.setDurationText(start: Long?, end: Long?) {
    // getTimeFormat follows the user's 12- or 24-hour setting, giving for example "14:00 - 15:30"
    // or "2:00 PM - 3:30 PM".
    val format = DateFormat.getTimeFormat(context)
    text = if (start == null || end == null) "" else "${format.format(start)} - ${format.format(end)}"
}

/** Sets the view's left and right margins (pixels). */
fun View.setMargins(left: Float, right: Float) {
    // Only layout params that carry margins can be changed; any other kind is left as it is.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Fractions are truncated, so 12.8 px becomes 12.
    params.leftMargin = left.toInt()
    params.rightMargin = right.toInt()
    // Reassigning layoutParams requests a new layout, so the margins take effect.
    layoutParams = params
}

/** Writes the time [millis] (epoch milliseconds) as [type] gives it. */
fun TextView.setFormattedTime(millis: Long, type: DateFormatType) {
    // The when must cover every DateFormatType, so adding a type needs a new branch here.
    text = when (type) {
        DateFormatType.HOUR -> DateFormat.getTimeFormat(context).format(millis)
    }
}

/** Dims an item whose content has ended. */
fun View.applyEndedState(ended: Boolean) {
    // Alpha 0.6 marks an ended item, and 1 restores the normal look.
    alpha = if (ended) 0.6f else 1f
}

/**
 * Reports how far [appBar] has collapsed under [toolbar], 0 to 1: the progress runs over the last
 * toolbar height of the scroll, while the header passes under the toolbar.
 */
fun onCollapseProgress(appBar: AppBarLayout, toolbar: View, onProgress: (Float) -> Unit) {
    appBar.addOnOffsetChangedListener { layout, verticalOffset ->
        val span = toolbar.height.coerceAtLeast(1)
        val start = layout.totalScrollRange - span
        // For example, a 300 px scroll range and a 56 px toolbar give a start of 244; an offset of
        // -272 gives (272 - 244) / 56 = 0.5, and any offset above -244 gives 0.
        onProgress(((-verticalOffset - start).toFloat() / span).coerceIn(0f, 1f))
    }
}

/** Takes the focus and shows the soft keyboard for the view once it is laid out in its window. */
fun View.requestFocusWithKeyboard() {
    // post defers the work until the view is attached and laid out, when it can take focus and the
    // input method can attach to it.
    post {
        requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is a request that the system may decline, for example when a hardware
        // keyboard is present.
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** Scrolls the list back to its first item; [onTop] runs once it is there. */
fun RecyclerView.scrollToTop(onTop: () -> Unit = {}) {
    // Already at the top: onTop runs at once, because no scroll would follow to report idle.
    if (!canScrollVertically(-1)) {
        onTop()
        return
    }
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The listener removes itself before calling onTop, so it fires once and later
                // scrolls do not call it again.
                recyclerView.removeOnScrollListener(this)
                onTop()
            }
        }
    })
    // The listener was added first, so the state changes of this scroll are not missed.
    smoothScrollToPosition(0)
}

/** Makes the links of the text (its clickable spans) react to taps, or not. */
fun TextView.setLinkEnabled(enabled: Boolean) {
    // LinkMovementMethod routes taps to ClickableSpans; with null, the spans stay drawn but do
    // nothing.
    movementMethod = if (enabled) LinkMovementMethod.getInstance() else null
}

/** Shows [text], whose clickable spans react to taps. */
fun TextView.setClickableText(text: CharSequence) {
    this.text = text
    setLinkEnabled(true)
}

fun TextView.setUnderlined(underlined: Boolean) {
    // Sets or clears only the underline bit, leaving the paint's other flags as they are.
    paintFlags = if (underlined) paintFlags or Paint.UNDERLINE_TEXT_FLAG else paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

/** Ends the text with an ellipsis where it is cut, or not when [enabled] is false. */
fun TextView.ellipsizeEnd(enabled: Boolean) {
    // The ellipsis appears only where maxLines or a single line cuts the text.
    ellipsize = if (enabled) TextUtils.TruncateAt.END else null
}

/** Gives the view the background that the style [style] names (a style applied after the view is made). */
fun View.applyStyle(style: Int) {
    // Reads only the background attribute from the style; a style without one leaves the current
    // background.
    val attributes = context.obtainStyledAttributes(style, intArrayOf(android.R.attr.background))
    attributes.getDrawable(0)?.let { background = it }
    // Recycled after reading, as obtainStyledAttributes requires.
    attributes.recycle()
}

/** Loads the SVG image at [url], showing [fallbackDrawable] while it loads and where it fails. */
fun ImageView.loadSvgImage(url: String?, fallbackDrawable: android.graphics.drawable.Drawable?) {
    load(url) {
        decoderFactory(SvgDecoder.Factory())
        placeholder(fallbackDrawable)
        error(fallbackDrawable)
        // The same drawable covers three cases: while the image loads, when loading fails, and
        // when url is null.
        fallback(fallbackDrawable)
    }
}

/** Gives the view the background that the theme attribute [backgroundAttr] names (a drawable or a colour). */
fun View.applyNocStyle(backgroundAttr: Int) {
    val value = TypedValue()
    // An attribute that the theme does not define changes nothing.
    if (!context.theme.resolveAttribute(backgroundAttr, value, true)) return
    // A reference is applied as a resource; an inline colour has resourceId 0 and is applied as
    // the colour in data.
    if (value.resourceId != 0) setBackgroundResource(value.resourceId) else setBackgroundColor(value.data)
}

/** Calls [onAlpha] with the header's opacity as the app bar collapses under [toolbar]: 1 expanded, 0 collapsed. */
fun AppBarLayout.bindAlpha(toolbar: View, onAlpha: (Float) -> Unit) = onCollapseProgress(this, toolbar) { onAlpha(1f - it) }
/** A title line's style: the text in bold. */
fun TextView.applyTitleStyle() {
    setTextStyle(true)
}

/** Enables or disables the view, dimming it while disabled. */
fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
    // isEnabled stops clicks, and the half opacity shows the disabled state.
    alpha = if (enabled) 1f else 0.5f
}

/** Back to the view's resting look: no running animation, fully opaque, not moved or scaled. */
fun View.resetState() {
    // The running animation is cancelled first, so it cannot write its values over the resets
    // below.
    animate().cancel()
    alpha = 1f
    translationX = 0f
    translationY = 0f
    scaleX = 1f
    scaleY = 1f
}

/** A link in a text, drawn in [color]; a tap runs [onClick]. */
class ColoredClickableSpan(private val color: Int, private val onClick: () -> Unit) : ClickableSpan() {
    /**
     * Calls the constructor's lambda; the tapped View is not passed on.
     */
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link style, a link colour and an underline; the colour is then
        // overwritten and the underline kept.
        super.updateDrawState(ds)
        ds.color = color
    }
}

/** Appends what [widgetUpdate] appends as a link drawn in [color]; a tap runs [onClick]. */
fun SpannableStringBuilder.appendClickableSpan(
    color: Int,
    onClick: () -> Unit,
    widgetUpdate: SpannableStringBuilder.() -> Unit,
): SpannableStringBuilder = inSpans(ColoredClickableSpan(color, onClick), builderAction = widgetUpdate)
