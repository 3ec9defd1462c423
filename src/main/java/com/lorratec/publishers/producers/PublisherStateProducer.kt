/*
 * Keeps one PublisherState and turns each publisher event into a new snapshot of it, emitted
 * through the Producer base class. Every public method passes a copy transform to postNewState,
 * which stores the updated state and then emits it. Each event changes only its own field, so
 * fields such as viewer count or connection state carry over into later snapshots.
 */
package com.lorratec.publishers.producers

import com.lorratec.clients.state.ConnectionState
import com.lorratec.publishers.PublisherState
import com.lorratec.publishers.state.PublishingState
import com.lorratec.publishers.state.RecordingState
import com.lorratec.subscribers.producers.Producer

import kotlinx.coroutines.r0

class PublisherStateProducer(
    scope: r0,
    capacity: Int = 0,
) : Producer<PublisherState>(scope, capacity) {

    /**
     * Starts from a default PublisherState and is only replaced inside postNewState, so it holds
     * the latest snapshot.
     */
    private var currentState = PublisherState()

    private fun postNewState(newState: ((PublisherState) -> PublisherState)) {
        with(this.currentState) {
            currentState = newState.invoke(currentState)
            // The emitted value reapplies the transform to the already stored state. Because every
            // transform here just sets fields with copy, it equals the stored state.
            emit(
                newState(currentState)
            )
        }
    }

    fun onActive() =
        postNewState { it.copy(active = true) }

    fun onConnected() =
        postNewState { postValue -> postValue.copy(connectionState = ConnectionState.Connected) }


    fun onConnectionError(status: Int, reason: String) =
        postNewState {postValue ->
            postValue.copy(connectionState = ConnectionState.DisconnectedError(status, reason))
        }


    fun onDisconnected() = postNewState { postValue ->
        postValue.copy(connectionState = ConnectionState.Disconnected)
    }


    fun onFailedToStartRecording() = postNewState { postValue ->
        postValue.copy(recordingState = RecordingState.StartedFailed)
    }


    fun onFailedToStopRecording() = postNewState { postValue ->
        postValue.copy(recordingState = RecordingState.StoppedFailed)
    }


    fun onInactive() = postNewState {postValue -> postValue.copy(active = false) }

    fun onPublishing() = postNewState { postValue ->
        postValue.copy(publishingState = PublishingState.Started)
    }

    /**
     * A null reason becomes the literal "No Reason", so Error always carries a non-null string.
     */
    fun onPublishingError(reason: String?) =  postNewState { postValue ->
        postValue.copy(publishingState = PublishingState.Error(reason ?: "No Reason"))
    }


    fun onRecordingStarted() = postNewState { postValue ->
        postValue.copy(recordingState = RecordingState.Started)
    }


    fun onRecordingStopped() = postNewState { postValue ->
        postValue.copy(recordingState = RecordingState.Stopped)
    }


    /**
     * Replaces the count outright rather than adding to it: a count of 5 followed by 3 leaves 3.
     */
    fun onViewerCount(count: Int) = postNewState { postValue -> postValue.copy(viewerCount = count) }
}
