/*
 * Drives a mock date-time picker that runs in two steps. setDate formats the chosen day, hides the
 * date picker and shows the time picker. setTime stores the hour and minute and publishes the
 * combined string. onConfirm passes that string to the validity use case, and only a true result
 * leads to the splash screen. onDismiss clears both picks and reopens the date picker. At start,
 * the view model shows the first saved value from the observe use case.
 */
package com.brinotix.common.ui.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.LanguageEntity
import com.android.app.entity.gigya.DateFormatPattern
import com.android.app.resolver.DateTimeHelper
import com.android.componentscore.viewmodel.MockDateViewModel
import com.android.componentscore.viewmodel.MockDateViewState
import com.brinotix.common.ui.navigation.ExternalNavigationHandler
import com.brinotix.common.ui.usecase.IsDateTimeValidUseCase
import com.brinotix.common.ui.usecase.ObserveDateTimeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class MockDateTimeViewModel @Inject constructor(
    private val dateResolver: DateTimeHelper,
    private val saveMockDateTime: IsDateTimeValidUseCase,
    private val getSavedMockDateTime: ObserveDateTimeUseCase,
    private val navigator: ExternalNavigationHandler,
) : ViewModel(), MockDateViewModel {
    /**
     * The two picks are kept outside the view state. buildDateTimeString combines them.
     */
    private var selectedDate: String? = null
    private var selectedTime: Pair<Int, Int>? = null

    private val mutableState = mutableStateOf(MockDateViewState())
    override val state: State<MockDateViewState>
        get() = mutableState

    init {
        viewModelScope.launch {
            // first() takes a single emission, so later saved values do not update the state.
            val dateTime = getSavedMockDateTime.observeDateTime().first()
            mutableState.value = mutableState.value.copy(selectedDateTime = dateTime)
        }
    }

    override fun onDismiss() {
        viewModelScope.launch {
            selectedDate = null
            selectedTime = null
            mutableState.value = mutableState.value.copy(
                selectedDateTime = null,
                showDatePicker = true,
            )
        }
    }

    /**
     * If this is called before setDate, selectedDateTime becomes null.
     */
    override fun setTime(time: Pair<Int, Int>) {
        selectedTime = time
        mutableState.value = mutableState.value.copy(
            selectedDateTime = buildDateTimeString()
        )
    }

    override fun setDate(date: Long) {
        // The date is always formatted with the English language entity. A null result is stored
        // as an empty string, so a string is still built once a time is set.
        selectedDate = dateResolver.formatMillis(
            millis = date,
            output = DateFormatPattern.StartingDateFilterFormat(),
            language = LanguageEntity("en")
        ).orEmpty()

        mutableState.value = mutableState.value.copy(
            showDatePicker = false,
            showTimePicker = true,
        )
    }

    override fun onConfirm() {
        viewModelScope.launch {
            // If either pick is missing, null is passed to the use case.
            if (saveMockDateTime.isDateTimeValid(dateTime = buildDateTimeString())) {
                navigator.launchSplash()
            }
        }
    }

    private fun buildDateTimeString(): String? {
        val date = selectedDate ?: return null
        // Both parts are needed. If either one is missing, the result is null.
        val (hour, minute) = selectedTime ?: return null

        val hourStr = hour.toString().padStart(2, '0')
        val minuteStr = minute.toString().padStart(2, '0')
        // Hours and minutes are zero-padded. For example, hour 9 and minute 5 give
        // "T09:05:00.000Z" after the date, with seconds fixed at zero.
        return "$date" + "T$hourStr:$minuteStr:00.000Z"
    }
}
