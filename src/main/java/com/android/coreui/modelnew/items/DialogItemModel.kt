package com.android.coreui.modelnew.items

import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * The layout is fixed to AlertDialogItem, and null is passed to BaseItem in place of the link, so
 * only the link property here returns it.
 */
class DialogItemModel(
  override val title: String,
  override val link: LinkModel? = null,
  val description: String,
  val disableOutsideClick: Boolean = true,
  val buttonConfirmLabel: String,
  /**
   * Null when no cancel button label was given.
   */
  val buttonCancelLabel: String? = null,
) : BaseItem(
  DIALOG_TYPE,
  OlyItemLayout.AlertDialogItem, null, title
) {

  companion object {
    const val DIALOG_TYPE = "item:dialog"
  }
}
