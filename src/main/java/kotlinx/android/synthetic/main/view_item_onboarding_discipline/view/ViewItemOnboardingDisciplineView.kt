// The views of layout view_item_onboarding_discipline that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_onboarding_discipline.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.app.R
import com.android.app.ui.view.components.IconImageView

/**
 * Casts to IconImageView. A layout that places another view class under discipline_icon makes this
 * read throw ClassCastException.
 */
val View.discipline_icon: IconImageView get() = findViewById<IconImageView>(R.id.discipline_icon)
/**
 * Returns ImageView. Each read searches the subtree again, so keep a local when changing it
 * repeatedly.
 */
val View.fav_btn: ImageView get() = findViewById<ImageView>(R.id.fav_btn)
val View.item_container: View get() = findViewById<View>(R.id.item_container)
val View.sport_name_tv: TextView get() = findViewById<TextView>(R.id.sport_name_tv)
