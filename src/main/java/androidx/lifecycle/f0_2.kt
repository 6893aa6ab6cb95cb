@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.lifecycle

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier

import androidx.work.impl.WorkDatabase_Impl

import app.gesture.SuspendBlock2

import f7.c1_2
import f7.j1_2

import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

import l2.q1_2
import l2.s2_2
import l2.y1_2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

import app.remote.CinemetaFetchCoroutine
import app.remote.SearchCoroutine
import app.remote.Title
import app.remote.TitleMapper

import q.d2_2
import q.j2_2
import q.q2_2

import u0.l2_2
import u0.t1_2
import u0.u1_2

/**
 * Each instance runs one of the bodies in r, chosen by kind. label records where to resume, and
 * the slot fields carry captured values and locals across suspensions; what each slot holds
 * depends on kind.
 */
class f0_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 for a fresh run. Every body sets it before a suspending call, so a resume
     * continues at that step; any value a body does not expect throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    // Selects which of the merged suspend blocks this instance runs.
    @JvmField
    val kind: Int

    @JvmField
    var slotL: Any? = null

    /**
     * Set once by the constructors. r reads it as the captured value for every kind.
     */
    @JvmField
    val slotM: Any?

    @JvmField
    var slotJ: Any? = null

    @JvmField
    var slotK: Any? = null

    /**
     * Kind 1. slotK stays null here; o fills it with the receiver before r runs.
     */
    constructor(lifecycle: v_2, minState: o_2, block: d4.b_2, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 1
        slotL = lifecycle
        slotM = minState
        slotJ = block
    }

    /**
     * Builds a fresh instance through o and starts it with unit. Kinds 7 and 13 ignore what r
     * returns because neither body returns a value: 7 always ends in a throw and 13 only leaves
     * its loop to suspend.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        when (kind) {
            2 -> return (create(receiver as i7.h_2, completion as Continuation<*>) as f0_2).invokeSuspend(Result.success(Unit))
            4 -> return (create(receiver as i7.d0_2, completion as Continuation<*>) as f0_2).invokeSuspend(Result.success(Unit))
            // The result is discarded and COROUTINE_SUSPENDED is reported in its place.
            7 -> {
                (create(receiver as l2.j0_2, completion as Continuation<*>) as f0_2).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            13 -> {
                (create(receiver as CoroutineScope, completion as Continuation<*>) as f0_2).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            0, 1, 3, 5, 6, 8, 9, 10, 11, 12, 14, 15, 16 ->
                return (create(receiver as CoroutineScope, completion as Continuation<*>) as f0_2).invokeSuspend(Result.success(Unit))
            else -> return (create(receiver as CoroutineScope, completion as Continuation<*>) as f0_2).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies the captured slots into a new instance so that each invocation gets its own label and
     * locals. The receiver goes into slotK for kinds 1, 2, 4, 6, 7 and 15, into slotL for 9 and
     * 16, and into slotJ for 13. All other kinds ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (kind) {
            0 -> return f0_2(slotM as n7.c_2, slotL as d4.b_2, continuation)
            1 -> {
                val lambda = f0_2(slotL as v_2, slotM as o_2, slotJ as d4.b_2, continuation)
                lambda.slotK = value
                return lambda
            }
            // The five- and four-argument constructors put their arguments back into the same
            // slots they are read from here, so a slot keeps its meaning in the copy.
            2 -> {
                val lambda = f0_2(slotJ as WorkDatabase_Impl, slotL as Array<String>, slotM as h5.p_2, continuation, 2)
                lambda.slotK = value
                return lambda
            }
            3 -> return f0_2(slotK as y4.t_2, slotJ as h5.o_2, slotL as i5.n_2, slotM as Context, continuation, 3)
            4 -> {
                val lambda = f0_2(slotJ as i7.g_2, slotL as i7.l0_2, slotM as Float?, continuation, 4)
                lambda.slotK = value
                return lambda
            }
            5 -> return f0_2(slotK as i7.i0_2, slotJ as i7.g_2, slotL as i7.l0_2, slotM as Float?, continuation, 5)
            6 -> {
                val lambda = f0_2(slotJ as v6.c_2, slotL as AtomicReference<Any?>, slotM as v6.e_2, continuation)
                lambda.slotK = value
                return lambda
            }
            7 -> {
                val lambda = f0_2(slotJ as v6.c_2, slotL as l0.c_2, slotM as l0.p_2, continuation, 7)
                lambda.slotK = value
                return lambda
            }
            8 -> return f0_2(slotK as c7.f_2, slotJ as u1_2, slotL as t_2, slotM as s2_2, continuation, 8)
            9 -> {
                val lambda = f0_2(slotM as String, continuation, 9)
                lambda.slotL = value
                return lambda
            }
            10 -> return f0_2(slotJ as Title, slotL as MutableState<Any?>, slotM as MutableState<Any?>, continuation, 10)
            11 -> return f0_2(slotK as MutableState<Any?>, slotJ as MutableState<Any?>, slotL as MutableState<Any?>, slotM as MutableState<Any?>, continuation, 11)
            12 -> return f0_2(slotK, slotJ as m.c_2, slotL as u0.v0_2, slotM as u0.v0_2, continuation, 12)
            13 -> {
                val lambda = f0_2(slotL as u0.v0_2, slotM as m.e0_2, continuation)
                lambda.slotJ = value
                return lambda
            }
            14 -> return f0_2(slotL as n0.q_2, slotM as v6.e_2, continuation)
            15 -> {
                val lambda = f0_2(slotJ as e2.a0_2, slotL as v6.f_2, slotM as c0.u_2, continuation, 15)
                lambda.slotK = value
                return lambda
            }
            16 -> {
                val lambda = f0_2(slotM as q.s2_2, continuation, 16)
                lambda.slotL = value
                return lambda
            }
            else -> return f0_2(slotK as r2.c_2, slotJ as ScrollCaptureSession, slotL as Rect, slotM as Consumer<Any?>, continuation, 17)
        }
    }

    /**
     * Every body rethrows nothing of its own at entry beyond what result.getOrThrow() does with result.
     * Before each suspension a body stores in slots whatever it needs after resuming.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit: Any? = Unit
        val captured = slotM
        val suspended: Any? = COROUTINE_SUSPENDED
        when (kind) {
            // Once the lock is taken, every exit path after that releases it with g(null), whether
            // the block returns or throws.
            0 -> {
                val state = label
                val mutex: n7.a_2
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        mutex = slotK as n7.a_2
                        try {
                            result.getOrThrow()
                        } catch (t: Throwable) {
                            (mutex as n7.c_2).g(null)
                            throw t
                        }
                        (mutex as n7.c_2).g(null)
                        return unit
                    }
                    val block = slotJ as d4.b_2
                    mutex = slotK as n7.a_2
                    result.getOrThrow()
                    try {
                        val scopeBlock = e0_2(block, null, 0)
                        // slotK holds the mutex across the suspension so that state 2 releases the
                        // same lock. slotJ is cleared because the block is not used again.
                        slotK = mutex
                        slotJ = null
                        label = 2
                        if (f7.y_2.f(scopeBlock, this) == suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        (mutex as n7.c_2).g(null)
                        throw t
                    }
                } else {
                    result.getOrThrow()
                    val lock = captured as n7.c_2
                    val block = slotL as d4.b_2
                    slotK = lock
                    slotJ = block
                    // Set before lock.e, so a resume after waiting for the lock continues with the
                    // block at state 1.
                    label = 1
                    if (lock.e(this) == suspended) {
                        return suspended
                    }
                    mutex = lock
                    try {
                        val scopeBlock = e0_2(block, null, 0)
                        slotK = mutex
                        slotJ = null
                        label = 2
                        if (f7.y_2.f(scopeBlock, this) == suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        (mutex as n7.c_2).g(null)
                        throw t
                    }
                }
                (mutex as n7.c_2).g(null)
                return unit
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = slotK as CoroutineScope
                    // The whole body runs inside f7.y_2.A with this dispatcher; this coroutine
                    // only waits for it.
                    val dispatcher = k7.o_2.a.i
                    val block = h0_2(slotL as v_2, captured as o_2, scope, slotJ as d4.b_2, null, 0)
                    label = 1
                    if (f7.y_2.A(dispatcher, block, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = slotK as i7.h_2
                    val block = c0.e0_2(slotJ as WorkDatabase_Impl, collector, slotL as Array<String>, captured as h5.p_2, null, 3)
                    label = 1
                    if (f7.y_2.f(block, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                val workerClassName = (slotJ as h5.o_2).c
                val worker = slotK as y4.t_2
                val state = label
                val foregroundResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return result.getOrThrow()
                    }
                    result.getOrThrow()
                    foregroundResult = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val infoFuture = worker.a()
                    label = 1
                    foregroundResult = z4.e0_2.a(infoFuture, worker, this)
                    if (foregroundResult == suspended) {
                        return suspended
                    }
                }
                // A null here means the worker gave no foreground info. For a workerClassName of
                // "a.B" the message reads "Worker was marked important (a.B) but did not provide
                // ForegroundInfo".
                val foregroundInfo = foregroundResult as y4.l_2?
                if (foregroundInfo == null) {
                    val message = a3.p_2.l("Worker was marked important (", workerClassName,
                            ") but did not provide ForegroundInfo")
                    throw IllegalStateException(message)
                }
                val tag = i5.l_2.a
                y4.u_2.e().a(tag, "Updating notification for $workerClassName")
                val updater = slotL as i5.n_2
                val context = captured as Context
                val id: UUID = worker.b.a
                val executor = updater.a.d as i4.s_2
                val task = i5.m_2(updater, id, foregroundInfo, context, 0)
                val future: l3.l_2 = e8.d_2.z(y.w0_2(1, executor, task))
                // Set before waiting, so when the listener resumes this coroutine, state 2 returns
                // the future's value unchanged as the result.
                label = 2
                // Waits for the future without blocking: done futures are read directly, others resume the coroutine when complete.
                val awaited: Any?
                if (future.isDone()) {
                    try {
                        awaited = l3.h_2.f(future)
                    } catch (e: ExecutionException) {
                        // Rethrows the underlying failure rather than the ExecutionException
                        // wrapper. An exception with no cause is replaced by h6.f_2.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        val missingCause = h6.f_2()
                        w6.j_2.j(missingCause, w6.j_2::class.java.name)
                        throw missingCause
                    }
                } else {
                    // The listener runs on l3.m_2.INSTANCE and resumes this cancellable once the
                    // future completes.
                    val cancellable = f7.h_2(1, h5.f_2.x(this))
                    future.a(l3.o_2(future, cancellable, 0), l3.m_2.INSTANCE)
                    cancellable.w(e2.l0_2(13, future))
                    awaited = cancellable.t()
                }
                return awaited
            }
            4 -> {
                val flow = slotL as i7.l0_2
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Ordinal 0 collects upstream into flow and ordinal 1 does nothing. Ordinal 2
                    // writes the initial value through flow.j, and any other ordinal throws.
                    val ordinal = (slotK as i7.d0_2).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw f7.p_2()
                            }
                            val initial = captured as Float?
                            if ((initial as Any?) === i7.b0_2.a) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            flow.j(null, initial)
                        }
                    } else {
                        val upstream = slotJ as i7.g_2
                        label = 1
                        if (upstream.a(flow, this) == suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // started picks one of three paths. e0_2.a collects at once (state 1). e0_2.b first
            // waits for the subscription count to pass the predicate and then collects (states 2
            // and 3). Anything else drives collection through commands (state 4). States 1, 3 and
            // 4 only finish.
            5 -> {
                val upstream = slotJ as i7.g_2
                val flow = slotL as i7.l0_2
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        result.getOrThrow()
                        return unit
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return unit
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val started = slotK as i7.i0_2
                    if (started === i7.e0_2.a) {
                        label = 1
                        if (upstream.a(flow, this) == suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (started !== i7.e0_2.b) {
                        val subscriptionCount = flow.h()
                        val command = i7.g0_2(started, null)
                        val context = l6.i_2.d
                        val overflow = h7.a_2.SUSPEND
                        val commands = j7.j_2(command, subscriptionCount, context, -2, overflow)
                        val predicate = i7.h0_2(2, null, 0)
                        val distinctCommands = i7.b0_2.f(i7.b0_2.f(i7.m_2(commands, predicate, 1)))
                        // The collector is a kind-4 instance, so each command derived from started
                        // and the subscription count reaches the ordinal switch in that body.
                        val collector = f0_2(upstream, flow, captured as Float?, null, 4)
                        label = 4
                        val latest = i7.p_2(collector, null)
                        val collected = i7.b0_2.d(j7.j_2(latest, distinctCommands, context, -2, overflow), 0).a(j7.s_2.d, this)
                        if (collected == suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val subscriptionCount = flow.h()
                    val predicate = i7.t_2(2, null)
                    label = 2
                    if (i7.b0_2.h(subscriptionCount, predicate, this) == suspended) {
                        return suspended
                    }
                }
                label = 3
                if (upstream.a(flow, this) != suspended) {
                    return unit
                }
                return suspended
            }
            // The reference holds at most one current entry. A new run swaps itself in, signals
            // the previous job with d(null) and waits for it with r. Only after that does it run
            // the block.
            6 -> {
                val current = slotL as AtomicReference<Any?>
                val state = label
                val entry: k1.q_2
                var blockResult: Any?
                if (state == 2) {
                    entry = slotK as k1.q_2
                    try {
                        result.getOrThrow()
                    } catch (t: Throwable) {
                        // Same conditional clear as after the block, so a failure leaves no stale
                        // entry while one set by a newer run is kept.
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                        throw t
                    }
                    blockResult = result.getOrThrow()
                } else {
                    if (state == 1) {
                        entry = slotK as k1.q_2
                        result.getOrThrow()
                    } else if (state == 0) {
                        result.getOrThrow()
                        val scope = slotK as CoroutineScope
                        entry = k1.q_2(f7.y_2.m(scope.g()), (slotJ as v6.c_2).i(scope))
                        val previous = current.getAndSet(entry) as k1.q_2?
                        if (previous != null) {
                            val job: c1_2 = previous.a
                            slotK = entry
                            label = 1
                            job.d(null)
                            if (job.r(this) == suspended) {
                                return suspended
                            }
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        val block = captured as v6.e_2
                        val input = entry.b
                        // slotK keeps the entry so the clear at state 2 compares against this
                        // run's own entry.
                        slotK = entry
                        label = 2
                        blockResult = block.g(input, this)
                        if (blockResult == suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        // Same conditional clear as on the normal path.
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                        throw t
                    }
                }
                // Clears the slot only if no newer entry replaced this one.
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                return blockResult
            }
            7 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = slotK as l2.j0_2
                    val block = c0.e0_2(scope, slotJ as v6.c_2, slotL as l0.c_2, captured as l0.p_2, null, 4)
                    label = 1
                    if (f7.y_2.f(block, this) == suspended) {
                        return suspended
                    }
                }
                // Whenever the block returns, this body ends with a throw.
                throw f7.p_2()
            }
            8 -> {
                val listener = captured as s2_2
                val owner = slotL as t_2
                val recomposer = slotJ as u1_2
                val state = label
                if (state != 0 && state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 0) {
                    result.getOrThrow()
                    // Set before the recomposer starts, so the pausable value is in place for the
                    // first run.
                    val pausable = (slotK as c7.f_2).e as y1_2?
                    if (pausable != null) {
                        pausable.e = f7.y_2.a(recomposer.x)
                    }
                }
                // The listener is removed through owner.f().f on both normal completion and
                // failure.
                try {
                    if (state == 1) {
                        result.getOrThrow()
                    } else {
                        label = 1
                        val block = t1_2(recomposer, null)
                        val context = e!!
                        val frameClock: l2.p0 = u0.p_2.r(context)
                        val recomposed = f7.y_2.A(recomposer.a, c0.e0_2(recomposer, block, frameClock, null, 9), this)
                        if (recomposed == suspended) {
                            return suspended
                        }
                    }
                } catch (t: Throwable) {
                    owner.f().f(listener)
                    throw t
                }
                owner.f().f(listener)
                return unit
            }
            9 -> {
                val query = captured as String
                val scope = slotL as CoroutineScope?
                val state = label
                val firstList: List<*>
                val secondResult: Any?
                if (state == 2) {
                    firstList = slotJ as List<*>
                    result.getOrThrow()
                    secondResult = result.getOrThrow()
                } else {
                    val second: Deferred<Any?>
                    val firstResult: Any?
                    if (state == 1) {
                        second = slotK as Deferred<Any?>
                        result.getOrThrow()
                        firstResult = result.getOrThrow()
                    } else if (state == 0) {
                        result.getOrThrow()
                        // Both tasks are started before either one is awaited, and they differ
                        // only in their last argument, 0 or 1.
                        val first: Deferred<Any?> = scope!!.async(block = SearchCoroutine(query, null, 0) as suspend CoroutineScope.() -> Any?)
                        second = scope.async(block = SearchCoroutine(query, null, 1) as suspend CoroutineScope.() -> Any?)
                        // The scope is no longer needed once both tasks exist.
                        slotL = null
                        slotK = second
                        label = 1
                        firstResult = call { first.await() }
                        if (firstResult == suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    firstList = firstResult as List<*>
                    slotL = null
                    slotK = null
                    slotJ = firstList
                    label = 2
                    secondResult = call { second.await() }
                    if (secondResult == suspended) {
                        return suspended
                    }
                }
                val secondList = secondResult as List<*>
                // Interleaves both result lists, skipping missing entries.
                val merged = createListBuilder<JsonObject>()
                // The loop runs as many times as the longer list has entries, e.g. 3 for sizes 3
                // and 1, so the tail of the longer list is still visited. At each index the entry
                // from the first list comes before the one from the second.
                val max = Math.max(firstList.size, secondList.size)
                for (index in 0 until max) {
                    val fromFirst = firstList.getOrNull(index) as JsonObject?
                    if (fromFirst != null) {
                        merged.add(fromFirst)
                    }
                    val fromSecond = secondList.getOrNull(index) as JsonObject?
                    if (fromSecond != null) {
                        merged.add(fromSecond)
                    }
                }
                return build(merged)
            }
            10 -> {
                val state = label
                val target: MutableState<Any?>
                val fetched: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = slotK as MutableState<Any?>
                    result.getOrThrow()
                    fetched = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    target = slotL as MutableState<Any?>
                    val item = slotJ as Title
                    val source = item.type
                    val id = item.id
                    // target is kept in slotK because slotL is not read after the resume.
                    slotK = target
                    label = 1
                    fetched = call { withContext(Dispatchers.IO, CinemetaFetchCoroutine(source, id, null, 0) as suspend CoroutineScope.() -> Any?) }
                    if (fetched == suspended) {
                        return suspended
                    }
                }
                // The fetched value is stored before the flag in captured is set to false.
                target.value = fetched as JsonObject?
                (captured as MutableState<Any?>).value = false
                return unit
            }
            11 -> {
                val loading = slotL as MutableState<Any?>
                val results = slotJ as MutableState<Any?>
                val query: State<Any?> = slotK as MutableState<Any?>
                val state = label
                val found: Any?
                if (state == 2) {
                    result.getOrThrow()
                    found = result.getOrThrow()
                } else {
                    if (state == 1) {
                        result.getOrThrow()
                    } else if (state == 0) {
                        result.getOrThrow()
                        // When the query fails this check, results are cleared and the body
                        // returns without waiting or searching.
                        if ((query.value as String).isBlank()) {
                            results.value = null
                            return unit
                        }
                        label = 1
                        if (call { delay(400L) } == suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    loading.value = true
                    // query.value is read again after the wait, so the search uses the text
                    // current at that moment, not the text seen at entry.
                    val text = query.value as String
                    label = 2
                    found = call { withContext(Dispatchers.IO, SuspendBlock2(text, null, 3) as suspend CoroutineScope.() -> Any?) }
                    if (found == suspended) {
                        return suspended
                    }
                }
                val list = found as List<JsonObject>
                (captured as MutableState<Any?>).value = list.isEmpty()
                val items = ArrayList<Title>()
                for (element in list) {
                    val item = TitleMapper.toTitle(element)
                    if (item != null) {
                        items.add(item)
                    }
                }
                results.value = items
                loading.value = false
                return unit
            }
            12 -> {
                val animatable = slotJ as m.c_2
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A target equal to the current value skips both the animation and the
                    // callback.
                    if (slotK == animatable.e.value) {
                        return unit
                    }
                    val target = slotK
                    val specState: l2_2 = slotL as u0.v0_2
                    val spec = specState.value as m.j_2
                    label = 1
                    if (m.c_2.c(animatable, target, spec, null, this, 12) == suspended) {
                        return suspended
                    }
                }
                // The callback is read after the animation finishes, so the latest one in captured
                // is called, and a null callback is skipped.
                val callbackState: l2_2 = captured as u0.v0_2
                val callback = callbackState.value as v6.c_2?
                if (callback != null) {
                    callback.i(animatable.d())
                }
                return unit
            }
            13 -> {
                val state = label
                val factor: w6.q_2
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        factor = slotK as w6.q_2
                        scope = slotJ as CoroutineScope
                        result.getOrThrow()
                    } else {
                        factor = slotK as w6.q_2
                        scope = slotJ as CoroutineScope
                        result.getOrThrow()
                        if (factor.d == 0.0f) {
                            val flow = d5.n_2(c0.e0_2(a0.i_2(19, scope), null))
                            val predicate = m.d0_2(2, null)
                            slotJ = scope
                            slotK = factor
                            label = 2
                            if (i7.b0_2.h(flow, predicate, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    result.getOrThrow()
                    scope = slotJ as CoroutineScope
                    // factor.d starts at 1.0f on a fresh run. A value of 0.0f after a frame makes
                    // the loop wait on the flow predicate before the next frame.
                    factor = w6.q_2()
                    factor.d = 1.0f
                }
                // This loop has no normal exit. Each break leads to returning COROUTINE_SUSPENDED
                // with label and slots saved, and a resume re-enters the loop.
                while (true) {
                    val target = slotL as MutableState<Any?>
                    val animation = captured as m.e0_2
                    val onFrame = c0.v_2(target, animation, factor, scope, 3)
                    slotJ = scope
                    slotK = factor
                    label = 1
                    if (h().J(q1_2.d) != null) {
                        throw ClassCastException()
                    }
                    if (u0.p_2.r(h()).a(onFrame, this) == suspended) {
                        break
                    }
                    if (factor.d == 0.0f) {
                        val flow = d5.n_2(c0.e0_2(a0.i_2(19, scope), null))
                        val predicate = m.d0_2(2, null)
                        slotJ = scope
                        slotK = factor
                        label = 2
                        if (i7.b0_2.h(flow, predicate, this) == suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            // Kind 14 takes the helper's lock, reads or recreates the classifier, and releases the
            // lock before running the block. The block therefore never runs while the lock is
            // held.
            14 -> {
                val state = label
                val mutex: n7.a_2
                var classifier: TextClassifier?
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 3) {
                    result.getOrThrow()
                    return result.getOrThrow()
                }
                if (state == 2) {
                    mutex = slotK as n7.a_2
                    try {
                        result.getOrThrow()
                        classifier = result.getOrThrow() as TextClassifier?
                    } catch (t: Throwable) {
                        (mutex as n7.c_2).g(null)
                        throw t
                    }
                } else {
                    val helper: n0.q_2
                    if (state == 1) {
                        helper = slotJ as n0.q_2
                        mutex = slotK as n7.a_2
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        helper = slotL as n0.q_2
                        val lock = helper.e
                        mutex = lock
                        slotK = mutex
                        slotJ = helper
                        label = 1
                        if (lock.e(this) == suspended) {
                            return suspended
                        }
                    }
                    try {
                        classifier = helper.f
                        // Creates a new classifier when none exists or the cached one was destroyed.
                        if (classifier == null || classifier.isDestroyed) {
                            val create = l5.c1_2(helper, null, 1)
                            slotK = mutex
                            slotJ = null
                            label = 2
                            // created may be null; a null classifier is passed on to the block as
                            // it is.
                            val created = f7.y_2.B(300L, create, this)
                            if (created == suspended) {
                                return suspended
                            }
                            classifier = created as TextClassifier?
                        }
                    } catch (t: Throwable) {
                        (mutex as n7.c_2).g(null)
                        throw t
                    }
                }
                (mutex as n7.c_2).g(null)
                // Runs after g(null), outside the locked section.
                val block = e0_2(classifier, captured as v6.e_2, null)
                slotK = null
                slotJ = null
                label = 3
                // label 3 makes a resume return the value of f7.y_2.B unchanged.
                return f7.y_2.B(200L, block, this)
            }
            15 -> {
                val node = slotJ as e2.a0_2
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = slotK as CoroutineScope
                    val handler = q.j1_2(node)
                    val block = j2_2(scope, handler, slotL as v6.f_2, captured as c0.u_2, null)
                    label = 1
                    if (h5.f_2.i(node, block, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Receives and handles one event at a time while the scope is active. controller.g is
            // cleared on every exit, including failure.
            16 -> {
                val controller = captured as q.s2_2
                val state = label
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        scope = slotL as CoroutineScope
                        try {
                            result.getOrThrow()
                        } catch (t: Throwable) {
                            controller.g = null
                            throw t
                        }
                    } else {
                        val target = slotJ as d2_2
                        val owner = slotK as q.s2_2
                        scope = slotL as CoroutineScope
                        try {
                            result.getOrThrow()
                            val event = result.getOrThrow() as q2_2
                            slotL = scope
                            slotK = null
                            slotJ = null
                            label = 2
                            if (q.s2_2.c(owner, target, event, this) == suspended) {
                                return suspended
                            }
                        } catch (t: Throwable) {
                            controller.g = null
                            throw t
                        }
                    }
                } else {
                    result.getOrThrow()
                    scope = slotL as CoroutineScope
                }
                try {
                    // Handles queued events until the scope is no longer active.
                    while (f7.y_2.r(scope.g())) {
                        // controller.a and controller.f are read again on each pass rather than
                        // cached across iterations.
                        val target = controller.a
                        val channel = controller.f
                        slotL = scope
                        slotK = controller
                        slotJ = target
                        label = 1
                        val received = channel.l(this)
                        if (received == suspended) {
                            return suspended
                        }
                        val event = received as q2_2
                        slotL = scope
                        slotK = null
                        slotJ = null
                        label = 2
                        if (q.s2_2.c(controller, target, event, this) == suspended) {
                            return suspended
                        }
                    }
                } catch (t: Throwable) {
                    controller.g = null
                    throw t
                }
                controller.g = null
                return unit
            }
            else -> {
                val state = label
                val captureResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    captureResult = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val callback = slotK as r2.c_2
                    val session = slotJ as ScrollCaptureSession
                    val bounds = slotL as Rect
                    // The Rect is copied field by field, in left, top, right, bottom order.
                    val rect = h3.k_2(bounds.left, bounds.top, bounds.right, bounds.bottom)
                    label = 1
                    captureResult = r2.c_2.a(callback, session, rect, this)
                    if (captureResult == suspended) {
                        return suspended
                    }
                }
                // The capture result is handed to the Consumer only after r1.y_2.y converts it.
                val captured2 = captureResult as h3.k_2
                (captured as Consumer<Any?>).accept(r1.y_2.y(captured2))
                return unit
            }
        }
    }

    /**
     * Argument order maps to slots K, J, L and M.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        slotK = first
        slotJ = second
        slotL = third
        slotM = fourth
    }

    /**
     * Argument order maps to slots J, L and M. slotK stays null unless o fills it with the
     * receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        slotJ = first
        slotL = second
        slotM = third
    }

    /**
     * Used by kinds 9 and 16; o puts the receiver in slotL.
     */
    constructor(value: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        slotM = value
    }

    constructor(helper: n0.q_2, block: v6.e_2, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 14
        slotL = helper
        // The cast throws ClassCastException when block is not an n6.i_2.
        slotM = block as n6.i_2
    }

    constructor(mutex: n7.c_2, block: d4.b_2, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 0
        slotM = mutex
        slotL = block
    }

    constructor(target: u0.v0_2, animation: m.e0_2, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 13
        slotL = target
        slotM = animation
    }

    /**
     * transform is cast to w6.k_2 at construction, so a wrong type fails here rather than in r.
     */
    constructor(transform: v6.c_2, reference: AtomicReference<Any?>, block: v6.e_2, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 6
        slotJ = transform as w6.k_2
        slotL = reference
        slotM = block
    }
}

/**
 * Makes a suspending call with this coroutine as its continuation, as the compiled code does: Kotlin
 * source cannot hand a continuation to a suspend function itself.
 */
private fun Continuation<Any?>.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
