// The views of layout view_item_text_arrow that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_text_arrow.view

import android.view.View
import android.widget.TextView
import com.android.app.R

/**
 * Searches the receiver's subtree on each read. If no item_text_arrow_text lies there, the read
 * throws NullPointerException.
 */
val View.item_text_arrow_text: TextView get() = findViewById<TextView>(R.id.item_text_arrow_text)
