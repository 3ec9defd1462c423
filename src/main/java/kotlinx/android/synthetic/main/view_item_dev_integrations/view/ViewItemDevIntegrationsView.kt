// The views of layout view_item_dev_integrations that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_dev_integrations.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.android.app.R

/**
 * Searches the receiver and its descendants on each read, so call it on a view that contains the
 * enable_cb CheckBox.
 */
val View.enable_cb: CheckBox get() = findViewById<CheckBox>(R.id.enable_cb)
val View.integration_tv: TextView get() = findViewById<TextView>(R.id.integration_tv)
