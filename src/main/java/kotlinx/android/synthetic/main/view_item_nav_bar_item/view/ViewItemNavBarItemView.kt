// The views of layout view_item_nav_bar_item that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_nav_bar_item.view

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.android.app.R

val View.button_container: View get() = findViewById<View>(R.id.button_container)
/**
 * Returns a LottieAnimationView, so callers can drive its animation directly. Another view class
 * under navbar_icon throws ClassCastException on read.
 */
val View.navbar_icon: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.navbar_icon)
val View.navbar_text: TextView get() = findViewById<TextView>(R.id.navbar_text)
