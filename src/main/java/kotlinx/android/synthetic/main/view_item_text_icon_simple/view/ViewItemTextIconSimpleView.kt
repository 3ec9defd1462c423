// The views of layout view_item_text_icon_simple that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_text_icon_simple.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.app.R

/**
 * Same names, ids and types as the view_item_icon_text_simple getters. Each read searches again
 * and throws if icon_iv is absent.
 */
val View.icon_iv: ImageView get() = findViewById<ImageView>(R.id.icon_iv)
val View.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)
