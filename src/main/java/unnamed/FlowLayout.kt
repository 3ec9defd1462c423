/*
 * Lays out child views in rows that wrap, and centres each row horizontally. onMeasure measures
 * every child at its unconstrained size and applies the wrapping rule to add up the row heights.
 * onLayout then applies the same rule to those measured sizes and passes each finished row to
 * layoutLine to be placed. A row breaks when it already holds maxItemsPerLine children, or when
 * the next child plus itemSpacing would exceed the width. Both passes must use identical break
 * conditions, or the height reserved during measuring will not match the rows that are placed.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.urbanairship.android.layout.util.t
import kotlin.math.max

class FlowLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {
  private val minTouchWidth: Int
  private val minTouchHeight: Int
  var itemSpacing: Int = 0
  var lineSpacing: Int = 0
  /**
   * The default is Int.MAX_VALUE, so rows break only on width unless a caller lowers this.
   */
  var maxItemsPerLine: Int

  init {
    maxItemsPerLine = Int.MAX_VALUE
    minTouchWidth = t.B(context, 44)
    minTouchHeight = t.B(context, 44)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val calculatedHeight: Int
    val maxWidth = View.MeasureSpec.getSize(widthMeasureSpec)
    val count = childCount

    var lineWidth = 0
    var lineHeight = 0
    var currentItemsPerLine = 0
    var fullHeight = 0

    for (i in 0 until count) {
      val child = getChildAt(i)
      // Measure each child at its natural size
      child.measure(
        View.MeasureSpec.makeMeasureSpec(
          0,
          View.MeasureSpec.UNSPECIFIED
        ),
        View.MeasureSpec.makeMeasureSpec(
          0,
          View.MeasureSpec.UNSPECIFIED
        )
      )

      // Check for start of a new line
      if (currentItemsPerLine >= maxItemsPerLine ||
        lineWidth + child.measuredWidth + (if (currentItemsPerLine > 0) itemSpacing else 0) > maxWidth
      ) {
        // This closes the previous row by adding its tallest child plus lineSpacing. For example,
        // with width 300, spacing 20 and child widths 100, 100 and 150, the third child gives 220
        // + 20 + 150 = 390, which is over 300, so it starts a new row.
        fullHeight += lineHeight + lineSpacing
        lineWidth = child.measuredWidth
        lineHeight = child.measuredHeight
        currentItemsPerLine = 1

        continue
      }

      // Otherwise, the child is added to the current line, and the current line's height is adjusted
      lineHeight = max(lineHeight, child.measuredHeight)
      lineWidth += child.measuredWidth + if (currentItemsPerLine > 0) itemSpacing else 0
      currentItemsPerLine++
    }

    // The last row's height is added here, with no lineSpacing after it.
    calculatedHeight = fullHeight + lineHeight

    // The width is the spec's size whatever its mode. The height goes through resolveSize, which
    // uses an EXACTLY size as given, caps the result at an AT_MOST limit, and otherwise keeps the
    // calculated height.
    setMeasuredDimension(maxWidth, View.resolveSize(calculatedHeight, heightMeasureSpec))
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    val maxWidth = measuredWidth
    val lineItems: MutableList<View> = ArrayList()

    var y = 0
    var lineHeight = 0
    var lineWidth = 0

    for (i in 0 until childCount) {
      val child = getChildAt(i)
      val cw = child.measuredWidth
      val ch = child.measuredHeight

      if (lineItems.size >= maxItemsPerLine ||
        lineWidth + cw + (if (lineItems.isNotEmpty()) itemSpacing else 0) > maxWidth
      ) {
        layoutLine(lineItems, maxWidth, y)
        y += lineHeight + lineSpacing
        lineItems.clear()

        lineHeight = 0
        lineWidth = 0
      }

      lineItems.add(child)
      // Spacing counts only before the second and later items of a row, which matches the check
      // above and the measure pass.
      lineWidth += cw + if (lineItems.size > 1) itemSpacing else 0
      lineHeight = max(lineHeight, ch)
    }

    if (lineItems.isNotEmpty()) {
      layoutLine(lineItems, maxWidth, y)
    }
  }

  private fun layoutLine(lineItems: List<View>, maxWidth: Int, y: Int) {
    val childWidths = lineItems.sumBy { it.measuredWidth }

    // Margins
    val remainingWidth = maxWidth - (childWidths + itemSpacing * (lineItems.size - 1))
    // Putting half the leftover width on the left centres the row. With width 300, two 100-wide
    // items and spacing 20, 80 is left over, so the first item starts at x 40 and the second at
    // 160. A lone child wider than the row gets a negative margin.
    val margin = remainingWidth / 2

    // Position the views
    var x = margin
    for (child in lineItems) {
      child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
      x += child.measuredWidth + itemSpacing
    }
  }
}
