/*
 * Pairs a feed item with a PublisherAdView, inheriting its entity and section.
 */
package com.android.app.ui.model.adapter

import com.google.android.gms.ads.doubleclick.PublisherAdView

class AdBannerItemModel(
        val item: ItemModel,
        val adView: PublisherAdView
): ItemModel(item.entity, item.section) {

}
