/*
 * Shows gold, silver and bronze counts. Assigning medals splits the object into three nullable
 * counts, and setMedalCounts sends each count, with its own count and label views, through
 * setMedalCount, which decides visibility for each medal separately.
 */
package org.belratro.app.shared.components.content.athlete

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.shared.databinding.AthleteMedalsBinding
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.setVisible

class AthleteMedalsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = AthleteMedalsBinding.inflate(layoutInflater, this)

    /**
     * Null medals pass three nulls, which hides all three pairs of views.
     */
    var medals: Athlete.Medals? = null
        set(value) {
            field = value
            setMedalCounts(
                gold = value?.gold,
                silver = value?.silver,
                bronze = value?.bronze
            )
        }

    fun setMedalCount(
        count: Int?,
        countView: MaterialTextView,
        labelView: MaterialTextView
    ) {
        // A null count becomes 0, and any count not above zero hides both the number and its
        // label; for example, gold 2 shows "2" with its label, while silver null or 0 hides both
        // silver views.
        val medalsCount = count ?: 0
        if (medalsCount > 0) {
            countView.text = medalsCount.toString()
            countView.setVisible(true)
            labelView.setVisible(true)
        } else {
            countView.setVisible(false)
            labelView.setVisible(false)
        }
    }

    fun setMedalCounts(
        gold: Int?,
        silver: Int?,
        bronze: Int?
    ) {
        setMedalCount(gold, binding.tvMedalGold, binding.tvGoldLetter)
        setMedalCount(silver, binding.tvMedalSilver, binding.tvSilverLetter)
        setMedalCount(bronze, binding.tvMedalBronze, binding.tvBronzeLetter)
    }
}
