/*
 * Builds podcast items on MediaItemModel, with the content type fixed to PODCAST_TYPE and every
 * other argument passed up. withContent returns a new item with replaced text, so the current one
 * stays unchanged.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SponsorModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.MediaItemModel.Meta
import com.android.coreui.modelnew.items.MediaItemModel.VideoOverlayModel

/**
 * Arguments reach the parent by position, in the parent's order rather than this one's: tag,
 * sponsor and stamp go earlier there. Reordering either list can swap two String fields without
 * any error.
 */
class PodcastItemModel(
  layout: OlyItemLayout,
  link: LinkModel? = null,
  title: String,
  description: String,
  image: ConfigurableImageUrl,
  altTextImage: String,
  contentDate: String,
  disableCommercial: Boolean,
  duration: String,
  tag: String? = null,
  trackingId: String,
  regWall: Boolean,
  regWallId: String,
  analytics: Map<String, AnalyticsEvent4> = emptyMap(),
  meta: Meta? = null,
  streamUrl: String? = null,
  videoOverlay: VideoOverlayModel? = null,
  sponsor: SponsorModel? = null,
  stamp: ConfigurableImageUrl? = null,
) : MediaItemModel(
  PODCAST_TYPE,
  layout,
  link,
  title,
  description,
  image,
  altTextImage,
  contentDate,
  tag,
  sponsor,
  stamp,
  analytics,
  disableCommercial,
  duration,
  regWall,
  regWallId,
  meta,
  streamUrl,
  trackingId,
  videoOverlay
) {

  override fun withContent(
    title: String,
    description: String,
    contentDate: String,
    dateRange: String,
    shortLabel: String
  ): ContentItemModel {
    // shortLabel becomes the new tag, and regWall is set to false whatever this item holds.
    // Layout, link, image, duration, trackingId, regWallId, sponsor and stamp are copied from this
    // instance.
    return PodcastItemModel(
      layout = layout,
      link = link,
      title = title,
      description = description,
      image = image,
      altTextImage = altTextImage,
      contentDate = contentDate,
      disableCommercial = isDisableCommercial,
      duration = duration,
      tag = shortLabel,
      trackingId = trackingId,
      regWall = false,
      regWallId = regWallId,
      sponsor = sponsor,
      stamp = stamp,
    )
  }

  companion object {
    /**
     * Passed as contentType for every podcast item.
     */
    const val PODCAST_TYPE = "podcast"
  }
}
