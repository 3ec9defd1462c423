/*
 * Runs steps in dependency order. Under the graph lock, addDependencies checks for a cycle and
 * then records an edge from a step to each step it is given. build returns a stream that, on
 * subscription, schedules the steps DagTraversal reports as free, each on its own scheduler or the
 * default one. Each completion marks its step FINISHED and passes control to FinishStepAction, and
 * once no unfinished step remains the emitter completes. Disposal sets all steps back to WAITING
 * and resets the shared disposable bag.
 */
package com.belrorix.camerakit.support.media.recording.internal

import java.util.Objects

/**
 * Runs a series of [Step]s that depend on each other in a [DirectedAcyclicGraph] representation
 * of the order they need to run.
 */
class DagMachine(
    @JvmField val attributedCallsite: Callsite,
    @JvmField val defaultScheduler: TaskScheduler
) {
    @JvmField
    val graph = DirectedAcyclicGraph()

    fun addDependencies(vertex: Step, vararg dependentVertices: Step): DagMachine {
        synchronized(graph) {
            val vertices = graph.adjacency
            // Registers the step as a key even when it has no edges, so the finish check and the
            // reset loop still see it.
            if (vertices[vertex] == null) {
                vertices[vertex] = LinkedHashSet()
            }
            dependentVertices.forEach {
                // A cycle throws here, but edges added earlier in the same call stay in the graph.
                if (graph.wouldCreateCycle(vertex, it)) {
                    throw IllegalArgumentException("failed to add step from $it to $vertex")
                }
                if (graph.adjacency[it] == null) {
                    graph.adjacency[it] = LinkedHashSet()
                }
                graph.adjacency.getOrPut(vertex) { LinkedHashSet() }.add(it)
            }
        }
        return this
    }

    /**
     * Each build call creates one disposable bag, and every subscription to the returned stream
     * shares it.
     */
    fun build(): StreamObservable {
        val compositeDisposable = DisposableBag()
        return ObservableStream
            .create { emitter ->
                scheduleVertices(emitter, compositeDisposable)
            }
            .doOnEach(
                StreamCallbacks.EMPTY_CONSUMER,
                BuildErrorConsumer(this, compositeDisposable),
                StreamCallbacks.EMPTY_ACTION
            )
            .doOnDispose { resetVertices(compositeDisposable) }
            .doFinally { logTermination() }
            .doOnEach(CompletionLogger(this), StreamCallbacks.EMPTY_CONSUMER, StreamCallbacks.EMPTY_ACTION)
    }

    private fun logTermination() {
        attributedCallsite.segments.last()
    }

    private fun resetVertices(compositeDisposable: DisposableBag) {
        attributedCallsite.segments.last()
        synchronized(graph) {
            graph.adjacency.keys.forEach { vertex ->
                vertex.state.set(StepState.WAITING)
            }
            ResetDisposablesAction(compositeDisposable).invoke()
        }
    }

    fun scheduleVertices(
        emitter: StreamEmitter,
        compositeDisposable: DisposableBag
    ) {
        val allVerticesFinished = synchronized(graph) {
            // This is also true for an empty graph, so a machine with no steps completes at once.
            graph.adjacency.keys.none { it.state.get() != StepState.FINISHED }
        }

        if (allVerticesFinished) {
            val createEmitter = emitter as CreateStreamEmitter
            if (!createEmitter.isDisposed()) {
                // onComplete runs only if the emitter is not yet disposed, and the emitter is
                // disposed even if onComplete throws.
                try {
                    createEmitter.observer.onComplete()
                } finally {
                    DisposableRefs.dispose(createEmitter)
                }
            }
            return
        }

        val freeVertices = DagTraversal.collectFreeVertices(graph)

        freeVertices.toString()
        attributedCallsite.segments.last()

        freeVertices.forEach { vertex ->
            val scheduled = vertex.task
                .asyncTraceUpstream("DagMachineImpl#" + vertex.name)
                .subscribeOn(vertex.scheduler ?: defaultScheduler)
            scheduled.subscribe(
                compositeDisposable,
                CompletionAction { finishVertex(vertex, emitter, compositeDisposable) },
                StepErrorHandler(this, vertex, emitter)
            )
        }
    }

    private fun finishVertex(
        vertex: Step,
        emitter: StreamEmitter,
        compositeDisposable: DisposableBag
    ) {
        synchronized(graph) {
            // The compare-and-set lets a step finish only once. A step that is no longer PENDING,
            // for example one reset to WAITING after disposal, triggers no follow-up.
            if (vertex.state.compareAndSet(StepState.PENDING, StepState.FINISHED)) {
                FinishStepAction(this, vertex, emitter, compositeDisposable).invoke()
            } else {
                Objects.toString(vertex.state.get())
                attributedCallsite.segments.last()
            }
        }
    }
}
