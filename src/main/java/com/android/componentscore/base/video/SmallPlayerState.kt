package com.android.componentscore.base.video

/**
 * @property anchorOffset 距离最上层的偏移量
 *
 */
data class SmallPlayerState(
  val anchorOffset: Float = 0f,
)
