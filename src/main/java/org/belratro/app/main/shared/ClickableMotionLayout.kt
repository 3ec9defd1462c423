/*
 * A MotionLayout that keeps its child views tappable while the layout itself handles touches for
 * its motion transitions. Every touch is first dispatched normally. On ACTION_UP, a release close
 * to the remembered ACTION_DOWN point counts as a tap and clicks the visible children under the
 * down point. The listener given to `setOnClickListener` is stored rather than registered, and it
 * runs only when the layout rests at an end of the clickable state and both down and up fall
 * inside the first child. `downX`/`downY` are shared between touch dispatch and the slop check,
 * and stay null until an ACTION_DOWN arrives.
 */
package org.belratro.app.main.shared

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlin.math.roundToInt
import org.belratro.app.main.DimenRes
import org.belratro.app.main.IdRes
import org.belratro.app.main.StringRes
import org.belratro.app.utilities.extensions.dimen
import androidx.core.view.isVisible

internal class ClickableMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    // Clicks the visible children under the given point, descending into tagged containers in the clickable state.
    private fun ViewGroup.clickChildrenAt(x: Float?, y: Float?) {
        // Null coordinates mean no ACTION_DOWN has been recorded, so nothing is clicked.
        if (x == null || y == null) return

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue

            // The point is moved into the child's own coordinates. For example, x=120 over a child
            // with left=100, translationX=5 and scrollX=0 becomes 15. The descent happens before
            // the visibility check below.
            if (child.tag == context.getString(StringRes.clickableContainerTag) && currentState == IdRes.clickableState) {
                (child as? ViewGroup)?.clickChildrenAt(
                    x - child.left - child.translationX + child.scrollX,
                    y - child.top - child.translationY + child.scrollY
                )
            }

            if (!child.isVisible) continue

            // `getHitRect` gives the child's bounds in this parent's coordinates, translation
            // included, so it is compared directly with x and y.
            child.getHitRect(hitRect)
            if (hitRect.isPointInRect(x, y)) {
                child.callOnClick()
            }
        }
    }

    /**
     * One Rect is shared by all hit tests, and each test overwrites it.
     */
    private val hitRect = Rect()
    private var downX: Float? = null
    private var downY: Float? = null
    private var onClickAction: (() -> Unit)? = null

    /**
     * Coordinates are rounded to whole pixels. `Rect.contains` includes the left and top edges but
     * excludes the right and bottom ones.
     */
    private fun Rect.isPointInRect(x: Float?, y: Float?): Boolean {
        if (x == null || y == null) return false
        return contains(x.roundToInt(), y.roundToInt())
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The framework never receives this listener; it only runs from `dispatchTouchEvent`. A
        // null listener stores a lambda that does nothing.
        onClickAction = {
            l?.onClick(this)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The parent dispatch runs first, so MotionLayout still processes drags and transitions
        // before tap detection.
        val dispatched = super.dispatchTouchEvent(ev)
        if (!isInteractionEnabled) return dispatched

        when (ev?.action) {
            MotionEvent.ACTION_UP -> {
                // Taps are judged against the down point, and children are clicked at that same
                // down point.
                val isClickEvent = isClickWithinSlop(downX, ev.x, downY, ev.y)
                if (isClickEvent) {
                    clickChildrenAt(downX, downY)
                }

                // Exactly 0 or 1 means the transition is resting at one of its ends.
                if (currentState == IdRes.clickableState && (progress == 1.0f || progress == 0f)) {
                    // Only perform a click if the original down and up events were in the header portion of the layout.
                    getChildAt(0).getHitRect(hitRect)
                    if (hitRect.isPointInRect(ev.x, ev.y) && hitRect.isPointInRect(downX, downY) && !isInMidTransition()){
                        onClickAction?.invoke()
                    }
                }
                // A tap reports the event as consumed even if the parent dispatch did not.
                if (isClickEvent) return true
            }

            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
        }

        return dispatched
    }

    private fun isClickWithinSlop(
        downX: Float?,
        upX: Float,
        downY: Float?,
        upY: Float
    ): Boolean {
        // No tap is reported while progress is mid-transition, so a drag that ends near its start
        // still doesn't click.
        if (downX == null || downY == null || isInMidTransition()) return false
        val slop = context.dimen(DimenRes.clickSlop)
        // With a slop of 10px, down at (50,50) and up at (58,45) differ by 8 and 5, so it is a
        // tap. Up at (60,50) differs by exactly 10 and is not.
        return Math.abs(downX - upX) < slop && Math.abs(downY - upY) < slop
    }

    private fun isInMidTransition(): Boolean {
        val lowerBound = 0.05f
        val upperBound = 0.95f
        // Progress 0.3 counts as mid-transition, while 0.02 and 0.97 are treated as resting near
        // an end.
        return progress > lowerBound && progress < upperBound
    }
}
