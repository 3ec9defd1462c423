/*
 * Inflates two consent layouts and binds each one with its generated view-binding class. A
 * generated bind throws when a view id it requires is missing, so each test passing shows that the
 * layout and its binding agree. The second test also checks that the nested binding wraps the
 * included panel's view.
 */
package com.lansano.otpublishers

import android.view.LayoutInflater
import android.view.View
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.databinding.CoordinatorContentBinding
import com.lansano.otpublishers.headless.databinding.PreferenceDetailBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentRowBindingTest {

    @Test
    fun preferenceDetailBindsEveryViewOfItsLayout() {
        // The parent is null and attachToRoot is false, so the inflated view itself becomes the
        // binding's root.
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.preference_detail_consent, null, false)

        val binding = PreferenceDetailBinding.bind(root)

        assertSame(root, binding.root)
    }

    @Test
    fun coordinatorContentBindsItsIncludedPanel() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.coordinator_content_consent, null, false)

        val binding = CoordinatorContentBinding.bind(root)

        // The include's id in the outer layout is content_consent. The nested binding's root must
        // be that very view.
        assertSame(root.findViewById<View>(R.id.content_consent), binding.content.root)
    }
}
