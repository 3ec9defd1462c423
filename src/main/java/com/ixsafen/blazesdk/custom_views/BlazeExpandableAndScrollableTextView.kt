/*
 * A text view shows HTML descriptions, collapsed to two ellipsized lines or expanded to ten
 * scrollable lines. configure stores the playable, parses the HTML into formattedText with its
 * links rewrapped, then calls applyExpandState. Every touch goes through a GestureDetector that
 * calls this view's listener methods. A tap on a link fires the link; any other tap flips
 * isDescriptionExpanded on the playable and reapplies the state. While expanded, onDown keeps the
 * parent from intercepting scrollable text, and onScroll gives the gesture back when it cannot
 * scroll the swiped way; the scroll position is saved on the playable as a fraction.
 */
package com.ixsafen.blazesdk.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.text.getSpans
import androidx.core.view.OneShotPreDrawListener
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.PlayerModelTag
import com.ixsafen.blazesdk.shared.BlazeSDK
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlin.math.max

internal class BlazeExpandableAndScrollableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BlazeTextView(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {

    companion object {
        // Images embedded in the description are not rendered
        private fun resolveImage(source: String): Drawable? = null
    }

    /**
     * This is nullable because init builds it inside a try; if that fails, touch events bypass
     * gesture handling.
     */
    private var gestureDetector: GestureDetector? = null
    /**
     * applyExpandState reassigns this to text on every toggle, so a toggle never parses the HTML
     * again.
     */
    var formattedText: SpannableString? = null
    private val collapsedMaxLines: Int = 2
    private val expandedMaxLines: Int = 10
    /**
     * The signs follow canScrollVertically: a negative value asks about scrolling up, a positive
     * value about scrolling down.
     */
    private val scrollUpDirection: Int = -1
    private val scrollDownDirection: Int = 1
    /**
     * The expand flag and scroll fraction live on this playable, so they survive when the view is
     * rebound; while it is null, toggling and scroll saving do nothing.
     */
    var expandableState: PlayerModelTag? = null

    /**
     * This is true from onDown until the first onScroll or an up/cancel, so the parent check in
     * onScroll runs once per gesture.
     */
    private var isTouching = false
    var expandListener: ((TextView) -> Unit)? = null

    /** Where a tapped link goes, when set (else the link opens in its app). */
    var linkClickListener: ((String) -> Unit)? = null

    /** Shows [description] (HTML) for [playable] in the playable's expand state; a tapped link goes to [onLinkClicked]. */
    fun configure(playable: BlazePlayableItem, description: String, onLinkClicked: (String) -> Unit) {
        linkClickListener = onLinkClicked
        expandableState = playable
        formattedText = parseHtml(description)
        // This must run last, because it reads expandableState and formattedText.
        applyExpandState()
    }

    init {
        try {
            maxLines = collapsedMaxLines
            ellipsize = TextUtils.TruncateAt.END
            gestureDetector = GestureDetector(context, this)
            // With long press off, a held press still ends in onSingleTapUp instead of
            // onLongPress.
            gestureDetector?.setIsLongpressEnabled(false)
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    fun parseHtml(description: String): SpannableString {
        return try {
            // The input is percent-decoded first; for example, "%3Cb%3E" becomes "<b>". A
            // malformed escape throws, and the catch then returns empty text.
            val decoded = URLDecoder.decode(description, StandardCharsets.UTF_8.toString())

            val spanned =
                HtmlCompat.fromHtml(
                    decoded, HtmlCompat.FROM_HTML_MODE_LEGACY,
                    { resolveImage(it) }, null,
                )

            // The mutable copy takes the span swaps while the loop reads the untouched original.
            val spannedLink = SpannableString(spanned)

            // Each URLSpan is replaced over the same range by a UrlClickSpan bound to this view.
            spanned.getSpans<URLSpan>().forEach { span ->
                val start: Int = spanned.getSpanStart(span)
                val end: Int = spanned.getSpanEnd(span)
                val url = span.url
                spannedLink.setSpan(
                    UrlClickSpan(this, url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannedLink.removeSpan(span)
            }

            spannedLink
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
            SpannableString("")
        }
    }

    fun applyExpandState() {
        // Without a playable, nothing changes, not even the text.
        val model = (expandableState as BlazePlayableItem?) ?: return

        if (model.isDescriptionExpanded) {
            movementMethod = ScrollingMovementMethod.getInstance()
            maxLines = expandedMaxLines

            // Ellipsizing would hide text that is meant to be reached by scrolling.
            ellipsize = null
            val savedScroll = model.descriptionScrollingPercentage
            // The saved fraction goes to ScrollRestoreRunnable, which runs once before the next
            // draw, after layout for the new maxLines exists.
            OneShotPreDrawListener.add(
                this, ScrollRestoreRunnable(this, this, savedScroll)
            )
        } else {
            movementMethod = null
            maxLines = collapsedMaxLines
            // If the view was scrolled, onScrollChanged then saves 0, so the next expand starts at
            // the top.
            scrollTo(0, 0)
            ellipsize = TextUtils.TruncateAt.END
        }

        text = formattedText
    }

    override fun onDown(event: MotionEvent): Boolean {
        isTouching = true
        try {
            val model = (expandableState as BlazePlayableItem?)
            // Collapsed text never blocks the parent, so swipes pass through to it.
            if (model == null || !model.isDescriptionExpanded) return true

            // Check if we can scroll in either direction
            val canScrollUp = canScrollVertically(scrollUpDirection)
            val canScrollDown = canScrollVertically(scrollDownDirection)

            // Expanded text that fits in the view also leaves the parent free to intercept.
            if (!canScrollUp && !canScrollDown) return true
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
            return true
        }

        // If we can scroll, block parent from intercepting
        parent.requestDisallowInterceptTouchEvent(true)
        return true
    }

    override fun onShowPress(event: MotionEvent) {}

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        try {
            val layout = layout
            if (layout != null) {
                val spanned = text as? Spanned
                if (spanned != null) {
                    val action = event.action
                    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                        // This converts view coordinates to layout coordinates; for example, y=50
                        // with top padding 10 and scrollY 40 becomes 80.
                        val x = event.x.toInt() - totalPaddingLeft + scrollX
                        val y = event.y.toInt() - totalPaddingTop + scrollY

                        val line = layout.getLineForVertical(y)
                        val off = layout.getOffsetForHorizontal(line, x.toFloat())

                        val links = spanned.getSpans(off, off, ClickableSpan::class.java)
                        if (links.isNotEmpty()) {
                            // Only UP opens the link, but any hit on a link returns early so the
                            // tap does not also toggle.
                            if (action == MotionEvent.ACTION_UP) links[0].onClick(this)
                            return true
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
        // Taps off a link, or after an error, flip the expand state.
        return handleToggleExpand()
    }

    private fun handleToggleExpand(): Boolean {
        val model = (expandableState as BlazePlayableItem?) ?: return true
        model.isDescriptionExpanded = !(model.isDescriptionExpanded)
        applyExpandState()
        return true
    }

    override fun onLongPress(event: MotionEvent) {}

    /**
     * This consumes flings without acting on them.
     */
    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float,
    ): Boolean {
        return true
    }

    override fun onScroll(
        e1: MotionEvent?, e2: MotionEvent,
        distanceX: Float, distanceY: Float,
    ): Boolean {

        if (isTouching) {
            // distanceY < 0 => content would scroll toward its top
            // otherwise => content would scroll toward its bottom
            val swipingUp = distanceY < 0

            val canScrollInRequestedDirection = try {
                if (swipingUp) {
                    canScrollVertically(scrollUpDirection)
                } else {
                    canScrollVertically(scrollDownDirection)
                }
            } catch (t: Throwable) {
                BlazeSDK.globalThrowableCatcher(t, null)
                // If we can't tell, lean toward letting the parent handle the gesture
                false
            }

            // If we cannot scroll in the direction the user is trying to scroll,
            // reclaim the touch stream for the parent.
            if (!canScrollInRequestedDirection) {
                // This undoes the block from onDown so the parent can take over the swipe.
                parent.requestDisallowInterceptTouchEvent(false)
            }

            isTouching = false
        }

        return true
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val textLayout = layout ?: return

        val contentHeight = textLayout.height
        val viewHeight = height
        // For example, content 600 and view 200 give maxScroll 400, and scrollY 100 then saves
        // 0.25; content that fits saves 0.
        val maxScroll = max(0, (contentHeight - viewHeight))

        val expandableTag = (expandableState as BlazePlayableItem?) ?: return

        val percentage = if (maxScroll > 0) {
            scrollY.toFloat() / maxScroll
        } else 0f
        expandableTag.descriptionScrollingPercentage = percentage
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            // Reset touch flag when the gesture ends
            val action = event.action
            // Plain taps produce no onScroll, so the flag is also cleared here.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                isTouching = false
            }
            gestureDetector?.onTouchEvent(event)

            val model = (expandableState as BlazePlayableItem?)
            // Only expanded text reaches TextView handling, where ScrollingMovementMethod scrolls
            // it; collapsed text consumes the event here.
            if (model != null && model.isDescriptionExpanded) {
                super.onTouchEvent(event)
            } else true
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
            false
        }
    }
}
