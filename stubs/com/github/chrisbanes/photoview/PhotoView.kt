// Stand-in for Chris Banes' PhotoView (com.github.chrisbanes:PhotoView, served from JitPack only, not here): the
// zoomable image view that the older app's full-screen gallery draws into; here a plain image view, without zoom.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
