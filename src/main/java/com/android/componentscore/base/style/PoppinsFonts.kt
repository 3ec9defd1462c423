/*
 * Holds three private integer font resource ids (bold, semibold and regular), exposed through
 * getters that the widget style builders assign to fontResId fields.
 */
package com.android.componentscore.base.style

data class PoppinsFonts(
    private val poppinsBold: Int,
    private val poppinsSemiBold: Int,
    private val poppinsRegular: Int
) {
    fun getBoldFont() = poppinsBold
    fun getSemiBoldFont() = poppinsSemiBold
    fun getRegularFont() = poppinsRegular

    override fun toString(): String =
        "BlazePlayerFonts(poppinsBold=$poppinsBold, poppinsSemiBold=$poppinsSemiBold, poppinsRegular=$poppinsRegular)"
}
