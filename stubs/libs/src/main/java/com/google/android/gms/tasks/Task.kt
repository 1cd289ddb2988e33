/*
 * Stand-in for play-services-tasks (com.google.android.gms.tasks), the members the app calls. The
 * stand-ins that hand out tasks (the fused location provider) answer at once, so a task here is
 * already complete; its listeners run on the main thread, posted as the real library does. The
 * README names it.
 */
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}

/**
 * result is null on a failed task here, where the library's getResult() throws instead of
 * returning a value.
 */
class Task<TResult> internal constructor(val result: TResult?, val exception: Exception?) {

    val isSuccessful: Boolean get() = exception == null

    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> = apply {
        main.post { listener.onComplete(this) }
    }

    fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult> = apply {
        @Suppress("UNCHECKED_CAST")
        if (isSuccessful) main.post { listener.onSuccess(result as TResult) }
    }

    private companion object {
        val main = Handler(Looper.getMainLooper())
    }
}

object Tasks {
    @JvmStatic
    fun <TResult> forResult(result: TResult?): Task<TResult> = Task(result, null)

    @JvmStatic
    fun <TResult> forException(exception: Exception): Task<TResult> = Task(null, exception)
}
