/*
 * Adapts a native custom template ad into a feed item. Asset texts and image URIs are read once,
 * at construction, and any missing asset becomes an empty string. The ItemModel overrides expose
 * these values, with zero spacing and a browser main link.
 */
package com.android.app.ui.model.adapter

import com.android.app.ui.model.TokyoLinkTemplate
import com.renrovo.android.feed.entity.k
import com.renrovo.android.feed.entity.r
import com.google.android.gms.ads.formats.NativeCustomTemplateAd

class AdNativeItemModel(
        val item: ItemModel,
        val nativeAd: NativeCustomTemplateAd
): ItemModel(item.entity, item.section) {

    /**
     * Each lookup uses safe calls, so a missing image, URI or text falls back to "" rather than
     * throwing.
     */
    private val mainImageUrl = nativeAd.getImage("Image_App_208x168")?.uri?.toString() ?: ""
    private val clickUrl = nativeAd.getText("clickURLApp_208x168")?.toString() ?: ""

    private val mainImageSquareUrl = nativeAd.getImage("Main_image_ratio_1x1")?.uri?.toString() ?: ""
    private val mainImageRectUrl = nativeAd.getImage("Main_image_ratio_71x40")?.uri?.toString() ?: ""

    private val clickRectUrl = nativeAd.getText("clickURL_71x40")?.toString() ?: ""
    private val clickSquareUrl = nativeAd.getText("clickURL_1x1")?.toString() ?: ""

    /**
     * The displayed title comes from the "Body" asset, while category comes from the "Title"
     * asset.
     */
    private val title = nativeAd.getText("Body")?.toString() ?: ""

    private val lang = nativeAd.getText("Lang")?.toString() ?: ""

    private val category = nativeAd.getText("Title")?.toString() ?: ""

    override fun category(): String {
        return category
    }

    /**
     * All four spacing overrides return 0 px.
     */
    override fun getLeftSpacePx(): Int = 0

    override fun getRightSpacePx(): Int = 0

    override fun getTopSpacePx(): Int = 0

    override fun getBottomSpacePx(): Int = 0

    override fun title(): String {
        return title
    }

    /**
     * Always returns a k, even when no image asset was found.
     */
    override fun image(): k? {
        return k(mainImageUrl)
    }

    /**
     * Uses the BROWSER template with the 208x168 click URL; the square and rect click URLs are not
     * used here.
     */
    override fun getMainLink(): r = r(TokyoLinkTemplate.BROWSER.value, clickUrl, "d3:actions:type:main")

}
