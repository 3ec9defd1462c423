/*
 * Binds a TranslationsDelegate to viewModelScope, so config collection stops when the ViewModel is
 * cleared.
 */
package com.android.coreui.translations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.coreui.usecase.GetConfigModelUseCase

fun ViewModel.createTranslations(getConfigModel: GetConfigModelUseCase): TranslationsDelegate {
    return TranslationsDelegate(viewModelScope, getConfigModel)
}
