/*
 * Builds an ErrorView whose text attributes are string resource references and checks that both
 * texts show the resolved strings.
 */
package org.belratro.app.shared.components

import android.view.ContextThemeWrapper
import org.belratro.app.shared.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorViewTest {

    @Test
    fun textsThatTheLayoutSetsToStringResources_areShown() {
        // Gives the view a MaterialComponents light theme to inflate under.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        // The attributes hold @string references rather than literal text, so the view has to
        // resolve them.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.belratroText, "@string/belratro_error_password")
            .addAttribute(R.attr.belratroActionText, "@string/belratro_retry_label")
            .build()

        val view = ErrorView(context, attrs)

        assertEquals(context.getString(R.string.belratro_error_password), view.text.toString())
        assertEquals(context.getString(R.string.belratro_retry_label), view.actionText.toString())
    }
}
