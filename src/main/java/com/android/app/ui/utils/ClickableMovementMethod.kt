/*
 * Lets a TextView react to taps on ClickableSpans. A press highlights the span under the finger
 * and a release fires it, reporting a URLSpan's text and URL to the callback first. Touches
 * outside any span clear the selection and return false.
 */
package com.android.app.ui.utils

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickableMovementMethod(private val linkClickedCallback: LinkClickCallback) : BaseMovementMethod() {
    interface LinkClickCallback {
        fun onLinkClicked(text: String, url: String)
    }

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    /**
     * Only ACTION_DOWN and ACTION_UP are handled. The touch point is moved into layout coordinates
     * by removing padding and adding scroll, so a tap at y=50 with 10px top padding and 20px
     * scroll looks up the line at y=60.
     */
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val spans = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (spans.isNotEmpty()) {
                // On release the first span at the offset is used. For a URLSpan, the text between
                // its start and end is cut from the widget text and passed with its url before
                // onClick runs.
                if (action == MotionEvent.ACTION_UP) {
                    val span = spans[0]
                    if (span is URLSpan) {
                        val startIndex = (widget.text as SpannableString).getSpanStart(span)
                        val endIndex = (widget.text as SpannableString).getSpanEnd(span)
                        val text = (widget.text as SpannableString).subSequence(startIndex, endIndex).toString()

                        linkClickedCallback.onLinkClicked(text, span.url)
                    }
                    span.onClick(widget)
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]))
                }
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        }
        return false
    }

    override fun canSelectArbitrarily(): Boolean {
        return false
    }
}
