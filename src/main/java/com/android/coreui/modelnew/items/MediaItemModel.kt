package com.android.coreui.modelnew.items

import androidx.annotation.Keep
import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SponsorModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * Every field is held privately here and returned through the overrides below, so a subclass that
 * re-declares a field and overrides its getter decides what callers see.
 */
sealed class MediaItemModel(
  private val contentType: String,
  private val layout: OlyItemLayout,
  private val link: LinkModel?,
  private val title: String,
  private val description: String,
  private val image: ConfigurableImageUrl,
  private val altTextImage: String,
  private val contentDate: String,
  private val tag: String? = null,
  private val sponsor: SponsorModel? = null,
  private val stamp: ConfigurableImageUrl? = null,
  private val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
  private val disableCommercial: Boolean,
  private val duration: String,
  private val regWall: Boolean,
  private val regWallId: String,
  private val meta: Meta? = null,
  private val streamUrl: String? = null,
  private val trackingId: String,
  private val videoOverlay: VideoOverlayModel? = null,
  private val isLive: Boolean = false,
  private val elapsedTime: Int = 0,
  private val errorType: String? = null,
) : ContentItemModel(
  contentType,
  layout,
  link = link,
  title = title,
  description = description,
  image = image,
  altTextImage = altTextImage,
  contentDate = contentDate,
  sponsor = sponsor,
  stamp = stamp,
) {

  override fun getAnalytics(): Map<String, AnalyticsEvent4> {
    return analytics
  }

  override fun getContentType(): String {
    return contentType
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

  open fun isDisableCommercial(): Boolean {
    return disableCommercial
  }

  open fun getDuration(): String {
    return duration
  }

  /**
   * Defaults to 0 when not given; PodcastItemModel never passes it, so podcasts always report 0.
   */
  open fun getElapsedTime(): Int {
    return elapsedTime
  }

  open fun getErrorType(): String? {
    return errorType
  }

  open fun getMeta(): Meta? {
    return meta
  }

  open fun isRegWall(): Boolean {
    return regWall
  }

  open fun getRegWallId(): String {
    return regWallId
  }

  open fun getStreamUrl(): String? {
    return streamUrl
  }

  open fun getTrackingId(): String {
    return trackingId
  }

  open fun getVideoOverlay(): VideoOverlayModel? {
    return videoOverlay
  }

  open fun isLive(): Boolean {
    return isLive
  }

  @Keep
  data class Meta(
    val slug: String,
    val url: String,
    val adsCustomParameters: Map<String, String>
  )

  /**
   * Both orientations default to null, so an empty overlay is valid.
   */
  data class VideoOverlayModel(
    val vertical: String? = null,
    val horizontal: String? = null,
  )

}
