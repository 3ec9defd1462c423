/*
 * Two custom calendar cells render one day or one month from a timestamp, highlight the current
 * period and show an optional count with a label. `DayCellView` takes a `Data` value for the date
 * text and state, and a `CalendarCell` for the count badge. On a click it passes the `Data`
 * timestamp to `listener`. "Today" is the day this view was constructed, because `currentTime` is
 * read only once.
 */
package org.belratro.app.shared.components.calendar.month

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Calendar
import org.belratro.app.shared.components.calendar.CalendarCell
import org.belratro.app.shared.databinding.DayCellBinding
import org.belratro.app.utilities.ColorResources
import org.belratro.app.utilities.DimenResources
import org.belratro.app.utilities.DrawableResources
import org.belratro.app.utilities.extensions.color
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.getDrawableCompat
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.setVisible

class DayCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the cell layout with this view as the parent, so the day, count and label views
     * become its children.
     */
    private val binding = DayCellBinding.inflate(layoutInflater, this)
    private val defaultTextColor = context.color(ColorResources.COLOR_WHITE)
    /**
     * Fixed when the view is created, so a cell kept across midnight still treats the earlier day
     * as today.
     */
    private val currentTime: Calendar = Calendar.getInstance()
    /**
     * Reused for every bind instead of allocating a new `Calendar` per update.
     */
    private val cellTime: Calendar = Calendar.getInstance()

    /**
     * Setting null clears the text and the today background. Otherwise the day is compared with
     * `currentTime` to pick the highlight, and then enabled state and opacity are applied.
     */
    var data: Data? = null
        set(value) {
            field = value
            if (value == null) {
                binding.tvDay.text = null
                binding.tvDay.background = null
                applyTextColor(defaultTextColor, false)
            } else {
                binding.tvDay.text = value.text
                cellTime.timeInMillis = value.timestamp
                if (currentTime.isSameDay(cellTime)) {
                    val backgroundDrawable: Drawable? = context.getDrawableCompat(DrawableResources.TODAY_BG)
                    binding.tvDay.background = backgroundDrawable
                    applyTextColor(defaultTextColor, true)
                } else {
                    binding.tvDay.background = null
                    applyTextColor(defaultTextColor, false)
                }
                refreshDrawableState()
                isEnabled = value.isEnabled
                // Days outside the shown month are drawn at half opacity.
                binding.tvDay.alpha = if (value.isFromCurrentMonth) 1f else 0.5f
            }
        }

    /**
     * The count and label become visible only when `count` is above zero. A value of zero or null
     * changes nothing.
     */
    var cellData: CalendarCell? = null
        set(value) {
            field = value
            if (value != null && value.count > 0) {
                binding.tvCount.setVisible(true)
                binding.tvLabel.setVisible(true)
                binding.tvCount.text = value.count.toString()
                binding.tvLabel.setText(value.identifier)
                this.isClickable = true
            }
        }

    var listener: ((Long) -> Unit)? = null

    /**
     * Compares year and day-of-year, so 5 March 2024 and 5 March 2023 differ only on `YEAR` and
     * are not the same day.
     */
    private fun Calendar.isSameDay(calendar: Calendar): Boolean {
        return get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Only `tvDay` switches to the today color. The count and label always take `color`.
     */
    private fun applyTextColor(color: Int, isSelected: Boolean) {
        if (isSelected) {
            binding.tvDay.setTextColor(context.color(ColorResources.TODAY_TEXT_COLOR))
        } else {
            binding.tvDay.setTextColor(color)
        }
        binding.tvCount.setTextColor(color)
        binding.tvLabel.setTextColor(color)
    }

    /**
     * Passes the enabled flag on to the child views, so their state-based colors follow the cell.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        binding.tvDay.isEnabled = isEnabled
        binding.tvCount.isEnabled = isEnabled
        binding.tvLabel.isEnabled = isEnabled
    }

    init {
        val padding = context.dimen(DimenResources.SPACE1)
        setPadding(padding, padding, padding, padding)
        // Does nothing while `data` is null, since there is no timestamp to report.
        setOnClickListener { view ->
            data?.timestamp?.let { timestamp ->
                listener?.invoke(timestamp)
            }
        }
        val layoutTransition = LayoutTransition()
        // Animates child visibility changes, such as the count appearing, without animating
        // ancestor layouts.
        layoutTransition.setAnimateParentHierarchy(false)
        setLayoutTransition(layoutTransition)
    }

    data class Data(
        val timestamp: Long,
        val text: String,
        val isSelected: Boolean,
        val isEnabled: Boolean,
        val isFromCurrentMonth: Boolean,
    )
}
