/*
 * Overrides only the five sample-text getters of TypographyStyles with Arabic strings, with the
 * dates in Arabic-Indic digits; every style, isRtl and hasLatinFont stay abstract for the
 * implementing class to supply.
 */
package com.android.theme.typography

interface ArabicTypography : TypographyStyles {
    override val date: String
        get() = "٢٠ أكتوبر"

    override val dateRange: String
        get() = "١ مارس - ١٢ سبتمبر"

    override val description: String
        get() = "هذا وصف تجريبي طويل باللغة العربية. نستخدم هذا النص لاختبار قابلية القراءة، التباعد بين الأسطر، والمحاذاة الصحيحة عند استخدام الخطوط العربية داخل التصميم."

    override val category: String
        get() = "رياضة"

    override val title: String
        get() = "هذا عنوان تجريبي طويل باللغة العربية لتوضيح كيفية عرض النص العربي وتنسيقه ضمن الواجهة الرسومية"
}
