// The views of layout dialog_panel_filter that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.dialog_panel_filter.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R

/**
 * Every read walks the view tree again through findViewById, so hold the result in a local when
 * using it several times.
 */
val View.apply_btn: Button get() = findViewById<Button>(R.id.apply_btn)
val View.apply_iv: ImageView get() = findViewById<ImageView>(R.id.apply_iv)
val View.apply_tv: TextView get() = findViewById<TextView>(R.id.apply_tv)
val View.dialog_title_tv: TextView get() = findViewById<TextView>(R.id.dialog_title_tv)
/**
 * If no dismiss_btn lies under the receiver, this getter throws NullPointerException rather than
 * returning null.
 */
val View.dismiss_btn: View get() = findViewById<View>(R.id.dismiss_btn)
/**
 * The search covers only the receiver and its descendants, so call it on a view that contains
 * filters_rv.
 */
val View.filters_rv: RecyclerView get() = findViewById<RecyclerView>(R.id.filters_rv)
val View.header_bkg: ImageView get() = findViewById<ImageView>(R.id.header_bkg)
val View.nav_bar_dialog_action_btn: TextView get() = findViewById<TextView>(R.id.nav_bar_dialog_action_btn)
val View.panel_container: View get() = findViewById<View>(R.id.panel_container)
