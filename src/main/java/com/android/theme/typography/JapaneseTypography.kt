/*
 * Supplies Japanese sample strings for the five text getters; date and dateRange are identical to
 * ChineseTypography's, while description, category and title differ.
 */
package com.android.theme.typography

interface JapaneseTypography : TypographyStyles {

    override val date: String
        get() = "10月20日"

    override val dateRange: String
        get() = "3月1日 - 9月12日"

    override val description: String
        get() = "これは日本語で書かれた長い説明文で、ユーザーインターフェースにおける文字の可読性、行間、整列方法などをテストするために使用されます。"

    override val category: String
        get() = "スポーツ"

    override val title: String
        get() = "これは日本語の文章がインターフェース内でどのように表示されるかを確認するための長いタイトルの例です"
}
