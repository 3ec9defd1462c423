/*
 * Implements SchedulerProvider: a() gives Android's main-thread scheduler and b() gives RxJava's
 * I/O scheduler, the pair UseCase uses to deliver results and to do its work.
 */
package handroix.arch

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The app's schedulers: Android's main thread and RxJava's I/O pool.
 */
class AppSchedulerProvider : SchedulerProvider {
    override fun a(): Scheduler = AndroidSchedulers.mainThread()
    override fun b(): Scheduler = Schedulers.io()
}
