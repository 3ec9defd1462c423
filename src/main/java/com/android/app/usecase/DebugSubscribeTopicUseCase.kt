/*
 * Subscribes to one push topic by wrapping the topic from Params in a one-element list for
 * NotificationsRepository.subscribeTopics and returning that call's Boolean stream directly.
 */
package com.android.app.usecase

import com.android.app.repository.NotificationsRepository
import handroix.arch.SchedulerProvider
import handroix.arch.usecase.UseCase
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.collections.listOf

open class DebugSubscribeTopicUseCase @Inject constructor(schedulerProvider: SchedulerProvider,
                                                     private val notificationsRepository: NotificationsRepository) :
  UseCase<DebugSubscribeTopicUseCase.Params, Boolean>(schedulerProvider) {

  override fun buildObservable(params: Params): Observable<Boolean> {
    return notificationsRepository.subscribeTopics(listOf(params.topic))
  }
  
  /**
   * Holds the single topic name; as a data class, two Params with equal topics compare equal.
   */
  data class Params(val topic: String)
}
