/*
 * Builds a separator row for a SectionModel: its view type is the given layout id, and its
 * horizontal insets follow the separator type and the parent's layout. All spacing is fixed once
 * in init from the parent's context and insets at construction time, and the row carries no links.
 */
package com.android.app.ui.model.adapter

import com.android.app.ui.model.TokyoSectionLayout
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.entity.w
import com.renrovo.android.feed.ui.ext.e
import com.renrovo.android.feed.ui.models.b_2

class SeparatorModel(
    private val layoutId: Int,
    private val separatorType: w,
    private val parent: SectionModel
) : b_2() {

    /**
     * separator id
     */
    override fun getId(): String = "separator-${this.separatorType}"

    override fun toString() = "$separatorType"

    /**
     * left space in px given by this separator
     */
    private val leftSpace: Int

    /**
     * right space in px given by this separator
     */
    private val rightSpace: Int

    private val separatorSpacePx: Int

    /**
     * get layout id of this separator
     */
    override fun getItemViewType(): Int = this.layoutId

    override fun getParentId(): String = parent.id

    override fun getLinks(): List<r> = emptyList()

    override fun getLeftSpacePx(): Int = leftSpace

    override fun getRightSpacePx(): Int = rightSpace

    init {
        // INDENTED gives 32 and STANDARD 10; any other w value adds no extra space.
        val dp = when (this.separatorType) {
            w.INDENTED -> 32
            w.STANDARD -> 10
            else -> 0
        }

        this.separatorSpacePx = dp.e(this.parent.context)
        // For example, a parent with leftSpacePx 16 and a non-indented layout gets 16 plus
        // separatorSpacePx, while CONTAINER_INDENTED keeps just 16.
        this.leftSpace = this.parent.leftSpacePx + when (this.parent.type()) {
            TokyoSectionLayout.CONTAINER_INDENTED -> 0
            else -> this.separatorSpacePx
        }
        this.rightSpace = this.parent.rightSpacePx + when (this.parent.type()) {
            TokyoSectionLayout.CONTAINER_INDENTED -> 0
            else -> this.separatorSpacePx
        }
    }
}
