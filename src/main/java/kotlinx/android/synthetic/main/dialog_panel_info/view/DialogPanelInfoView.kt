// The views of layout dialog_panel_info that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.dialog_panel_info.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.android.app.R

/**
 * Returns the first match in the receiver's subtree, so a nested layout that reuses the id can
 * shadow the intended view.
 */
val View.dialog_background: View get() = findViewById<View>(R.id.dialog_background)
val View.dialog_title_tv: TextView get() = findViewById<TextView>(R.id.dialog_title_tv)
val View.dismiss_btn: View get() = findViewById<View>(R.id.dismiss_btn)
val View.header_bkg: ImageView get() = findViewById<ImageView>(R.id.header_bkg)
val View.panel_container: View get() = findViewById<View>(R.id.panel_container)
/**
 * Typed as WebView, so callers reach its settings and loading methods directly. A different view
 * class under this id throws ClassCastException on read.
 */
val View.web_view: WebView get() = findViewById<WebView>(R.id.web_view)
