/*
 * Provides Russian sample strings for the five text getters of TypographyStyles. Its dateRange
 * shortens the month names, keeping the short form of the Latin default "1 MAR - 12 SEP", while
 * date spells the month out.
 */
package com.android.theme.typography

interface RussianTypography : TypographyStyles {

    override val date: String
        get() = "20 октября"

    override val dateRange: String
        get() = "1 мар - 12 сен"

    override val description: String
        get() = "Это длинное описание на русском языке используется для проверки форматирования, читаемости, межстрочного интервала и других аспектов отображения текста в интерфейсе."

    override val category: String
        get() = "Спорт"

    override val title: String
        get() = "Это пример длинного заголовка на русском языке, предназначенного для демонстрации отображения текста в нескольких строках"
}
