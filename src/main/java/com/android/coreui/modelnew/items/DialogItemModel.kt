package com.android.coreui.modelnew.items

import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * The layout is fixed to AlertDialogItem, and null is passed to BaseItem in place of the link, so
 * only getLink below returns it.
 */
class DialogItemModel(
  private val title: String,
  private val link: LinkModel? = null,
  private val description: String,
  private val disableOutsideClick: Boolean = true,
  private val buttonConfirmLabel: String,
  private val buttonCancelLabel: String? = null,
) : BaseItem(
  DIALOG_TYPE,
  OlyItemLayout.AlertDialogItem, null, title
) {

  override fun getLink(): LinkModel? {
    return link
  }

  override fun getTitle(): String {
    return title
  }

  /**
   * Null when no cancel button label was given.
   */
  fun getButtonCancelLabel(): String? {
    return buttonCancelLabel
  }

  fun getButtonConfirmLabel(): String {
    return buttonConfirmLabel
  }

  fun getDescription(): String {
    return description
  }

  fun isDisableOutsideClick(): Boolean {
    return disableOutsideClick
  }

  companion object {
    const val DIALOG_TYPE = "item:dialog"
  }
}
