// Stand-in for the RMA results library (not served): the language codes it takes.
package library.rma.atos.com.rma.general.translations

object RMATranslations {
    const val ENGLISH_CODE = "ENG"
    const val FRENCH_CODE = "FRA"
    const val SPANISH_CODE = "SPA"
    const val CHINESE_CODE = "CHI"
    const val JAPANESE_CODE = "JPN"
    const val KOREAN_CODE = "KOR"
    const val HINDI_CODE = "HIN"
}
