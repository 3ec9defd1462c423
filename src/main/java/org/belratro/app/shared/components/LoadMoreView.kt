/*
 * Lays out the load-more layout inside a frame padded equally on all four sides, and hands click
 * listeners to its inner button instead of to the frame itself.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.LoadMoreBinding
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater

class LoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LoadMoreBinding.inflate(layoutInflater, this)

    init {
        // Lets the content draw into the padding set just below instead of being clipped at its
        // edge.
        clipToPadding = false
        val padding = context.dimen(Dimens.loadMorePadding)
        setPadding(padding, padding, padding, padding)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }
}
