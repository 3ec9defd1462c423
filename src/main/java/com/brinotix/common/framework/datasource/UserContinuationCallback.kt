/*
 * Resumes a waiting coroutine with a loaded user, through either a function call or onUserLoaded.
 */
package com.brinotix.common.framework.datasource

import com.android.app.entity.UserEntity
import kotlinx.coroutines.CancellableContinuation

class UserContinuationCallback(
    private val cont: CancellableContinuation<UserEntity>,
) : (UserEntity) -> Unit {
    /**
     * Calling the object as a function delegates to onUserLoaded, so both paths resume the same
     * continuation.
     */
    override fun invoke(user: UserEntity) {
        onUserLoaded(user)
    }

    fun onUserLoaded(user: UserEntity) {
        cont.resumeWith(kotlin.Result.success(user))
    }
}
