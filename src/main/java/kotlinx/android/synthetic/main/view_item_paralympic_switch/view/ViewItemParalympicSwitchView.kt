// The views of layout view_item_paralympic_switch that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_paralympic_switch.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.app.R

val View.item_switch_text: TextView get() = findViewById<TextView>(R.id.item_switch_text)
/**
 * Returns ImageView. Like item_switch_text, it is looked up afresh on each read and throws if the
 * receiver's subtree lacks the id.
 */
val View.switch_logo: ImageView get() = findViewById<ImageView>(R.id.switch_logo)
