/*
 * Keeps a Compose state of the user's profile fields. On creation it starts collecting
 * ObserveUserUseCase in viewModelScope and copies each non-null user into the state; collection
 * stops when the view model is cleared.
 */
package com.brinotix.common.ui.viewmodel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.usecase.ObserveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The profile details screen's state: the signed-in user's details, kept in step with the account
 * (empty while no one is signed in).
 */
@OptIn(ExperimentalMaterial3Api::class)
@HiltViewModel
class ProfileOverviewDetailsViewModel @Inject constructor(
    private val observeUser: ObserveUserUseCase,
) : ViewModel() {

    /**
     * Holds default ProfileOverviewDetailsViewState values until the first non-null user arrives.
     */
    private val mutableState: MutableState<ProfileOverviewDetailsViewState> =
        mutableStateOf(ProfileOverviewDetailsViewState())

    /**
     * Read-only view of mutableState, so only this class writes it.
     */
    val state: State<ProfileOverviewDetailsViewState> = mutableState

    init {
        viewModelScope.launch {
            // Null users are skipped, so the state keeps the last user's fields; a null email
            // becomes an empty string, and copy leaves any other fields as they were.
            observeUser().filterNotNull().collect { user ->
                mutableState.value = mutableState.value.copy(
                    email = user.email.orEmpty(),
                    firstName = user.firstName,
                    lastName = user.lastName,
                    birthDay = user.birthDay,
                    birthMonth = user.birthMonth,
                    birthYear = user.birthYear,
                    userEntity = user,
                )
            }
        }
    }
}
