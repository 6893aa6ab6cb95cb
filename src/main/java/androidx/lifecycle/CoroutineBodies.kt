/*
 * Runs seventeen unrelated suspend blocks through one SuspendLambda state machine, and kind
 * chooses which block. A constructor stores the captured values in four slots. create copies them
 * into a fresh instance and adds the receiver, invoke starts that copy with Unit, and
 * invokeSuspend branches on kind and then on label to resume at the right step. Before each
 * suspending call a body saves what it needs in the slots and sets label. If the call suspends,
 * the body returns COROUTINE_SUSPENDED. The private call helper runs a suspend function with the
 * current instance as its continuation, and wheelPx turns scroll constants into pixels.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeUiApi::class, ExperimentalComposeApi::class)

package androidx.lifecycle

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.SessionMutex
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.DirectExecutor
import androidx.concurrent.futures.ToContinuation
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.awaitWithin
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.SerialExecutorImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.NopCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.withTimeoutOrNull

import app.gesture.SuspendBlock2

import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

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
import mangled.Mangled
import mangled.Mangled.getField
import mangled.Mangled.privateMethod
import mangled.Mangled.setField

import adapters.RepeatOnLifecycleLambdas
import adapters.ScopeBlockLambdas
import adapters.ClassificationSessionLambda
import adapters.DurationScaleLambda
import adapters.DurationScalePredicate
import adapters.ExecuteAsyncResolver
import adapters.ForegroundUpdaterLambda
import adapters.FutureCancellationHandler
import adapters.InfiniteTransitionFrameLambda
import adapters.LibraryBlockLambdas
import adapters.MapLatestLambda
import adapters.RecomposeLambda
import adapters.SharingSubscriptionPredicate
import adapters.TapAndPressLambda
import adapters.WhileSubscribedPredicate
import adapters.WhileSubscribedTransform
import app.remote.Outlined

/**
 * Each instance runs one of the bodies in r, chosen by kind. label records where to resume, and
 * the slot fields carry captured values and locals across suspensions; what each slot holds
 * depends on kind.
 */
