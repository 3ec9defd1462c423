/*
 * Reads resources and theme attributes through a Context and starts other apps, either a browser
 * for a link or an installed app or its store page. The theme helpers share one pattern:
 * resolveAttribute follows references, then the helper takes the resolved resource id or, when the
 * theme holds the value inline, the literal data. openInBrowser and openPackage both add
 * FLAG_ACTIVITY_NEW_TASK, so they also work from a non-activity context, and both catch
 * ActivityNotFoundException instead of throwing it.
 */
package org.belratro.app.utilities.extensions

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Resolves a colour resource to an ARGB int, with the context's theme applied.
 */
@ColorInt
fun Context.color(@ColorRes id: Int): Int = getColor(id)

/** The dimension in whole pixels. */
fun Context.dimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** The colour that the theme gives [attr]. */
@ColorInt
fun Context.themeAttrColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    // Passing true follows references through to a final value, so an attribute that points to
    // another attribute or resource still resolves.
    theme.resolveAttribute(attr, value, true)
    // A colour given by reference carries a resourceId and is looked up; a literal colour in the
    // theme has resourceId 0, and its ARGB value is in data.
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

/**
 * Loads through AppCompatResources, which also inflates vector drawables on older platforms; the
 * result is nullable, as that call declares it.
 */
fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(this, id)

/** The drawable of [id], which must exist. */
fun Context.requireDrawable(@DrawableRes id: Int): Drawable = checkNotNull(getDrawableCompat(id)) { "No drawable $id" }

fun Context.integer(@IntegerRes id: Int): Int = resources.getInteger(id)

fun Context.getBooleanResource(@BoolRes id: Int): Boolean = resources.getBoolean(id)

/** The dimension, in whole pixels, that the theme gives [attr]. */
fun Context.themeAttrDimen(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // Converts the resolved complex value (a number and a unit, such as 16dp) to pixels at the
    // current density, rounding a non-zero size to at least 1 px; an attribute the theme lacks
    // leaves data at 0, which gives 0.
    return TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
}

/** The whole number that the theme gives [attr] (an integer resource or a literal). */
fun Context.themeAttrInteger(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // An integer resource is read by its id; an inline integer has no resourceId, and its value
    // sits in data.
    return if (value.resourceId != 0) resources.getInteger(value.resourceId) else value.data
}

/** Whether the night (dark) configuration is in use. */
val Context.isDarkMode: Boolean
    get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** The resource that the theme gives [attr] (a style, a colour, ...). */
fun Context.resolveThemeAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // Gives 0 when the theme lacks the attribute or holds an inline value, since only references
    // carry a resourceId.
    return value.resourceId
}

/** Whether the device is a tablet (its smallest width at least 600dp). */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

/**
 * Opens [uri] in a browser ([browserPackage] when given, with [referrer]); a link of the app's own [validDomains]
 * goes to a browser too, not back to the app. [onNotFound] runs when no app can open it.
 */
fun Context.openInBrowser(
    uri: android.net.Uri,
    browserPackage: String?,
    referrer: android.net.Uri?,
    onNotFound: (() -> Unit)?,
    validDomains: List<String>,
) {
    // CATEGORY_BROWSABLE matches only activities that declare they can be opened from a web link.
    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, uri).apply {
        addCategory(android.content.Intent.CATEGORY_BROWSABLE)
        // NEW_TASK lets a context that is not an activity, such as a service or the application,
        // start the activity.
        addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        // A given package restricts the intent to that app; if it is not installed, startActivity
        // throws and onNotFound runs.
        browserPackage?.let { setPackage(it) }
        // EXTRA_REFERRER tells the opened app where the user came from.
        referrer?.let { putExtra(android.content.Intent.EXTRA_REFERRER, it) }
        // Applies only when no package was chosen and the host is equal to or under one of
        // validDomains. The main selector for CATEGORY_APP_BROWSER makes the system resolve to a
        // browser app, so the app's own link handlers are not offered.
        if (browserPackage == null && uri.isValidDomain(validDomains)) {
            selector = android.content.Intent.makeMainSelectorActivity(
                android.content.Intent.ACTION_MAIN,
                android.content.Intent.CATEGORY_APP_BROWSER,
            )
        }
    }
    try {
        startActivity(intent)
    } catch (exception: android.content.ActivityNotFoundException) {
        // The catch covers both the absence of any browser and a browserPackage that is not
        // installed; when onNotFound is null, nothing else happens.
        onNotFound?.invoke()
    }
}

/** The drawable [id], or a transparent placeholder where it cannot be loaded. */
fun Context.getDrawableOrPlaceholder(@DrawableRes id: Int): Drawable =
    getDrawableCompat(id) ?: android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)

/** The number of pixels of this many density-independent pixels on the device's screen. */
fun Int.dpToPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), android.content.res.Resources.getSystem().displayMetrics).toInt()
/** Whether the app may post to the notification channel [channelId]: notifications are on and the channel is not blocked. */
fun Context.isChannelEnabled(channelId: String): Boolean {
    val manager = androidx.core.app.NotificationManagerCompat.from(this)
    // The app-wide switch overrides every channel, so it is checked first.
    if (!manager.areNotificationsEnabled()) return false
    // A channel that has not been created counts as enabled; below Android 8 there are no
    // channels, so this also returns true.
    val channel = manager.getNotificationChannel(channelId) ?: return true
    // IMPORTANCE_NONE is how a channel the user has blocked reports itself; any other importance
    // can post.
    return channel.importance != android.app.NotificationManager.IMPORTANCE_NONE
}

/** Opens the app [packageName] when it is installed, else its page in the app store (when there is one). */
fun Context.openPackage(packageName: String) {
    // getLaunchIntentForPackage is null when the package is missing or has no launcher activity;
    // in that case the market: URI asks an app store for the package's page.
    val intent = packageManager.getLaunchIntentForPackage(packageName)
        ?: android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$packageName"))
    try {
        // The flag is added to whichever intent was chosen, as the context need not be an
        // activity.
        startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: android.content.ActivityNotFoundException) {
        // No app store on this device: nothing to open.
    }
}
