/*
 * Runs one of several suspend bodies from a single SuspendLambda: each instance picks its body by
 * kind, keeps the object it acts on in payload, and records in stage where to resume. invoke asks
 * create for a fresh instance bound to the given completion, then runs invokeSuspend once with a
 * success result. Each suspending step goes through the private call helper with this instance as
 * continuation, so a resumed step re-enters invokeSuspend and picks up at the recorded stage. The
 * bodies collect interaction flows, wait on frames or a draw-signal channel, stop or reposition
 * lazy list and grid scrolling, and animate a scroll delta back to zero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalComposeApi::class)

package app.gesture

import androidx.compose.animation.core.AnimationScope
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.DefaultDebugIndication
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.PlatformMagnifier
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
import kotlinx.coroutines.channels.Channel
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses
import androidx.compose.material3.ThumbNode
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import adapters.EmptyFrameLambda
import adapters.ThumbInteractionCollector
import adapters.FrameCallback
import adapters.AnimateToBlock
import adapters.ClickableController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NopCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import java.net.URLEncoder
import mangled.Mangled
import mangled.Mangled.getField
import mangled.Mangled.privateMethod
import mangled.Mangled.setField

import adapters.DebugIndicationCollector
import adapters.ClickableControllerLambda
import adapters.ScopeBlockLambdas

// Several suspend blocks share this class; kind selects the block and stage holds its resume point
// (for kinds 11 and 12 it holds the item index instead).
class SuspendBlock2 : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set once by the constructor and never changed; invokeSuspend and create both switch on it,
     * and any value other than 0 through 12 falls into the scroll-delta animation branch.
     */
    val kind: Int
    /**
     * The object the selected body acts on; for kind 9 it is the receiver value passed to create.
     */
    var payload: Any? = null
    var stage: Int = 0

    /**
     * Used only for kind 9, whose payload is not known until create receives the receiver value;
     * the arity goes to SuspendLambda unchanged.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 9
    }

    /**
     * General constructor for kinds whose body needs one object; stage starts at 0, meaning the
     * body has not run yet.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kinds 11 and 12 keep the target item index in stage, since their bodies never suspend and
     * need no resume point; index 7 is stored as stage 7.
     */
    constructor(target: ScrollableState, index: Int, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.payload = target
        this.stage = index
    }

    /**
     * Kind 4 later invokes this block with this instance as its continuation, so the block's
     * completion resumes this one.
     */
    constructor(block: Function1<Continuation<Any?>, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 4
        payload = block as SuspendLambda
    }

    /**
     * Entered with stage 0 first, then again whenever a suspended call resumes;
     * result.getOrThrow() rethrows that call's failure before the body goes on, and a stage the
     * body never sets throws IllegalStateException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner = payload as ClickableController
                    stage = 1
                    // stage is set before the call so that a resumption lands in the finishing
                    // branch instead of starting the scope again.
                    if (call { coroutineScope(ClickableControllerLambda(owner, null, 1) as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                val scope = payload as SuspendingPointerInputModifierNodeImpl
                if (stage != 0) {
                    if (stage != 1 && stage != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler: PointerInputEventHandler = scope.pointerInputEventHandler
                    stage = 2
                    if (call { with(handler) { scope.invoke() } } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            2 -> {
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = payload as Flow<Any?>
                    stage = 1
                    // Drives the flow until it completes; the values it emits are not kept.
                    if (call { flow.collect(NopCollector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            3 -> {
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // Kind 3 returns the inner scope's result rather than Unit, both here and when
                    // the first call finishes without suspending.
                    return result.getOrThrow()
                }
                result.getOrThrow()
                // Trims the text, URL-encodes it as UTF-8, then turns the form-style plus for
                // spaces into %20; for example " a b " becomes "a%20b".
                val encoded = URLEncoder.encode((payload as String).trim(), "UTF-8").replace("+", "%20")
                stage = 1
                return call { coroutineScope(androidx.lifecycle.CoroutineBodies(encoded, null, 9) as suspend CoroutineScope.() -> Any?) }
            }
            4 -> {
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = payload as SuspendLambda
                    stage = 1
                    // The wrapped block is started directly; when it suspends, its resumption
                    // comes back here with stage 1.
                    if ((target as Function1<Continuation<Any?>, Any?>).invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            5 -> {
                val state = payload as DefaultDebugIndication.DefaultDebugIndicationInstance
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The three flags start false and are handed to the collector as shared
                    // references, so their values persist across emissions.
                    val isTapCheckCompleted = Ref.BooleanRef()
                    val upEvent = Ref.BooleanRef()
                    val isAlreadyHandled = Ref.BooleanRef()
                    // The interaction source is reached through getField, and its interactions
                    // flow is collected until it ends or the coroutine is cancelled.
                    val flow = (getField(DefaultDebugIndication.DefaultDebugIndicationInstance::class.java, "interactionSource", state) as InteractionSource).interactions
                    val collector = DebugIndicationCollector(isTapCheckCompleted, upEvent, isAlreadyHandled, state, 2)
                    stage = 1
                    if (call { flow.collect(collector as FlowCollector<Any?>) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            6 -> {
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val list = payload as LazyListState
                    stage = 1
                    // Suspends until any scroll running on the list has been stopped.
                    if (call { list.stopScroll() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            7 -> {
                val cache = payload as MagnifierNode
                val suspended = COROUTINE_SUSPENDED
                // Stage 1 means a channel receive just finished, so the body goes straight to the
                // loop; stage 2 means a frame wait finished, so the magnifier content is refreshed
                // first; stage 0 is the first entry.
                if (stage != 1) {
                    if (stage != 0) {
                        if (stage != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                        val cachedJob = getField(MagnifierNode::class.java, "magnifier", cache)
                        if (cachedJob != null) (cachedJob as PlatformMagnifier).updateContent()
                    } else {
                        result.getOrThrow()
                    }
                    // When drawSignalChannel is null the body skips this wait and enters the loop
                    // directly.
                    val signals = getField(MagnifierNode::class.java, "drawSignalChannel", cache) as Channel<Any?>?
                    if (signals != null) {
                        stage = 1
                        if (call { signals.receive() } === suspended) return suspended
                    }
                } else {
                    result.getOrThrow()
                }
                // The loop is left only through break when a call suspends, and then
                // COROUTINE_SUSPENDED is returned; there is no normal exit, so this body runs
                // until its coroutine is cancelled or a call fails.
                while (true) {
                    // While a magnifier exists, each pass waits one frame and then calls
                    // updateContent on it; when it is null, only the channel wait happens.
                    if (getField(MagnifierNode::class.java, "magnifier", cache) != null) {
                        val combiningContext = EmptyFrameLambda(20)
                        stage = 2
                        // Resumption after this wait re-enters with stage 2 and does the update in
                        // the stage-2 branch above.
                        if (call { context.monotonicFrameClock.withFrameNanos(FrameCallback(combiningContext, 1) as (Long) -> Any?) } === suspended) break
                        val cachedJob = getField(MagnifierNode::class.java, "magnifier", cache)
                        if (cachedJob != null) (cachedJob as PlatformMagnifier).updateContent()
                    }
                    val signals = getField(MagnifierNode::class.java, "drawSignalChannel", cache) as Channel<Any?>?
                    if (signals != null) {
                        stage = 1
                        // Resumption after a receive re-enters with stage 1 and goes straight back
                        // to the top of the loop.
                        if (call { signals.receive() } === suspended) break
                    }
                }
                return suspended
            }
            8 -> {
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                // The channel read here is handed to the inner scope block; as in kind 3, the
                // scope's result is returned instead of Unit.
                val channel = getField(MouseWheelScrollingLogic::class.java, "channel", payload as MouseWheelScrollingLogic)
                stage = 1
                return call { coroutineScope(ScopeBlockLambdas(channel, null, 21) as suspend CoroutineScope.() -> Any?) }
            }
            9 -> {
                val scope: CoroutineScope
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    scope = payload as CoroutineScope
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = payload as CoroutineScope
                }
                // Waits one frame per pass while the scope's context is active, so Unit is
                // returned only once that scope's job is cancelled or complete.
                while (scope.coroutineContext.isActive) {
                    val emptyChannel = EmptyFrameLambda(20)
                    // Stored before suspending so the stage-1 branch can read the scope back on
                    // resume.
                    payload = scope
                    stage = 1
                    if (call { context.monotonicFrameClock.withFrameNanos(emptyChannel as (Long) -> Any?) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            10 -> {
                val node = payload as ThumbNode
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val isCompleted = Ref.BooleanRef()
                    val flow = node.interactionSource.interactions
                    // isCompleted starts false and is shared between the collector and this body
                    // for the whole collection.
                    val collector = ThumbInteractionCollector(5, isCompleted, node)
                    stage = 1
                    if (call { flow.collect(collector as FlowCollector<Any?>) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            11 -> {
                // Kinds 11 and 12 make no suspending call, so this runs from start to finish in
                // one pass and stage serves only as the index.
                result.getOrThrow()
                val unit = payload as LazyListState
                val index = stage
                val position = getField(LazyListState::class.java, "scrollPosition", unit) as LazyListScrollPosition
                // The animator is reset only when the list is not already at the target item with
                // zero offset; for index 4, a position of index 4 and offset 0 skips the reset,
                // while index 4 with offset 30 does not.
                if (position.index != index || position.scrollOffset != 0) {
                    val animator = unit.itemAnimator
                    animator.reset()
                    // The app's Compose cleared a field of the animator here that the pinned Compose
                    // (1.10.0) does not have: animator.tracked = null
                }
                // Moves the scroll position to the index with offset 0, clears
                // lastKnownFirstItemKey, then requests a remeasure when a remeasurement is
                // attached.
                Mangled.call(privateMethod(LazyListScrollPosition::class.java.name, "update"), position, index, 0)
                setField(LazyListScrollPosition::class.java, "lastKnownFirstItemKey", position, null)
                unit.remeasurement?.forceRemeasure()
                return Unit
            }
            12 -> {
                result.getOrThrow()
                val unit2 = payload as LazyGridState
                val index = stage
                val position = getField(LazyGridState::class.java, "scrollPosition", unit2) as LazyGridScrollPosition
                // Same steps as kind 11, applied to a grid's scroll position.
                if (position.index != index || position.scrollOffset != 0) {
                    val animator = unit2.itemAnimator
                    animator.reset()
                    // The app's Compose cleared a field of the animator here that the pinned Compose
                    // (1.10.0) does not have: animator.tracked = null
                }
                Mangled.call(privateMethod(LazyGridScrollPosition::class.java.name, "update"), position, index, 0)
                setField(LazyGridScrollPosition::class.java, "lastKnownFirstItemKey", position, null)
                unit2.remeasurement?.forceRemeasure()
                return Unit
            }
            else -> {
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Animates the stored scroll-delta state to 0f with a spring of stiffness 400
                    // and visibility threshold 0.5, suspending until the animation ends.
                    val anim = getField(LazyLayoutScrollDeltaBetweenPasses::class.java, "_scrollDeltaBetweenPasses", payload as LazyLayoutScrollDeltaBetweenPasses) as AnimationState<Float, AnimationVector1D>
                    val start = 0f
                    val spec = spring(stiffness = 400f, visibilityThreshold = 0.5f)
                    stage = 1
                    if (call { anim.animateTo(start, spec, block = AnimateToBlock(26) as AnimationScope<Float, AnimationVector1D>.() -> Unit) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }

    /**
     * Builds a fresh instance of the same kind for each start, copying payload and, for kinds 11
     * and 12, the index in stage; only kind 9 takes its payload from value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> SuspendBlock2(payload as ClickableController, continuation, 0)
            1 -> SuspendBlock2(payload as SuspendingPointerInputModifierNodeImpl, continuation, 1)
            2 -> SuspendBlock2(payload as Flow<Any?>, continuation, 2)
            3 -> SuspendBlock2(payload as String, continuation, 3)
            4 -> SuspendBlock2(payload as SuspendLambda as Function1<Continuation<Any?>, Any?>, continuation)
            5 -> SuspendBlock2(payload as DefaultDebugIndication.DefaultDebugIndicationInstance, continuation, 5)
            6 -> SuspendBlock2(payload as LazyListState, continuation, 6)
            7 -> SuspendBlock2(payload as MagnifierNode, continuation, 7)
            8 -> SuspendBlock2(payload as MouseWheelScrollingLogic, continuation, 8)
            // Arity 2 matches what the other constructors pass to SuspendLambda.
            9 -> SuspendBlock2(2, continuation).also { it.payload = value }
            10 -> SuspendBlock2(payload as ThumbNode, continuation, 10)
            11 -> SuspendBlock2(payload as LazyListState, stage, continuation, 11)
            12 -> SuspendBlock2(payload as LazyGridState, stage, continuation, 12)
            else -> SuspendBlock2(payload as LazyLayoutScrollDeltaBetweenPasses, continuation, 13)
        }
    }

    /**
     * p1 is the receiver and p2 the completion; the new instance runs at once with a success
     * result, so its first steps execute on the caller's stack.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kind 7's body returns only COROUTINE_SUSPENDED or throws, so reporting
            // COROUTINE_SUSPENDED matches what invokeSuspend gives back.
            7 -> {
                (create(p1, p2 as Continuation<*>) as SuspendBlock2).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            // Kinds 11 and 12 always finish in one pass and return Unit.
            11, 12 -> {
                (create(p1, p2 as Continuation<*>) as SuspendBlock2).invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> (create(p1, p2 as Continuation<*>) as SuspendBlock2).invokeSuspend(Result.success(Unit))
        }
    }
}

/**
 * Makes a suspending call with this coroutine as its continuation, as the compiled code does: Kotlin
 * source cannot hand a continuation to a suspend function itself.
 */
private fun Continuation<Any?>.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
