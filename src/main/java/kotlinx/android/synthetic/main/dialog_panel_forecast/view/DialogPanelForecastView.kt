// The views of layout dialog_panel_forecast that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.dialog_panel_forecast.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R

/**
 * Shares its name with getters for dialog_panel_filter and dialog_panel_info. The import picks
 * which one a call uses, and wildcard-importing two of these packages makes the call ambiguous.
 */
val View.dialog_title_tv: TextView get() = findViewById<TextView>(R.id.dialog_title_tv)
val View.dismiss_btn: View get() = findViewById<View>(R.id.dismiss_btn)
/**
 * The type argument makes the call site cast to Button, so a view of another class under
 * got_it_btn throws ClassCastException.
 */
val View.got_it_btn: Button get() = findViewById<Button>(R.id.got_it_btn)
val View.header_bkg: ImageView get() = findViewById<ImageView>(R.id.header_bkg)
val View.panel_container: View get() = findViewById<View>(R.id.panel_container)
val View.rv: RecyclerView get() = findViewById<RecyclerView>(R.id.rv)
val View.scale_btn: View get() = findViewById<View>(R.id.scale_btn)
val View.scale_celsius_tv: TextView get() = findViewById<TextView>(R.id.scale_celsius_tv)
val View.scale_fahrenheit_tv: TextView get() = findViewById<TextView>(R.id.scale_fahrenheit_tv)
