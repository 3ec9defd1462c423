/*
 * Holds one medal event for the medalist list: the domain entity, plus fields kept beside it for
 * display such as discipline, medal type and para class.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.medals.MedalsEventEntity

/**
 * Overrides id and name and hands the same two values to the MedalistItem constructor.
 */
data class MedalsEventUiModel(
  override val id: String,
  override val name: String,
  val entity: MedalsEventEntity,
  val official: Boolean,
  val disciplineName: String,
  val medalType: Medal,
  val paraClass: String
) : MedalistItem(id, name)
