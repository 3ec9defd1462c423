/*
 * Draws a password-strength bar and four rule rows driven by the list set on
 * fulfilledPasswordValidationRules. Setting that list computes a target fraction, which is applied
 * at once before layout or eased toward by dispatchDraw frame by frame afterwards. updateProgress
 * moves the guideline and blends the bar colour, and refreshRuleViews swaps each row's leading
 * icon.
 */
package org.belratro.app.onboarding.setup.registration

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import kotlin.math.max
import org.belratro.app.onboarding.ColorRes
import org.belratro.app.onboarding.DrawableRes
import org.belratro.app.onboarding.OnboardingResources2
import org.belratro.app.onboarding.databinding.PasswordValidatorBinding
import org.belratro.app.onboarding.setup.registration.RegistrationViewModel.PasswordRule
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.requireDrawable

internal class PasswordValidatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = PasswordValidatorBinding.inflate(layoutInflater, this)

    private val validColor: Int
    private val invalidColor: Int

    private val validIcon: Drawable
    private val invalidIcon: Drawable
    var fulfilledPasswordValidationRules: List<PasswordRule>? = emptyList()
        set(value) {
            // A null list is ignored and keeps the previous rules
            if (value != null) {
                field = value
                // Rules count only once CHARACTER_LENGTH is met; otherwise progress stays at one
                // step. With RULE_COUNT of 5, [CHARACTER_LENGTH, ONE_NUMBER] gives 0.4, while
                // [ONE_NUMBER, ONE_LOWERCASE] gives 0.2.
                targetProgress = (
                    if (PasswordRule.CHARACTER_LENGTH in value) {
                        max(1, value.size)
                    } else {
                        1
                    }
                    ).toFloat() / RULE_COUNT
                // Once laid out, invalidate leads to dispatchDraw, which animates; before layout
                // no frames run, so the target is applied directly.
                if (isLaidOut) {
                    invalidate()
                } else {
                    currentProgress = targetProgress
                }
                // For a laid-out view this still shows the old currentProgress until the following
                // frames catch up.
                refreshRuleViews()
            }
        }

    private var targetProgress = 0f
    private var currentProgress = 0f

    private val doesPasswordContainALowercaseCharacter: Boolean get() = PasswordRule.ONE_LOWERCASE_CHARACTER in (fulfilledPasswordValidationRules ?: emptyList())
    private val doesPasswordContainAnUppercaseCharacter: Boolean get() = PasswordRule.ONE_UPPERCASE_CHARACTER in (fulfilledPasswordValidationRules ?: emptyList())
    private val doesPasswordContainANumber: Boolean get() = PasswordRule.ONE_NUMBER in (fulfilledPasswordValidationRules ?: emptyList())
    private val doesPasswordContainASpecialCharacter: Boolean get() = PasswordRule.ONE_SPECIAL_CHARACTER in (fulfilledPasswordValidationRules ?: emptyList())

    init {
        validColor = context.getColor(ColorRes.passwordStrengthLow)
        invalidColor = context.getColor(ColorRes.passwordStrengthHigh)

        validIcon = context.requireDrawable(DrawableRes.ruleFulfilled)
        invalidIcon = context.requireDrawable(DrawableRes.ruleNotFulfilled)

        layoutTransition = LayoutTransition()
        binding.tvPasswordRequirements.text = context.getString(OnboardingResources2.passwordRequirementsFormat, 8, 3, RULE_COUNT - 1)

        // Must follow the colour and icon assignments above, because refreshRuleViews reads them
        // and init code runs in declaration order.
        refreshRuleViews()
    }

    /**
     * CHARACTER_LENGTH has no row here; it shows only through the bar.
     */
    fun refreshRuleViews() {
        updateProgress()
        applyRuleState(binding.tvOneLowercaseCharacter, doesPasswordContainALowercaseCharacter)
        applyRuleState(binding.tvOneUppercaseCharacter, doesPasswordContainAnUppercaseCharacter)
        applyRuleState(binding.tvOneSpecialCharacter, doesPasswordContainASpecialCharacter)
        applyRuleState(binding.tvOneNumber, doesPasswordContainANumber)
    }

    /**
     * Puts the icon on the left side at its intrinsic size and clears the other three sides.
     */
    fun applyRuleState(
        view: TextView,
        isFulfilled: Boolean,
    ) = view.setCompoundDrawablesWithIntrinsicBounds(if (isFulfilled) validIcon else invalidIcon, null, null, null)

    fun updateProgress() {
        // The blend fraction is 0 at one step and 1 at full: with 5 rules and progress 0.6 it is
        // (0.6 - 0.2) * 1.25 = 0.5.
        binding.guideline.setGuidelinePercent(currentProgress)
        // Blends between the two colors as progress moves from the first step to full
        binding.vProgressBar.setBackgroundColor(
            ColorUtils.blendARGB(validColor, invalidColor, (currentProgress - STEP_PERCENT) * SEGMENT_RATIO),
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Eases the drawn progress towards the target on every frame
        currentProgress += (targetProgress - currentProgress) * 0.1f
        // Each frame closes a tenth of the gap: from 0.2 toward 0.4 it goes 0.22, then 0.238.
        updateProgress()
        if (currentProgress != targetProgress) {
            postInvalidateOnAnimation()
        }
    }

    companion object {
        /**
         * STEP_PERCENT is one rule's share of the bar, and SEGMENT_RATIO, N/(N-1), stretches the
         * span from one step to full onto 0..1.
         */
        private val RULE_COUNT: Int = PasswordRule.values().size
        private val STEP_PERCENT = 1f / RULE_COUNT
        private val SEGMENT_PERCENT = 1f / (RULE_COUNT - 1)
        private val SEGMENT_RATIO: Float = SEGMENT_PERCENT / STEP_PERCENT
    }
}
