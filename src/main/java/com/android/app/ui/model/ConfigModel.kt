/*
 * Bundles the loaded configuration, the stored preferences and the user for the screens to query.
 * Nearly every value is a getter recomputed on each read from config or appPreferences, so a
 * preference changed later shows at once; only countries and disciplines are assigned afterwards.
 * getLabel falls back to the resource's own text, getFeedUrl consults config only when the given
 * URL is empty, and the sign-in lookups fall back to an empty key or the enum's name.
 */
package com.android.app.ui.model

import android.content.Context
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.UserEntity
import com.android.app.framework.models.Gigya
import com.android.app.ui.model.adapter.ItemModel
import com.renrovo.android.feed.entity.d_2
import com.renrovo.android.feed.entity.h_2
import com.renrovo.android.feed.entity.o
import com.renrovo.android.feed.entity.v

/**
 * The app's setting as the older screens read it: the feed library's configuration, the preferences, the user
 * signed in, the saved section filters, and the onboarding's countries and disciplines once they are loaded.
 */
class ConfigModel(
    val context: Context,
    val config: d_2,
    override val appPreferences: AppPreferencesEntity,
    val user: UserEntity = UserEntity(),
    val filters: v = v()
) : EnvProvider {

    /**
     * Null until a caller loads them; meanwhile favCountry is null and favDisciplines is empty, so
     * both hasFavorite flags read false even when the preferences hold favourites.
     */
    var countries: FeedModel? = null
    var disciplines: FeedModel? = null

    override val environment: h_2 get() = config.c()
    override val language: o get() = environment.e()

    /**
     * A stored choice wins; config's default decides only when isParalympicUser is null, and style
     * and paralympicsValue follow this result.
     */
    val isParalympic: Boolean get() = appPreferences.isParalympicUser ?: config.isParalympicDefault()
    val isDeveloperModeEnabled: Boolean get() = appPreferences.isDeveloperModeEnabled
    val isProd: Boolean get() = environment.A()

    /** The games' name in the language in use, as the feeds' paralympic switch takes it. */
    val paralympicsValue: String get() = if (isParalympic) language.i() else language.h()

    /**
     * First loaded country whose id equals the stored favourite: with favouriteCountry "ITA" and
     * countries [FRA, ITA], it is the ITA item.
     */
    val favCountry: ItemModel?
        get() = countries?.listModelsItems?.firstOrNull { it.id == appPreferences.favouriteCountry }
    /**
     * Keeps the loaded disciplines' order and silently drops stored ids that match no loaded item.
     */
    val favDisciplines: List<ItemModel>
        get() = disciplines?.listModelsItems.orEmpty().filter { appPreferences.favouriteDisciplines.contains(it.id) }
    val hasFavoriteCountry: Boolean get() = favCountry != null
    val hasFavoriteDisciplines: Boolean get() = favDisciplines.isNotEmpty()

    fun style(): TokyoStyle = if (isParalympic) ParaStyle else OlyStyle

    /** The vocabulary's text of the key [key] names; the key itself when the vocabulary has none. */
    fun getLabel(context: Context, @StringRes key: Int): String =
        context.getString(key).let { config.j().c()[it] ?: it }

    /** The vocabulary's text of the key [key] names, or an empty text. */
    fun getLabelOrEmpty(context: Context, @StringRes key: Int): String = config.j().c()[context.getString(key)] ?: ""

    /** The font that draws [font]'s weight in the language in use. */
    @FontRes
    fun getTokyoFontRes(@FontRes font: Int): Int = font

    /** [url], or the end point of [endPointType] when it is empty. */
    fun getFeedUrl(url: String, endPointType: TokyoEndpoint?): String = url.ifEmpty { endPointType?.let { config.e(it.value) } ?: "" }

    /** The sign-in SDK's API key, from the sign-in integration's parameters. */
    val gigyaKey: String get() = config.h("gigya")?.f()?.get("keys")?.get("apiKey") ?: ""

    /** The name of the sign-in integration's screen set. */
    fun getScreenSetValue(screenset: Gigya.Screenset): String =
        config.h("gigya")?.f()?.get("screenSets")?.get(screenset.name.lowercase()) ?: screenset.name
}
