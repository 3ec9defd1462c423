/*
 * Packages everything trackListContent needs except the list scope, so the list-building code can
 * be passed wherever a Function1 over LazyListScope is expected. Each invoke forwards the seven
 * stored references in constructor order, followed by the scope it receives.
 */
package com.android.componentscore.base.video;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SheetState;

import com.android.media.viewmodel.TrackSelectorViewState;
import com.android.theme.ThemeDimens;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Captures the arguments needed to fill a lazy list with the track entries. */
public final class VideoListLambda implements Function1 {

  public final String title;

  /**
   * This is a raw List, so no element type is enforced here. The creator must supply whatever
   * trackListContent expects.
   */
  public final List items;

  public final ThemeDimens theme;

  public final TrackSelectorViewState viewModel;

  public final CoroutineScope scope;

  public final SheetState sheetState;

  public final Function2 content;

  public VideoListLambda(String title, List items, ThemeDimens theme,
      TrackSelectorViewState viewModel, CoroutineScope scope, SheetState sheetState, Function2 content) {
    this.title = title;
    this.items = items;
    this.theme = theme;
    this.viewModel = viewModel;
    this.scope = scope;
    this.sheetState = sheetState;
    this.content = content;
  }

  /**
   * The single argument is cast to LazyListScope, and anything else throws ClassCastException.
   */
  @Override
  public final Object invoke(Object object) {
    return TrackSelectorSheet.SubtitleTrackSelectorContent.trackListContent(this.title, this.items, this.theme, this.viewModel, this.scope, this.sheetState, this.content, (LazyListScope) object);
  }
}
