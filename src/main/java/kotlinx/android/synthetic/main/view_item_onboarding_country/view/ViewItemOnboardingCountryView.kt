// The views of layout view_item_onboarding_country that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_onboarding_country.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.app.R

/**
 * Refers to R.id.favoriteIcon, so renaming that id in the layout breaks compilation here.
 */
val View.favoriteIcon: ImageView get() = findViewById<ImageView>(R.id.favoriteIcon)
val View.icon_iv: ImageView get() = findViewById<ImageView>(R.id.icon_iv)
val View.icon_title: TextView get() = findViewById<TextView>(R.id.icon_title)
/**
 * Shares the name item_container with the onboarding discipline and table getters. The table one
 * returns ViewGroup; this one returns plain View.
 */
val View.item_container: View get() = findViewById<View>(R.id.item_container)
