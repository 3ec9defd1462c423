/*
 * Base for playable items. The shared content fields go up to ContentItemModel by name, and the
 * playback fields, such as duration, stream URL and regWall data, are held here. The playback
 * fields are open, so a subclass that overrides one decides the value callers read. Unless told
 * otherwise, an item is not live, has zero elapsed time and has an empty analytics map.
 */
package com.android.coreui.modelnew.items

import androidx.annotation.Keep
import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SponsorModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * A playable item (video, podcast, programme): the content fields plus what playback needs. A
 * subclass that re-declares a field as an override decides what callers see.
 */
sealed class MediaItemModel(
  override val contentType: String,
  override val layout: OlyItemLayout,
  override val link: LinkModel?,
  override val title: String,
  override val description: String,
  override val image: ConfigurableImageUrl,
  override val altTextImage: String,
  override val contentDate: String,
  override val tag: String? = null,
  override val sponsor: SponsorModel? = null,
  override val stamp: ConfigurableImageUrl? = null,
  override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
  open val isDisableCommercial: Boolean,
  open val duration: String,
  open val isRegWall: Boolean,
  open val regWallId: String,
  open val meta: Meta? = null,
  open val streamUrl: String? = null,
  open val trackingId: String,
  open val videoOverlay: VideoOverlayModel? = null,
  open val isLive: Boolean = false,
  open val elapsedTime: Int = 0,
  open val errorType: String? = null,
) : ContentItemModel(
  contentType,
  layout,
  link = link,
  title = title,
  analytics = analytics,
  description = description,
  image = image,
  altTextImage = altTextImage,
  contentDate = contentDate,
  tag = tag,
  sponsor = sponsor,
  stamp = stamp,
) {

  @Keep
  data class Meta(
    val slug: String,
    val url: String,
    val adsCustomParameters: Map<String, String>
  )

  /**
   * Holds the vertical and horizontal overlay strings; either one is null when not supplied.
   */
  data class VideoOverlayModel(
    val vertical: String? = null,
    val horizontal: String? = null,
  )

}
