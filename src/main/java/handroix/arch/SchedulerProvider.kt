/*
 * Lets code such as UseCase take its threading from whatever implementation it is given, instead
 * of fixing the schedulers itself.
 */
package handroix.arch

import io.reactivex.Scheduler

/**
 * The schedulers that work is observed on ([a], the main thread) and done on ([b], I/O).
 */
interface SchedulerProvider {
    fun a(): Scheduler
    fun b(): Scheduler
}
