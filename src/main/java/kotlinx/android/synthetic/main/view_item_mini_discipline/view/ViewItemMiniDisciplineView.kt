// The views of layout view_item_mini_discipline that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_mini_discipline.view

import android.view.View
import android.widget.TextView
import com.android.app.R
import com.android.app.ui.view.components.IconImageView

/**
 * Casts to IconImageView, unlike the ImageView-typed icon_iv getters elsewhere. The same id name
 * therefore yields different types depending on the imported package.
 */
val View.icon_iv: IconImageView get() = findViewById<IconImageView>(R.id.icon_iv)
val View.icon_title: TextView get() = findViewById<TextView>(R.id.icon_title)
