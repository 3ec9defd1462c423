/*
 * Checks that two resets in quick succession send the screen a single signal. ResetScreenUseCase2
 * triggers the resets and ResetScreenUseCase collects the signal; both use the same
 * ForegroundRepositoryImpl.
 */
package com.android.app.usecase

import com.android.app.repository.ForegroundRepositoryImpl
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ResetScreenUseCaseTest {

    @Test
    fun resetsWithinASecondReachTheScreenOnce() = runBlocking {
        val repository = ForegroundRepositoryImpl()
        // The collector runs on Dispatchers.Default while the test thread reads the list, so
        // access is synchronized.
        val received = Collections.synchronizedList(mutableListOf<Boolean>())
        val observer = launch(Dispatchers.Default) {
            ResetScreenUseCase(repository).debouncedSignal().collect { received.add(it) }
        }
        // This gives the collector time to subscribe before the first reset.
        delay(100)
        val trigger = ResetScreenUseCase2(repository)

        trigger.reset()
        delay(100)
        trigger.reset()
        delay(100)
        // Collection stops 100 ms after the second reset. The expected single true shows that the
        // first reset arrived within that time and the second had not arrived by then.
        observer.cancel()

        assertEquals(listOf(true), received)
    }
}
