/*
 * Starts a suspend block with a receiver directly on the calling thread, without going through a
 * dispatcher, in two forms: one hands the outcome to a completion continuation, the other settles
 * a ScopeCoroutine and returns its state. Both depend on startCoroutineUninterceptedOrReturn
 * giving back either the block's value or the COROUTINE_SUSPENDED marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

internal object CoroutineRunner {
    // Runs the block in the caller's frame with the completion's thread context installed,
    // resuming the completion directly unless the block suspended.
    fun <R, T> startUndispatched(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        // The block is started with, and resumed through, this delegate rather than the raw
        // completion, so debug probes can track the coroutine.
        val delegate = probeCoroutineCreated(completion)

        var result: Any? = null

        try {
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            try {
                result = block.startCoroutineUninterceptedOrReturn(receiver, delegate)
            } finally {
                // Restored in finally so that a block which throws never leaves the completion's
                // thread context installed on the caller's thread.
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // A synchronous throw from the block becomes a failed result on the delegate instead
            // of propagating to the caller.
            delegate.resumeWith(Result.failure(e))
            return
        }
        // A suspended block resumes the delegate itself later, so resuming here too would complete
        // it twice.
        if (result === COROUTINE_SUSPENDED) {
            return
        }

        delegate.resume(result as T)
    }

    // Runs the block in the caller's frame and returns its final state, or
    // COROUTINE_SUSPENDED when it suspended or still waits for its children.
    fun <R, T> runUndispatchedWithResult(
        coroutine: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T
    ): Any? {
        var result: Any?

        try {
            result = block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            // Wrapping the throw lets makeCompletingOnce handle it like any other exceptional
            // completion.
            result = CompletedExceptionally(e)
        }

        return when {
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> {
                // If child coroutines are still active this yields COMPLETING_WAITING_CHILDREN,
                // and the caller suspends until they finish.
                val state = coroutine.makeCompletingOnce(result)
                when {
                    state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                    state is CompletedExceptionally -> throw state.cause
                    else -> state.unboxState()
                }
            }
        }
    }
}
