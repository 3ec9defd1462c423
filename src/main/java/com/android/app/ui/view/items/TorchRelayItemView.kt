/*
 * Renders a torch relay item whose look depends on its style: a para-torch style gets one
 * background, logo and action colour, and any other style gets another. Accent-coloured texts show
 * the prefecture, a configured day label with the current day, and the total days, and when both
 * counts are usable a progress bar animates up to the relay's share.
 */
package com.android.app.ui.view.items

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.android.app.R
import com.android.app.ui.model.ParaTorchStyle
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.view.components.ImageScaleView
import com.android.app.ui.view.widgets.TokyoTextView
import com.android.app.ui.view.widgets.TokyoVocabularyTextView

class TorchRelayItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ItemView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * This is the smallest end value of the progress animation, in the same 0..1000 units.
         */
        const val MIN_PROGRESS = 5
    }

    override fun getFrameLayoutContent(): Int = R.layout.view_item_torch_relay

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        if (item.style() is ParaTorchStyle) {
            findViewById<ImageScaleView>(R.id.background_cell).setImageResource(R.drawable.bkg_ptr_cell)
            findViewById<AppCompatImageView>(R.id.logo).setImageResource(R.drawable.logo_ptr_cell)
            findViewById<TokyoTextView>(R.id.torch_action).setTextColor(ContextCompat.getColor(context, R.color.camel))
        } else {
            findViewById<ImageScaleView>(R.id.background_cell).setImageResource(R.drawable.bkg_otr_cell)
            findViewById<AppCompatImageView>(R.id.logo).setImageResource(R.drawable.logo_otr_cell)
            findViewById<TokyoTextView>(R.id.torch_action).setTextColor(ContextCompat.getColor(context, R.color.rouge))
        }
        findViewById<TokyoTextView>(R.id.torch_action).text = item.getMainLink()?.e() ?: ""
        findViewById<TokyoVocabularyTextView>(R.id.title_text).setTextColorCompat(item.style().mainAccentTextColor)
        findViewById<TokyoTextView>(R.id.section_text).setTextColorCompat(item.style().mainAccentTextColor)
        findViewById<TokyoTextView>(R.id.day_text).setTextColorCompat(item.style().mainAccentTextColor)
        findViewById<TokyoTextView>(R.id.day_tot_text).setTextColorCompat(item.style().mainAccentTextColor)
        val currentDay = item.currentDay()
        val totalDay = item.totalDays()
        findViewById<TokyoTextView>(R.id.section_text).text = item.prefecture()
        // The label is looked up in the map from config.j().c(), keyed by the voc_day string; a
        // missing or non-String entry becomes an empty label before currentDay.
        findViewById<TokyoTextView>(R.id.day_text).text = context.getString(
            R.string.ph_string_space_decimal,
            (item.section.feedModel.configModel.config.j().c()[context.getString(R.string.voc_day)] as? String) ?: "",
            currentDay
        )
        findViewById<TokyoTextView>(R.id.day_tot_text).text = context.getString(R.string.ph_slash_decimal, totalDay)
        // A negative current day or a total of zero or less stops here, which also keeps the
        // division below from dividing by zero; the progress bar is then left as it was.
        if (currentDay < 0 || totalDay <= 0) return
        findViewById<ProgressBar>(R.id.progressTorch).visibility = View.VISIBLE
        // Progress is on a 0..1000 scale and never shown below MIN_PROGRESS
        val actualProgress = (Math.min(currentDay, totalDay) * 1000) / totalDay
        // For example, day 30 of 121 gives 30000 / 121 = 247 by integer division, day 0 gives 0
        // and is raised to 5, and day 130 of 121 is capped at 121 and gives 1000.
        val endProgress = if (actualProgress < MIN_PROGRESS) MIN_PROGRESS else actualProgress
        ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.progressTorch), "progress", 0, endProgress).apply {
            interpolator = DecelerateInterpolator()
            duration = 1000
            startDelay = 500
            // The animator only starts while the bar still reads 0, so rendering again after it
            // has run does not replay it.
            if (findViewById<ProgressBar>(R.id.progressTorch).progress == 0) {
                start()
            }
        }
    }
}
