/*
 * Formats phone number input as it is typed by replaying its non-separator characters through
 * libphonenumber's as-you-type formatter for the default locale's country. Each filter call clears
 * the formatter, feeds it the characters one step behind so that the character before the cursor
 * can be fed with its position remembered, then walks the output to build two index lists that are
 * wrapped in a Transformation for offset mapping.
 */
package tech.talvodor.blocks

import android.telephony.PhoneNumberUtils
import android.text.Selection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

import java.util.Locale

class PhoneNumberVisualTransformation : VisualTransformation {
    /**
     * Built once per instance and reused, so filter must clear it before it replays the text.
     */
    val formatter: AsYouTypeFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(Locale.getDefault().country)

    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.toString()
        val selectionEnd = Selection.getSelectionEnd(text)

        // clear the buffer
        formatter.clear()

        // we must pass the characters one by one into the as-you-type
        // formatter and track the position of the cursor in the output
        var character = Char.MIN_VALUE
        var positionInput = 0
        var rememberPosition = false
        var formatted: String? = null
        while (positionInput < original.length) {
            val current = original.elementAt(positionInput)
            if (PhoneNumberUtils.isNonSeparator(current)) {
                // A character is fed only when the next non-separator arrives, so the flag set at
                // the cursor applies to the last character before it.
                if (character != Char.MIN_VALUE) {
                    formatted = if (rememberPosition) {
                        formatter.inputDigitAndRememberPosition(character)
                    } else {
                        formatter.inputDigit(character)
                    }
                    rememberPosition = false
                }
                character = current
            }
            if (positionInput == selectionEnd - 1) {
                rememberPosition = true
            }
            positionInput++
        }
        // The last held-back character is fed after the loop; if the text has no non-separators,
        // formatted stays null.
        if (character != Char.MIN_VALUE) {
            formatted = if (rememberPosition) {
                formatter.inputDigitAndRememberPosition(character)
            } else {
                formatter.inputDigit(character)
            }
        }

        // create offset mapper and wrap the formatted text
        val transformation = Transformation(formatted, ArrayList(), ArrayList())

        if (formatted != null) {
            var positionOutput = 0
            var separators = 0
            // Example: "12 34" gives originalToTransformed [0,1,3,4] and transformedToOriginal
            // [0,1,1,2,3]. A separator maps back by subtracting the separators seen so far,
            // clamped at 0.
            for (i in formatted.indices) {
                val frmChar = formatted.elementAt(i)
                if (!PhoneNumberUtils.isNonSeparator(frmChar)) {
                    separators++
                    transformation.transformedToOriginal.add(
                        (positionOutput - separators).coerceAtLeast(
                            0
                        )
                    )
                } else {
                    transformation.originalToTransformed.add(positionOutput)
                    transformation.transformedToOriginal.add(positionOutput - separators)
                }
                positionOutput++
            }
        }

        // An end entry one past the largest value covers a cursor after the last character, so
        // [0,1,3,4] becomes [0,1,3,4,5]; empty lists get 0.
        transformation.originalToTransformed.add(
            transformation.originalToTransformed.maxOrNull()?.plus(1) ?: 0
        )
        transformation.transformedToOriginal.add(
            transformation.transformedToOriginal.maxOrNull()?.plus(1) ?: 0
        )

        return TransformedText(
            text = AnnotatedString(transformation.formatted ?: ""),
            offsetMapping = TransformationOffsetMapping(transformation)
        )
    }
}