class CoroutineBodies : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 for a fresh run. Every body sets it before a suspending call, so a resume
     * continues at that step; any value a body does not expect throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    // Selects which of the merged suspend blocks this instance runs.
    @JvmField
    val kind: Int

    /**
     * Holds a captured value, or the receiver for kinds 9 and 16. Bodies may overwrite or clear it
     * to carry locals across a suspension.
     */
    @JvmField
    var slotL: Any? = null

    /**
     * Set once by the constructors. r reads it as the captured value for every kind.
     */
    @JvmField
    val slotM: Any?

    @JvmField
    var slotJ: Any? = null

    /**
     * Holds the receiver from create for kinds 1, 2, 4, 6, 7 and 15. Other kinds use it for a
     * captured value, or for a local such as a held mutex that must survive a suspension.
     */
    @JvmField
    var slotK: Any? = null

    /**
     * Kind 1. slotK stays null here; o fills it with the receiver before r runs.
     */
    constructor(lifecycle: Lifecycle, minState: Lifecycle.State, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 1
        // The lifecycle goes in slotL and the block in slotJ, the same slots the kind-1 branch of
        // create reads back, so a copy keeps the layout.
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
        // Each branch casts the receiver and completion to the types its body expects. A receiver
        // of the wrong type fails with ClassCastException before the body starts.
        when (kind) {
            // The kind 2 receiver is a FlowCollector and the kind 4 receiver is a SharingCommand.
            // The other kinds take a CoroutineScope or, for kind 7, a PlatformTextInputSession.
            2 -> return (create(receiver as FlowCollector<*>, completion as Continuation<*>) as CoroutineBodies).invokeSuspend(Result.success(Unit))
            4 -> return (create(receiver as SharingCommand, completion as Continuation<*>) as CoroutineBodies).invokeSuspend(Result.success(Unit))
            // The result is discarded and COROUTINE_SUSPENDED is reported in its place.
            7 -> {
                (create(receiver as PlatformTextInputSession, completion as Continuation<*>) as CoroutineBodies).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            13 -> {
                (create(receiver as CoroutineScope, completion as Continuation<*>) as CoroutineBodies).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            // These listed kinds and the else branch do the same thing. Kind 17 falls to the else
            // branch.
            0, 1, 3, 5, 6, 8, 9, 10, 11, 12, 14, 15, 16 ->
                return (create(receiver as CoroutineScope, completion as Continuation<*>) as CoroutineBodies).invokeSuspend(Result.success(Unit))
            else -> return (create(receiver as CoroutineScope, completion as Continuation<*>) as CoroutineBodies).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies the captured slots into a new instance so that each invocation gets its own label and
     * locals. The receiver goes into slotK for kinds 1, 2, 4, 6, 7 and 15, into slotL for 9 and
     * 16, and into slotJ for 13. All other kinds ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The completion becomes the new instance's continuation, so the body's final value or
        // failure is delivered to it.
        val continuation = completion as Continuation<Any?>
        when (kind) {
            // The kind 0 constructor takes the mutex first and the block second, and stores them
            // back into slotM and slotL.
            0 -> return CoroutineBodies(slotM as MutexImpl, slotL as Function2<Any?, Any?, Any?>, continuation)
            1 -> {
                val lambda = CoroutineBodies(slotL as Lifecycle, slotM as Lifecycle.State, slotJ as Function2<Any?, Any?, Any?>, continuation)
                lambda.slotK = value
                return lambda
            }
            // The five- and four-argument constructors put their arguments back into the same
            // slots they are read from here, so a slot keeps its meaning in the copy.
            2 -> {
                val lambda = CoroutineBodies(slotJ as WorkDatabase_Impl, slotL as Array<String>, slotM as Callable<Any?>, continuation, 2)
                lambda.slotK = value
                return lambda
            }
            // Kind 3 takes no receiver. All four slots are captured values: worker, work spec,
            // updater and context.
            3 -> return CoroutineBodies(slotK as ListenableWorker, slotJ as WorkSpec, slotL as WorkForegroundUpdater, slotM as Context, continuation, 3)
            4 -> {
                val lambda = CoroutineBodies(slotJ as Flow<Any?>, slotL as MutableStateFlow<Any?>, slotM as Float?, continuation, 4)
                lambda.slotK = value
                return lambda
            }
            5 -> return CoroutineBodies(slotK as SharingStarted, slotJ as Flow<Any?>, slotL as MutableStateFlow<Any?>, slotM as Float?, continuation, 5)
            6 -> {
                val lambda = CoroutineBodies(slotJ as Function1<Any?, Any?>, slotL as AtomicReference<Any?>, slotM as Function2<Any?, Any?, Any?>, continuation)
                lambda.slotK = value
                return lambda
            }
            7 -> {
                val lambda = CoroutineBodies(slotJ as Function1<Any?, Any?>, slotL as AndroidLegacyPlatformTextInputServiceAdapter, slotM as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode, continuation, 7)
                lambda.slotK = value
                return lambda
            }
            8 -> return CoroutineBodies(slotK as Ref.ObjectRef<*>, slotJ as Recomposer, slotL as LifecycleOwner, slotM as LifecycleEventObserver, continuation, 8)
            9 -> {
                // The query string goes back into slotM through the value constructor. The
                // receiver scope goes into slotL, where body 9 reads it at first entry.
                val lambda = CoroutineBodies(slotM as String, continuation, 9)
                lambda.slotL = value
                return lambda
            }
            10 -> return CoroutineBodies(slotJ as Title, slotL as MutableState<Any?>, slotM as MutableState<Any?>, continuation, 10)
            11 -> return CoroutineBodies(slotK as MutableState<Any?>, slotJ as MutableState<Any?>, slotL as MutableState<Any?>, slotM as MutableState<Any?>, continuation, 11)
            // slotK is passed uncast because body 12 only compares it with the animation target
            // and passes it on as the target.
            12 -> return CoroutineBodies(slotK, slotJ as Animatable<Any?, AnimationVector>, slotL as MutableState<Any?>, slotM as MutableState<Any?>, continuation, 12)
            13 -> {
                val lambda = CoroutineBodies(slotL as MutableState<Any?>, slotM as InfiniteTransition, continuation)
                lambda.slotJ = value
                return lambda
            }
            // This constructor casts the block to SuspendLambda again, so the copy fails in the
            // same way when the block has another type.
            14 -> return CoroutineBodies(slotL as PlatformSelectionBehaviorsImpl, slotM as Function2<Any?, Any?, Any?>, continuation)
            15 -> {
                val lambda = CoroutineBodies(slotJ as PointerInputScope, slotL as Function3<Any?, Any?, Any?, Any?>, slotM as Function1<Any?, Any?>, continuation, 15)
                lambda.slotK = value
                return lambda
            }
            16 -> {
                val lambda = CoroutineBodies(slotM as MouseWheelScrollingLogic, continuation, 16)
                lambda.slotL = value
                return lambda
            }
            else -> return CoroutineBodies(slotK as ComposeScrollCaptureCallback, slotJ as ScrollCaptureSession, slotL as Rect, slotM as Consumer<Any?>, continuation, 17)
        }
    }

    /**
     * Every body rethrows nothing of its own at entry beyond what result.getOrThrow() does with result.
     * Before each suspension a body stores in slots whatever it needs after resuming.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit: Any? = Unit
        val captured = slotM
        // The value of every suspending call is compared with this marker. A match means the call
        // suspended, and the body must return the marker unchanged so its caller suspends too.
        val suspended: Any? = COROUTINE_SUSPENDED
        when (kind) {
            // Once the lock is taken, every exit path after that releases it with g(null), whether
            // the block returns or throws.
            0 -> {
                // Label 0 is the first entry, label 1 resumes once the lock is held, and label 2
                // resumes after the block has run.
                val state = label
                val mutex: Mutex
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // The mutex comes back from slotK because locals do not survive a
                        // suspension. result carries the block's outcome.
                        mutex = slotK as Mutex
                        try {
                            result.getOrThrow()
                        } catch (t: Throwable) {
                            (mutex as MutexImpl).unlock(null)
                            throw t
                        }
                        (mutex as MutexImpl).unlock(null)
                        return unit
                    }
                    // State 1 resumes after waiting for the lock. A failed wait throws from
                    // getOrThrow before the try, so there is no unlock for a lock that was never
                    // taken.
                    val block = slotJ as Function2<Any?, Any?, Any?>
                    mutex = slotK as Mutex
                    result.getOrThrow()
                    try {
                        // The block runs inside coroutineScope, which returns only after every
                        // coroutine started in that scope completes. The unlock after it therefore
                        // waits for them as well.
                        val scopeBlock = ScopeBlockLambdas(block, null, 0)
                        // slotK holds the mutex across the suspension so that state 2 releases the
                        // same lock. slotJ is cleared because the block is not used again.
                        slotK = mutex
                        slotJ = null
                        label = 2
                        if (call { coroutineScope(scopeBlock as suspend CoroutineScope.() -> Any?) } == suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        (mutex as MutexImpl).unlock(null)
                        throw t
                    }
                } else {
                    result.getOrThrow()
                    // On first entry the lock and block come from the constructor slots. They are
                    // copied into slotK and slotJ, which states 1 and 2 read after resuming.
                    val lock = captured as MutexImpl
                    val block = slotL as Function2<Any?, Any?, Any?>
                    slotK = lock
                    slotJ = block
                    // Set before lock.lock, so a resume after waiting for the lock continues with the
                    // block at state 1.
                    label = 1
                    if (call { lock.lock(null) } == suspended) {
                        return suspended
                    }
                    // Reached when lock returned at once without suspending. The same steps as
                    // state 1 then run inline.
                    mutex = lock
                    try {
                        val scopeBlock = ScopeBlockLambdas(block, null, 0)
                        slotK = mutex
                        slotJ = null
                        label = 2
                        if (call { coroutineScope(scopeBlock as suspend CoroutineScope.() -> Any?) } == suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        (mutex as MutexImpl).unlock(null)
                        throw t
                    }
                }
                (mutex as MutexImpl).unlock(null)
                // Reached only when neither the lock nor the block suspended, so everything
                // finished in this one call.
                return unit
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // State 1 means withContext has finished. The body either returns Unit or
                    // rethrows the failure that result carries.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = slotK as CoroutineScope
                    // The whole body runs inside withContext with this dispatcher; this coroutine
                    // only waits for it.
                    val dispatcher = Dispatchers.Main.immediate
                    val block = RepeatOnLifecycleLambdas(slotL as Lifecycle, captured as Lifecycle.State, scope, slotJ as Function2<Any?, Any?, Any?>, null, 0)
                    // The dispatcher switch and the lifecycle-driven repetition happen inside the
                    // lambda. This body only waits for withContext to return.
                    label = 1
                    if (call { withContext(dispatcher, block as suspend CoroutineScope.() -> Any?) } == suspended) {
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
                    // slotK is the receiver FlowCollector that create stored. It is passed into
                    // the lambda together with the database, the table names and the callable.
                    val collector = slotK as FlowCollector<*>
                    val block = LibraryBlockLambdas(slotJ as WorkDatabase_Impl, collector, slotL as Array<String>, captured as Callable<Any?>, null, 3)
                    // After coroutineScope returns, state 1 only checks result. The body has no
                    // value of its own, so it returns Unit.
                    label = 1
                    if (call { coroutineScope(block as suspend CoroutineScope.() -> Any?) } == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                // The worker class name and the worker are read on every entry, because both the
                // first call and the resumed steps need them.
                val workerClassName = (slotJ as WorkSpec).workerClassName
                val worker = slotK as ListenableWorker
                val state = label
                val foregroundResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // State 2 resumes after the foreground update future completed and returns
                        // its value as the body's result.
                        result.getOrThrow()
                        return result.getOrThrow()
                    }
                    result.getOrThrow()
                    // State 1 resumes with the foreground info that the first step waited for, and
                    // continues with the same null check as a call that did not suspend.
                    foregroundResult = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val infoFuture = worker.foregroundInfoAsync
                    label = 1
                    // Waits for the worker's foreground-info future. A resume lands at state 1
                    // with the value in result.
                    foregroundResult = call { infoFuture.awaitWithin(worker) }
                    if (foregroundResult == suspended) {
                        return suspended
                    }
                }
                // A null here means the worker gave no foreground info. For a workerClassName of
                // "a.B" the message reads "Worker was marked important (a.B) but did not provide
                // ForegroundInfo".
                val foregroundInfo = foregroundResult as ForegroundInfo?
                if (foregroundInfo == null) {
                    val message = Outlined.concat("Worker was marked important (", workerClassName,
                            ") but did not provide ForegroundInfo")
                    throw IllegalStateException(message)
                }
                // The debug line is logged before the update starts, so it appears even if the
                // update later fails.
                val tag = Logger.tagWithPrefix("WorkForegroundRunnable")
                Logger.get().debug(tag, "Updating notification for $workerClassName")
                val updater = slotL as WorkForegroundUpdater
                val context = captured as Context
                val id: UUID = worker.id
                // The updater's serial task executor, read from its mTaskExecutor field, is handed
                // to the resolver together with the update task built from the updater, worker id,
                // foreground info and context.
                val executor = (getField(WorkForegroundUpdater::class.java, "mTaskExecutor", updater) as TaskExecutor).serialTaskExecutor as SerialExecutorImpl
                val task = ForegroundUpdaterLambda(updater, id, foregroundInfo, context, 0)
                // CallbackToFutureAdapter.getFuture calls the resolver at once with a completer.
                // The returned future completes when that completer is set or fails.
                val future: ListenableFuture<*> = CallbackToFutureAdapter.getFuture(ExecuteAsyncResolver(1, executor, task))
                // Set before waiting, so when the listener resumes this coroutine, state 2 returns
                // the future's value unchanged as the result.
                label = 2
                // Waits for the future without blocking: done futures are read directly, others resume the coroutine when complete.
                val awaited: Any?
                if (future.isDone()) {
                    try {
                        // A future that is already done is read at once through its
                        // getUninterruptibly method, without registering a listener or suspending.
                        awaited = Mangled.call(privateMethod(AbstractResolvableFuture::class.java.name, "getUninterruptibly"), future)
                    } catch (e: ExecutionException) {
                        // Rethrows the underlying failure rather than the ExecutionException
                        // wrapper. An exception with no cause is replaced by KotlinNullPointerException.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        val missingCause = KotlinNullPointerException()
                        Mangled.call(privateMethod(Intrinsics::class.java.name, "sanitizeStackTrace", 2), missingCause, Intrinsics::class.java.name)
                        throw missingCause
                    }
                } else {
                    // The listener runs on DirectExecutor.INSTANCE and resumes this cancellable once the
                    // future completes.
                    val cancellable = CancellableContinuationImpl(this.intercepted(), 1)
                    // ToContinuation resumes the cancellable with the future's outcome. Running
                    // the listener directly means the resume happens on whatever thread completes
                    // the future.
                    future.addListener(ToContinuation(future, cancellable), DirectExecutor.INSTANCE)
                    // The handler receives the future and runs if this coroutine is cancelled
                    // while it waits.
                    cancellable.invokeOnCancellation(FutureCancellationHandler(13, future))
                    // getResult returns COROUTINE_SUSPENDED while the future is pending, and this
                    // body returns that marker as it is.
                    awaited = cancellable.getResult()
                }
                return awaited
            }
            4 -> {
                // The target state flow is read before label is checked, because both the first
                // entry and the resume use it.
                val flow = slotL as MutableStateFlow<Any?>
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Ordinal 0 collects upstream into flow and ordinal 1 does nothing. Ordinal 2
                    // writes the initial value through flow.tryEmit, and any other ordinal throws.
                    val ordinal = (slotK as SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                            }
                            val initial = captured as Float?
                            if ((initial as Any?) === NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            // tryEmit on a MutableStateFlow does not suspend, so this step needs
                            // no label and the body returns right after it.
                            flow.tryEmit(initial)
                        }
                    } else {
                        val upstream = slotJ as Flow<Any?>
                        // Collecting upstream into the state flow makes each upstream value the
                        // flow's current value. Label 1 means the body only returns once
                        // collection ends.
                        label = 1
                        if (call { upstream.collect(flow) } == suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // started picks one of three paths. SharingStarted.Eagerly collects at once (state 1). Lazily first
            // waits for the subscription count to pass the predicate and then collects (states 2
            // and 3). Anything else drives collection through commands (state 4). States 1, 3 and
            // 4 only finish.
            5 -> {
                val upstream = slotJ as Flow<Any?>
                val flow = slotL as MutableStateFlow<Any?>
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
                    // State 2 resumes once a subscription count passed the predicate, then falls
                    // through to the collection at state 3.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val started = slotK as SharingStarted
                    // Eagerly is matched by identity, so a SharingStarted instance that only
                    // behaves like Eagerly takes the command path instead.
                    if (started === SharingStarted.Eagerly) {
                        label = 1
                        if (call { upstream.collect(flow) } == suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (started !== SharingStarted.Lazily) {
                        val subscriptionCount = flow.subscriptionCount
                        // The command flow starts from the subscription count, and started turns
                        // each count into a command through the latest-transform flow.
                        val command = WhileSubscribedTransform(started, null)
                        val context = EmptyCoroutineContext
                        val overflow = BufferOverflow.SUSPEND
                        val commands = ChannelFlowTransformLatest(command as suspend FlowCollector<Any?>.(Any?) -> Unit, subscriptionCount, context, -2, overflow)
                        val predicate = WhileSubscribedPredicate(2, null, 0)
                        // dropWhile skips leading commands for as long as the predicate accepts
                        // them, and distinctUntilChanged drops repeats, so only changes of command
                        // reach the collector.
                        val distinctCommands = commands.dropWhile(predicate as suspend (Any?) -> Boolean).distinctUntilChanged().distinctUntilChanged()
                        // The collector is a kind-4 instance, so each command derived from started
                        // and the subscription count reaches the ordinal switch in that body.
                        val collector = CoroutineBodies(upstream, flow, captured as Float?, null, 4)
                        label = 4
                        val latest = MapLatestLambda(collector, null)
                        // The collect drives the latest-transform flow, and NopCollector discards
                        // anything it emits. A new command cancels the handling started for the
                        // previous one.
                        val collected = call { ChannelFlowTransformLatest(latest as suspend FlowCollector<Any?>.(Any?) -> Unit, distinctCommands, context, -2, overflow).buffer(0).collect(NopCollector) }
                        if (collected == suspended) {
                            return suspended
                        }
                        return unit
                    }
                    // Lazily waits with first until a subscription count passes the predicate, and
                    // only then starts collecting.
                    val subscriptionCount = flow.subscriptionCount
                    val predicate = SharingSubscriptionPredicate(2, null)
                    label = 2
                    if (call { subscriptionCount.first(predicate as suspend (Int) -> Boolean) } == suspended) {
                        return suspended
                    }
                }
                // Reached from the Lazily path when first did not suspend, and from a resume at
                // state 2. Label 3 then covers the collection.
                label = 3
                if (call { upstream.collect(flow) } != suspended) {
                    return unit
                }
                return suspended
            }
            // The reference holds at most one current entry. A new run swaps itself in, signals
            // the previous job with d(null) and waits for it with r. Only after that does it run
            // the block.
            6 -> {
                // current is shared by every run of this kind. Each run's Session pairs that run's
                // Job with the value the transform made from its scope.
                val current = slotL as AtomicReference<Any?>
                val state = label
                val entry: SessionMutex.Session<Any?>
                var blockResult: Any?
                if (state == 2) {
                    // State 2 resumes after the block. The entry is restored from slotK so the
                    // clear can compare against it.
                    entry = slotK as SessionMutex.Session<Any?>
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
                        // State 1 resumes after the previous job finished, and goes on to start
                        // the block.
                        entry = slotK as SessionMutex.Session<Any?>
                        result.getOrThrow()
                    } else if (state == 0) {
                        result.getOrThrow()
                        val scope = slotK as CoroutineScope
                        // The transform is applied to the scope to make the value that the block
                        // later receives as its first argument.
                        entry = SessionMutex.Session<Any?>(scope.coroutineContext.job, (slotJ as Function1<Any?, Any?>).invoke(scope))
                        // getAndSet publishes this run's entry before the previous job is
                        // cancelled. A run that arrives in the meantime therefore finds and
                        // cancels this one.
                        val previous = current.getAndSet(entry) as SessionMutex.Session<Any?>?
                        if (previous != null) {
                            val job: Job = previous.job
                            slotK = entry
                            label = 1
                            job.cancel(null)
                            // Cancelling and then joining waits until the previous job has fully
                            // finished, so the earlier block is over before this one starts.
                            if (call { job.join() } == suspended) {
                                return suspended
                            }
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        val block = captured as Function2<Any?, Any?, Any?>
                        val input = entry.value
                        // slotK keeps the entry so the clear at state 2 compares against this
                        // run's own entry.
                        slotK = entry
                        label = 2
                        // The block is called directly with this instance as its continuation. If
                        // it suspends, its result later arrives here at state 2.
                        blockResult = block.invoke(input, this)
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
                // The block's value becomes this body's result after the entry has been cleared.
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
                    // The receiver is the PlatformTextInputSession that create stored in slotK.
                    val scope = slotK as PlatformTextInputSession
                    val block = LibraryBlockLambdas(scope, slotJ as Function1<Any?, Any?>, slotL as AndroidLegacyPlatformTextInputServiceAdapter, captured as LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode, null, 4)
                    // A resume at state 1 only checks result before reaching the throw below. The
                    // body produces no ordinary value.
                    label = 1
                    if (call { coroutineScope(block as suspend CoroutineScope.() -> Any?) } == suspended) {
                        return suspended
                    }
                }
                // Whenever the block returns, this body ends with a throw.
                throw KotlinNothingValueException()
            }
            8 -> {
                val listener = captured as LifecycleEventObserver
                val owner = slotL as LifecycleOwner
                val recomposer = slotJ as Recomposer
                val state = label
                // Only states 0 and 1 are valid. Both go through the same try, so the observer is
                // removed no matter which step fails.
                if (state != 0 && state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 0) {
                    result.getOrThrow()
                    // Set before the recomposer starts, so the pausable value is in place for the
                    // first run.
                    val pausable = (slotK as Ref.ObjectRef<*>).element as MotionDurationScaleImpl?
                    if (pausable != null) {
                        // The app's Compose set pausable.e here from a Recomposer member that the
                        // pinned Compose (1.10.0) does not have: pausable.e = f7.y_2.a(recomposer.x)
                    }
                }
                // The listener is removed through owner.lifecycle on both normal completion and
                // failure.
                try {
                    if (state == 1) {
                        result.getOrThrow()
                    } else {
                        label = 1
                        val block = RecomposeLambda(recomposer, null)
                        val context = this.context
                        // The frame clock comes from this coroutine's context and is passed to the
                        // lambda together with the recomposer.
                        val frameClock: MonotonicFrameClock = context.monotonicFrameClock
                        // withContext adds the recomposer's broadcastFrameClock field to the
                        // context before running the lambda. The lambda sees that clock while it
                        // drives recomposition.
                        val recomposed = call { withContext(getField(Recomposer::class.java, "broadcastFrameClock", recomposer) as CoroutineContext, LibraryBlockLambdas(recomposer, block, frameClock, null, 9) as suspend CoroutineScope.() -> Any?) }
                        if (recomposed == suspended) {
                            return suspended
                        }
                    }
                } catch (t: Throwable) {
                    owner.lifecycle.removeObserver(listener)
                    throw t
                }
                // Reached after recomposition ends normally, either at once or through a resume at
                // state 1.
                owner.lifecycle.removeObserver(listener)
                return unit
            }
            9 -> {
                val query = captured as String
                // The receiver scope is nullable here because create may store null. The first
                // entry unwraps it with !!.
                val scope = slotL as CoroutineScope?
                val state = label
                val firstList: List<*>
                val secondResult: Any?
                if (state == 2) {
                    // State 2 resumes with the second search's list. The first list was kept in
                    // slotJ across the wait.
                    firstList = slotJ as List<*>
                    result.getOrThrow()
                    secondResult = result.getOrThrow()
                } else {
                    val second: Deferred<Any?>
                    val firstResult: Any?
                    if (state == 1) {
                        // State 1 resumes with the first search's list. The still-running second
                        // Deferred is taken back from slotK.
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
                        // The first task is awaited while the second keeps running, so the total
                        // wait is about the longer of the two, not their sum.
                        firstResult = call { first.await() }
                        if (firstResult == suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    firstList = firstResult as List<*>
                    // slotL and slotK are cleared because nothing after this point reads them.
                    // Only the first list must survive the next suspension.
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
                    // Missing positions and null elements are both skipped. For first [a, null, c]
                    // and second [x], merged is [a, x, c].
                    val fromFirst = firstList.getOrNull(index) as JsonObject?
                    if (fromFirst != null) {
                        merged.add(fromFirst)
                    }
                    val fromSecond = secondList.getOrNull(index) as JsonObject?
                    if (fromSecond != null) {
                        merged.add(fromSecond)
                    }
                }
                // build finishes the builder, and its list becomes the body's result for whoever
                // awaits this coroutine.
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
                    // State 1 resumes with the fetched object. target comes back from slotK.
                    target = slotK as MutableState<Any?>
                    result.getOrThrow()
                    fetched = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    target = slotL as MutableState<Any?>
                    val item = slotJ as Title
                    val source = item.type
                    // The item's type and id are the only inputs to the fetch, which runs on
                    // Dispatchers.IO so this coroutine only waits for it.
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
                // If the fetch throws, neither the target nor the flag in captured is written,
                // because the throw leaves before those assignments.
                return unit
            }
            11 -> {
                val loading = slotL as MutableState<Any?>
                val results = slotJ as MutableState<Any?>
                // The query, results, loading and empty flags are four separate states. This body
                // reads the query and writes the other three.
                val query: State<Any?> = slotK as MutableState<Any?>
                val state = label
                val found: Any?
                if (state == 2) {
                    // State 2 resumes with the search results. State 1 resumes after the delay and
                    // goes on to start the search.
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
                        // If this coroutine is cancelled during the 400 ms delay, getOrThrow
                        // rethrows on resume. The search never starts and loading is never set.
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
                    // The search runs on Dispatchers.IO with the re-read text as its only input.
                    found = call { withContext(Dispatchers.IO, SuspendBlock2(text, null, 3) as suspend CoroutineScope.() -> Any?) }
                    if (found == suspended) {
                        return suspended
                    }
                }
                // captured becomes true when the search found nothing. results gets the mapped
                // titles, skipping elements that TitleMapper.toTitle maps to null, so three
                // elements with one unmappable give two titles. loading is cleared last.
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
                // The animatable is read before label is checked, because both the first entry and
                // the resume use it.
                val animatable = slotJ as Animatable<Any?, AnimationVector>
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
                    if (slotK == animatable.targetValue) {
                        return unit
                    }
                    val target = slotK
                    val specState: State<Any?> = slotL as MutableState<Any?>
                    // The spec is read from its state at the moment the animation starts. A later
                    // change does not affect an animation already running.
                    val spec = specState.value as AnimationSpec<Any?>
                    label = 1
                    // If the animation is cancelled or fails, getOrThrow rethrows at the resume
                    // and the callback below is not called.
                    if (call { animatable.animateTo(target, spec) } == suspended) {
                        return suspended
                    }
                }
                // The callback is read after the animation finishes, so the latest one in captured
                // is called, and a null callback is skipped.
                val callbackState: State<Any?> = captured as MutableState<Any?>
                val callback = callbackState.value as Function1<Any?, Any?>?
                if (callback != null) {
                    callback.invoke(animatable.value)
                }
                return unit
            }
            13 -> {
                val state = label
                val factor: Ref.FloatRef
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // State 2 resumes after the flow predicate matched. The loop then asks for
                        // the next frame.
                        factor = slotK as Ref.FloatRef
                        scope = slotJ as CoroutineScope
                        result.getOrThrow()
                    } else {
                        factor = slotK as Ref.FloatRef
                        scope = slotJ as CoroutineScope
                        result.getOrThrow()
                        // The factor check from the loop body is repeated here, because a frame
                        // that set the factor to 0 reaches this body through a resume at state 1.
                        if (factor.element == 0.0f) {
                            val flow = snapshotFlow(DurationScaleLambda(19, scope) as () -> Float)
                            val predicate = DurationScalePredicate(2, null)
                            slotJ = scope
                            slotK = factor
                            label = 2
                            if (call { flow.first(predicate as suspend (Float) -> Boolean) } == suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    result.getOrThrow()
                    scope = slotJ as CoroutineScope
                    // factor.element starts at 1.0f on a fresh run. A value of 0.0f after a frame makes
                    // the loop wait on the flow predicate before the next frame.
                    factor = Ref.FloatRef()
                    factor.element = 1.0f
                }
                // This loop has no normal exit. Each break leads to returning COROUTINE_SUSPENDED
                // with label and slots saved, and a resume re-enters the loop.
                while (true) {
                    val target = slotL as MutableState<Any?>
                    val animation = captured as InfiniteTransition
                    // A new frame lambda is built on each pass but shares the same factor and
                    // scope. The factor read after the frame shows the value the frame left in it.
                    val onFrame = InfiniteTransitionFrameLambda(target, animation, factor, scope, 3)
                    // The scope and factor are saved before every suspension, because a resume
                    // rebuilds both locals from slotJ and slotK.
                    slotJ = scope
                    slotK = factor
                    label = 1
                    if (context.get(InfiniteAnimationPolicy.Key) != null) {
                        throw ClassCastException()
                    }
                    // withFrameNanos on the context's frame clock waits for the next frame and
                    // calls onFrame with that frame's time in nanoseconds.
                    if (call { context.monotonicFrameClock.withFrameNanos(onFrame as (Long) -> Any?) } == suspended) {
                        break
                    }
                    if (factor.element == 0.0f) {
                        val flow = snapshotFlow(DurationScaleLambda(19, scope) as () -> Float)
                        val predicate = DurationScalePredicate(2, null)
                        slotJ = scope
                        slotK = factor
                        label = 2
                        if (call { flow.first(predicate as suspend (Float) -> Boolean) } == suspended) {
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
                val mutex: Mutex
                var classifier: TextClassifier?
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // State 3 resumes after the block and returns its value, or null if the block
                // timed out.
                if (state == 3) {
                    result.getOrThrow()
                    return result.getOrThrow()
                }
                if (state == 2) {
                    // State 2 resumes after creating a classifier while the mutex is still held,
                    // so a failure there must release it.
                    mutex = slotK as Mutex
                    try {
                        result.getOrThrow()
                        classifier = result.getOrThrow() as TextClassifier?
                    } catch (t: Throwable) {
                        (mutex as MutexImpl).unlock(null)
                        throw t
                    }
                } else {
                    val helper: PlatformSelectionBehaviorsImpl
                    if (state == 1) {
                        // State 1 resumes once the lock is held. The helper and mutex come back
                        // from slotJ and slotK.
                        helper = slotJ as PlatformSelectionBehaviorsImpl
                        mutex = slotK as Mutex
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        helper = slotL as PlatformSelectionBehaviorsImpl
                        // The mutex is the helper's own field, so concurrent runs for the same
                        // helper take turns through the cache check.
                        val lock = getField(PlatformSelectionBehaviorsImpl::class.java, "mutex", helper) as Mutex
                        mutex = lock
                        slotK = mutex
                        slotJ = helper
                        label = 1
                        if (call { lock.lock(null) } == suspended) {
                            return suspended
                        }
                    }
                    try {
                        // The cached classifier is read from the helper's
                        // textClassificationSession field and reused when it is still alive.
                        classifier = getField(PlatformSelectionBehaviorsImpl::class.java, "textClassificationSession", helper) as TextClassifier?
                        // Creates a new classifier when none exists or the cached one was destroyed.
                        if (classifier == null || classifier.isDestroyed) {
                            val create = ClassificationSessionLambda(helper, null, 1)
                            slotK = mutex
                            slotJ = null
                            // Creation is limited to 300 ms. On timeout withTimeoutOrNull returns
                            // null instead of throwing.
                            label = 2
                            // created may be null; a null classifier is passed on to the block as
                            // it is.
                            val created = call { withTimeoutOrNull(300L, create as suspend CoroutineScope.() -> Any?) }
                            if (created == suspended) {
                                return suspended
                            }
                            classifier = created as TextClassifier?
                        }
                    } catch (t: Throwable) {
                        (mutex as MutexImpl).unlock(null)
                        throw t
                    }
                }
                (mutex as MutexImpl).unlock(null)
                // Runs after g(null), outside the locked section.
                val block = ScopeBlockLambdas(classifier, captured as Function2<Any?, Any?, Any?>, null)
                // Both slots are cleared because the lock has already been released and the helper
                // is not needed again.
                slotK = null
                slotJ = null
                // The block is limited to 200 ms. On timeout the body's result is null rather than
                // an exception.
                label = 3
                // label 3 makes a resume return the value of withTimeoutOrNull unchanged.
                return call { withTimeoutOrNull(200L, block as suspend CoroutineScope.() -> Any?) }
            }
            15 -> {
                // The pointer input scope from slotJ is read before label is checked, because both
                // paths use it.
                val node = slotJ as PointerInputScope
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = slotK as CoroutineScope
                    // A single PressGestureScopeImpl is made for this run and handed to the block,
                    // which uses it for every gesture.
                    val handler = PressGestureScopeImpl(node)
                    val block = TapAndPressLambda(scope, handler, slotL as Function3<Any?, Any?, Any?, Any?>, captured as Function1<Any?, Any?>, null)
                    label = 1
                    // awaitEachGesture runs the block once per gesture in a loop, so this call
                    // stays suspended for as long as gestures are handled.
                    if (call { node.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit) } == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Receives and handles one event at a time while the scope is active. controller.g is
            // cleared on every exit, including failure.
            16 -> {
                val controller = captured as MouseWheelScrollingLogic
                val state = label
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // State 2 resumes after a dispatch. Only the scope is needed to go on with
                        // the loop.
                        scope = slotL as CoroutineScope
                        try {
                            result.getOrThrow()
                        } catch (t: Throwable) {
                            setField(MouseWheelScrollingLogic::class.java, "receivingMouseWheelEventsJob", controller, null)
                            throw t
                        }
                    } else {
                        // State 1 resumes with a received event and dispatches it here, finishing
                        // the loop pass that was cut short by the receive.
                        val target = slotJ as ScrollingLogic
                        val owner = slotK as MouseWheelScrollingLogic
                        scope = slotL as CoroutineScope
                        try {
                            result.getOrThrow()
                            val event = result.getOrThrow() as MouseWheelScrollingLogic.MouseWheelScrollDelta
                            slotL = scope
                            slotK = null
                            slotJ = null
                            label = 2
                            // The dispatch gets the owner, the scrolling logic, the event, the
                            // threshold and speed constants converted to pixels with the owner's
                            // current density, and this coroutine as continuation.
                            if (Mangled.call(privateMethod(MouseWheelScrollingLogic::class.java.name, "dispatchMouseWheelScroll", 5), owner, target, event, wheelPx(owner, "AnimationThreshold"), wheelPx(owner, "AnimationSpeed"), this) == suspended) {
                                return suspended
                            }
                        } catch (t: Throwable) {
                            setField(MouseWheelScrollingLogic::class.java, "receivingMouseWheelEventsJob", controller, null)
                            throw t
                        }
                    }
                } else {
                    result.getOrThrow()
                    scope = slotL as CoroutineScope
                }
                try {
                    // Handles queued events until the scope is no longer active.
                    while (scope.coroutineContext.isActive) {
                        // controller.a and controller.f are read again on each pass rather than
                        // cached across iterations.
                        val target = getField(MouseWheelScrollingLogic::class.java, "scrollingLogic", controller) as ScrollingLogic
                        // The channel is read from the controller on each pass, together with the
                        // scrolling logic.
                        val channel = getField(MouseWheelScrollingLogic::class.java, "channel", controller) as Channel<Any?>
                        slotL = scope
                        slotK = controller
                        slotJ = target
                        label = 1
                        // receive suspends until an event is queued. If the channel is closed it
                        // throws, and the catch clears the job field before rethrowing.
                        val received = call { channel.receive() }
                        if (received == suspended) {
                            return suspended
                        }
                        val event = received as MouseWheelScrollingLogic.MouseWheelScrollDelta
                        slotL = scope
                        slotK = null
                        slotJ = null
                        label = 2
                        if (Mangled.call(privateMethod(MouseWheelScrollingLogic::class.java.name, "dispatchMouseWheelScroll", 5), controller, target, event, wheelPx(controller, "AnimationThreshold"), wheelPx(controller, "AnimationSpeed"), this) == suspended) {
                            return suspended
                        }
                    }
                } catch (t: Throwable) {
                    setField(MouseWheelScrollingLogic::class.java, "receivingMouseWheelEventsJob", controller, null)
                    throw t
                }
                // A normal exit happens once the scope is no longer active, and it clears the same
                // job field as the failure path.
                setField(MouseWheelScrollingLogic::class.java, "receivingMouseWheelEventsJob", controller, null)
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
                    // On first entry the callback, session and requested bounds come from slotK,
                    // slotJ and slotL.
                    val callback = slotK as ComposeScrollCaptureCallback
                    val session = slotJ as ScrollCaptureSession
                    val bounds = slotL as Rect
                    // The Rect is copied field by field, in left, top, right, bottom order.
                    val rect = IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom)
                    label = 1
                    // The callback's private request method gets the session, the requested rect
                    // and this coroutine as its continuation, and returns an IntRect.
                    captureResult = Mangled.call(privateMethod(ComposeScrollCaptureCallback::class.java.name, "onScrollCaptureImageRequest", 3), callback, session, rect, this)
                    if (captureResult == suspended) {
                        return suspended
                    }
                }
                // The capture result is handed to the Consumer only after toAndroidRect converts it.
                val captured2 = captureResult as IntRect
                (captured as Consumer<Any?>).accept(captured2.toAndroidRect())
                // The Consumer receives the converted rect only after a successful request. A
                // failure rethrows from getOrThrow and the Consumer is never called.
                return unit
            }
        }
    }

    /**
     * Argument order maps to slots K, J, L and M.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        // Used by kinds 3, 5, 8, 11, 12 and 17, which all capture four values and take no
        // receiver.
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
        // Used by kinds 2, 4, 7, 10 and 15. Body 5 also uses it to build its kind-4 command
        // handler with a null continuation.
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

    constructor(helper: PlatformSelectionBehaviorsImpl, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 14
        slotL = helper
        // The cast throws ClassCastException when block is not a SuspendLambda.
        slotM = block as SuspendLambda
    }

    constructor(mutex: MutexImpl, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?) : super(2, continuation) {
        // The mutex goes in slotM and the block in slotL, the slots body 0 reads on first entry.
        kind = 0
        slotM = mutex
        slotL = block
    }

    constructor(target: MutableState<Any?>, animation: InfiniteTransition, continuation: Continuation<Any?>?) : super(2, continuation) {
        // The receiver scope is added later in slotJ by create.
        kind = 13
        slotL = target
        slotM = animation
    }

    /**
     * transform is cast to Lambda at construction, so a wrong type fails here rather than in invokeSuspend.
     */
    constructor(transform: Function1<Any?, Any?>, reference: AtomicReference<Any?>, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 6
        slotJ = transform as Lambda<*>
        // The shared reference goes in slotL and the block in slotM, which body 6 reads as
        // captured.
        slotL = reference
        slotM = block
    }
}

/**
 * Makes a suspending call with this coroutine as its continuation, as the compiled code does: Kotlin
 * source cannot hand a continuation to a suspend function itself.
 */
private fun Continuation<Any?>.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

/** A private Dp constant of the mouse wheel scrolling (by name) in pixels of that logic's density. */
private fun wheelPx(logic: MouseWheelScrollingLogic, name: String): Float =
    (getField(MouseWheelScrollingLogic::class.java, "density", logic) as Density).run {
        // The constant is read as a static field, with a null instance, and taken as a Dp value.
        // toPx then scales it by the density, so a constant of 10 at density 2.0 gives 20 px.
        Dp(getField(Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollableKt"), name, null) as Float).toPx()
    }
