/*
 * Swaps the Latin sample strings of TypographyStyles for Chinese ones; no style, isRtl or
 * hasLatinFont is given here, so implementers still define them all.
 */
package com.android.theme.typography

interface ChineseTypography : TypographyStyles {

    override val date: String
        get() = "10月20日"

    override val dateRange: String
        get() = "3月1日 - 9月12日"

    override val description: String
        get() = "这是一段较长的中文描述，用于测试应用界面中中文内容的排版效果，包括文字的间距、对齐和可读性等问题。"

    override val category: String
        get() = "体育"

    override val title: String
        get() = "这是一个用于展示中文排版效果的较长标题，测试多行文字在界面中的对齐与显示方式"
}
