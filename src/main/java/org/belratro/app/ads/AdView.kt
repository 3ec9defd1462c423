package org.belratro.app.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Wrapper view to change children
 */
class AdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr){

    /**
     * Remove all child and add new view
     */
    fun setAdContent(adView: View?){
        // A null view leaves the current child in place.
        adView ?: return
        if(childCount > 0)
            removeAllViews()
        (adView.parent as? ViewGroup)?.removeView(adView)
        addView(adView)
    }

}
