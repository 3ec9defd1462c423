/*
 * `MonthCellView` is the month counterpart of the day cell. `data` sets the month text and enabled
 * state. If the timestamp falls in the month when the view was created, the text is shown at full
 * opacity with the today drawable at its start; otherwise it is dimmed. `cellData` shows a count
 * and label when the count is positive. A click passes the current `data` timestamp to `listener`.
 */
package org.belratro.app.shared.components.calendar.year

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Calendar
import org.belratro.app.shared.components.calendar.CalendarCell
import org.belratro.app.shared.databinding.MonthCellBinding
import org.belratro.app.utilities.DimenResources
import org.belratro.app.utilities.DrawableResources
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.getDrawableCompat
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.setVisible

class MonthCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = MonthCellBinding.inflate(layoutInflater, this)
    /**
     * Read once at construction, so the "current month" does not advance while the view lives.
     */
    private val currentTime: Calendar = Calendar.getInstance()
    private val cellTime: Calendar = Calendar.getInstance()

    /**
     * A null value leaves the previous text, opacity and drawable in place.
     */
    var data: Data? = null
        set(value) {
            field = value
            if (value != null) {
                isEnabled = value.isEnabled
                cellTime.timeInMillis = value.timestamp
                binding.tvMonth.text = value.text
                // For example, a timestamp in March 2024 matches a construction date in March
                // 2024, because both have `YEAR` 2024 and the zero-based `MONTH` 2.
                if (currentTime.isSameMonth(cellTime)) {
                    binding.tvMonth.alpha = 1f
                    val backgroundDrawable =
                        binding.tvMonth.context.getDrawableCompat(DrawableResources.TODAY_BG)
                    // Places the drawable at the start side of the text, so it stays on the
                    // reading-start edge in right-to-left layouts.
                    binding.tvMonth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        backgroundDrawable,
                        null,
                        null,
                        null
                    )
                } else {
                    binding.tvMonth.alpha = 0.5f
                    binding.tvMonth.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }
        }

    var cellData: CalendarCell? = null
        set(value) {
            field = value
            // The count and label are shown only for a positive count. Zero or null leaves them as
            // they were.
            if (value != null && value.count > 0) {
                binding.tvCount.setVisible(true)
                binding.tvLabel.setVisible(true)
                binding.tvCount.text = value.count.toString()
                binding.tvLabel.setText(value.identifier)
            }
        }

    var listener: ((Long) -> Unit)? = null

    /**
     * Both year and month must match; the same month in another year does not count.
     */
    private fun Calendar.isSameMonth(calendar: Calendar): Boolean {
        return this.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && this.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
    }

    /**
     * Keeps the month, count and label views in the same enabled state as the cell.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        binding.tvMonth.isEnabled = isEnabled
        binding.tvCount.isEnabled = isEnabled
        binding.tvLabel.isEnabled = isEnabled
    }

    init {
        refreshDrawableState()
        val padding = context.dimen(DimenResources.SPACE1)
        setPadding(padding, padding, padding, padding)
        // Registering this listener also makes the view clickable. The click is ignored until
        // `data` is set.
        setOnClickListener {
            data?.timestamp?.let { timestamp -> listener?.invoke(timestamp) }
        }
        val layoutTransition = LayoutTransition()
        // Animates changes inside this cell only, not in its parents.
        layoutTransition.setAnimateParentHierarchy(false)
        setLayoutTransition(layoutTransition)
    }

    data class Data(
        val timestamp: Long,
        val text: String,
        val isSelected: Boolean,
        val isEnabled: Boolean,
    )
}
