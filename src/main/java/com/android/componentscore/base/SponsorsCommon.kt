/*
 * Renders a sponsors section: SponsorsScaffold splits the item list into groups by contentType and
 * stacks them top to bottom, passing each title group to the title slot and each logo group, cut
 * into fixed-size rows, to the logo slot. SponsorsLogo is a ready-made logo slot body that shows
 * the sponsor image, or the item title as text when no image URL is given. In both cases a click
 * reaches the NavigationListener only when the item has a link and a listener exists.
 */
package com.android.componentscore.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.common.AsyncImageWithPlaceholder
import com.android.componentscore.common.SurfaceStyle
import com.android.componentscore.images.ImageOrientation
import com.android.coreui.ext.groupConsecutiveBy
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.SponsorItem
import com.android.theme.ThemeValues

@Composable
public fun SponsorsLogo(
  sponsor: ConfigurableImageUrl?,
  item: SponsorItem.LogoItem,
  listener: NavigationListener?,
  modifier: Modifier = Modifier,
) {
  // A null sponsor URL falls back to the title text, so every logo item stays visible and
  // clickable.
  if (sponsor != null) {
    AsyncImageWithPlaceholder(
      modifier = modifier
        .fillMaxWidth()
        .padding(ThemeValues.dimension.padding)
        .clickable {
          val link = item.link
          // The modifier is clickable in every case; without a link or a listener the tap is
          // consumed and nothing happens.
          if (link != null && listener != null) {
            listener.handleItemLink(
              itemModel = item,
              linkEntity = link,
            )
          }
        },
      imageUrl = sponsor,
      placeholder = {
        orientation = ImageOrientation.Auto
      },
      contentDescription = item.title,
      surfaceStyle = SurfaceStyle.Remote,
      contentScale = ContentScale.Fit,
    )
  } else {
    // One line with ellipsis keeps long titles within the fixed-height logo row.
    Text(
      text = item.title,
      modifier = modifier.padding(ThemeValues.dimension.padding).clickable {
        val link = item.link
        if (link != null && listener != null) {
          listener.handleItemLink(
            itemModel = item,
            linkEntity = link,
          )
        }
      },
      color = ThemeValues.colors.textColor,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = ThemeValues.typography.textStyle,
    )
  }
}

@Composable
public fun SponsorsScaffold(
  modifier: Modifier = Modifier,
  itemsPerRow: Int,
  spacing: Dp,
  horizontalPadding: Dp,
  items: List<SponsorItem>,
  centerItems: Boolean = false,
  title: @Composable (
    item: SponsorItem.TitleItem,
    index: Int,
  ) -> Unit,
  logo: @Composable RowScope.(
    item: SponsorItem.LogoItem,
  ) -> Unit,
) {
  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The index passed to title is the group's position among all groups, not the item's position
    // in items.
    items.groupConsecutiveBy { it.contentType }.forEachIndexed { titleFirstIndex: Int, group: List<SponsorItem> ->
      // Groups are dispatched on the exact class of their first element
      when (group.firstOrNull()?.let { it::class }) {
        // Only the first element of a title group is rendered; further titles in the same group
        // are dropped.
        SponsorItem.TitleItem::class -> title(
          group.first() as SponsorItem.TitleItem,
          titleFirstIndex,
        )

        SponsorItem.LogoItem::class -> {
          // chunked needs itemsPerRow greater than zero; seven logos with itemsPerRow 3, for
          // example, give rows of 3, 3 and 1.
          group
            .filterIsInstance<SponsorItem.LogoItem>()
            .chunked(itemsPerRow)
            .forEach { row ->
              Row(
                modifier = Modifier.fillMaxWidth()
                  .padding(top = spacing)
                  .padding(horizontal = horizontalPadding)
                  .height(80.dp),
                horizontalArrangement = Arrangement.spacedBy(
                  space = spacing,
                  alignment = if (centerItems) Alignment.CenterHorizontally
                  else Alignment.Start,
                ),
                verticalAlignment = Alignment.CenterVertically,
              ) {
                row.forEach { item ->
                  logo(item)
                }
                // Pads a short, left-aligned row with weighted spacers: the 1-logo row above gets
                // two, so a logo using weight(1f) keeps a third of the width as in full rows,
                // while centered rows skip this so their logos cluster in the middle.
                if (row.size < itemsPerRow && !centerItems) {
                  repeat(itemsPerRow - row.size) {
                    Spacer(Modifier.weight(1f))
                  }
                }
              }
            }
        }

        else -> Unit
      }
    }
  }
}
