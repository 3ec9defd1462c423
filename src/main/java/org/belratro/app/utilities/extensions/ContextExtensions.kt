package org.belratro.app.utilities.extensions

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

@ColorInt
fun Context.color(@ColorRes id: Int): Int = getColor(id)

/** The dimension in whole pixels. */
fun Context.dimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** The colour that the theme gives [attr]. */
@ColorInt
fun Context.themeAttrColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(this, id)

/** Whether the night (dark) configuration is in use. */
val Context.isDarkMode: Boolean
    get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** The resource that the theme gives [attr] (a style, a colour, ...). */
fun Context.resolveThemeAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.resourceId
}
