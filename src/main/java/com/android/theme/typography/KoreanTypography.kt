/*
 * Overrides the five sample strings with Korean text. A class implementing two of the language
 * interfaces must override these getters itself, since Kotlin rejects two inherited default bodies
 * for one member.
 */
package com.android.theme.typography

interface KoreanTypography : TypographyStyles {

    override val date: String
        get() = "10월 20일"

    override val dateRange: String
        get() = "3월 1일 - 9월 12일"

    override val description: String
        get() = "이 예시는 사용자 인터페이스에서 문장의 가독성, 줄 간격, 정렬 방식 등을 테스트하기 위한 한국어 긴 설명입니다. 여러 줄로 구성되어 있습니다."

    override val category: String
        get() = "스포츠"

    override val title: String
        get() = "이것은 한국어 텍스트의 줄바꿈과 정렬이 어떻게 보이는지를 확인하기 위한 긴 제목 예시입니다"
}
