/*
 * Wraps a plain callback in an observer that runs it each time the lifecycle it is added to
 * reaches resume.
 */
package com.brinotix.common.ui.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

    object LifecycleObservers {
        fun createResumeObserver(onResume: () -> Unit): LifecycleObserver =
                object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        super.onResume(owner)
                        onResume.invoke()
                    }
                }
    }
