/*
 * Gives a text view two hooks. onCreate runs once, on the first attach, with the AttributeSet kept
 * from construction. onLifecycleAttached runs on every attach with the view tree's LifecycleOwner,
 * or with the context when it is one, and does not run when neither exists.
 */
package handroix.arch.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * A text view that reads its attributes in [onCreate] (once its subclass is set up: on its first
 * attach) and hears of the lifecycle that hosts it once it is attached ([onLifecycleAttached]).
 */
open class LifecycleTextView(context: Context, private val attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Keeps onCreate to a single run even when the view is detached and attached again.
     */
    private var created = false

    open fun onCreate(attrs: AttributeSet?) {}

    open fun onLifecycleAttached(owner: LifecycleOwner) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Waiting for attach lets a subclass's own initializers finish first; called from this
        // constructor, onCreate would find those fields still unset.
        if (!created) {
            created = true
            onCreate(attrs)
        }
        (findViewTreeLifecycleOwner() ?: context as? LifecycleOwner)?.let { onLifecycleAttached(it) }
    }
}
