package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SponsorModel
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.MediaItemModel.Meta
import com.android.coreui.modelnew.items.MediaItemModel.VideoOverlayModel

/**
 * The content type is fixed to PODCAST_TYPE and is not a constructor parameter. isLive,
 * elapsedTime and errorType are never passed up, so they keep the parent defaults.
 */
class PodcastItemModel(
  private val layout: OlyItemLayout,
  private val link: LinkModel? = null,
  private val title: String,
  private val description: String,
  private val image: ConfigurableImageUrl,
  private val altTextImage: String,
  private val contentDate: String,
  private val disableCommercial: Boolean,
  private val duration: String,
  private val tag: String? = null,
  private val trackingId: String,
  private val regWall: Boolean,
  private val regWallId: String,
  private val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
  private val meta: Meta? = null,
  private val streamUrl: String? = null,
  private val videoOverlay: VideoOverlayModel? = null,
  private val sponsor: SponsorModel? = null,
  private val stamp: ConfigurableImageUrl? = null,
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
  override fun getAnalytics(): Map<String, AnalyticsEvent4> {
    return analytics
  }

  override fun getLayout(): OlyItemLayout {
    return layout
  }

  override fun getLink(): LinkModel? {
    return link
  }

  override fun getSponsor(): SponsorModel? {
    return sponsor
  }

  override fun getStamp(): ConfigurableImageUrl? {
    return stamp
  }

  override fun getTitle(): String {
    return title
  }

  override fun getAltTextImage(): String {
    return altTextImage
  }

  override fun getContentDate(): String {
    return contentDate
  }

  override fun getDescription(): String {
    return description
  }

  override fun getImage(): ConfigurableImageUrl {
    return image
  }

  override fun getTag(): String? {
    return tag
  }

  override fun isDisableCommercial(): Boolean {
    return disableCommercial
  }

  override fun getDuration(): String {
    return duration
  }

  override fun getMeta(): Meta? {
    return meta
  }

  override fun isRegWall(): Boolean {
    return regWall
  }

  override fun getRegWallId(): String {
    return regWallId
  }

  override fun getStreamUrl(): String? {
    return streamUrl
  }

  override fun getTrackingId(): String {
    return trackingId
  }

  override fun getVideoOverlay(): VideoOverlayModel? {
    return videoOverlay
  }

  /**
   * Builds a new item rather than changing this one. title, description and contentDate come from
   * the arguments, and shortLabel becomes the tag; dateRange is not used.
   */
  override fun withContent(
    title: String,
    description: String,
    contentDate: String,
    dateRange: String,
    shortLabel: String
  ): ContentItemModel {
    // regWall is always false on the copy, even if this item had it set. analytics, meta,
    // streamUrl and videoOverlay are not passed, so they go back to their defaults: an empty map
    // and nulls.
    return PodcastItemModel(
      layout = getLayout(),
      link = getLink(),
      title = title,
      description = description,
      image = getImage(),
      altTextImage = getAltTextImage(),
      contentDate = contentDate,
      disableCommercial = isDisableCommercial(),
      duration = getDuration(),
      tag = shortLabel,
      trackingId = getTrackingId(),
      regWall = false,
      regWallId = getRegWallId(),
      sponsor = getSponsor(),
      stamp = getStamp(),
    )
  }

  companion object {
    const val PODCAST_TYPE = "podcast"
  }
}
