/*
 * Bundles many small one-argument functions into one class: the integer kind, fixed at
 * construction, selects which branch invoke runs, and each branch casts its argument to the type
 * it expects, so a wrong argument type throws ClassCastException. Kinds 4 to 9 turn a
 * TextFieldPreparedSelection into a DeleteSurroundingTextCommand that removes text before or after
 * the cursor, or into null when there is nothing to delete. Other branches restore a scroller
 * position from a list, pick text-processing activities, notify snapshot write observers under the
 * snapshot lock, build keys and grid spans, and convert between numbers and AnimationVector1D.
 * Several branches only check the argument's type and return Unit or true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import app.remote.Outlined
import adapters.ResourceFileSystemCalls
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.remote.Action
import app.remote.Field
import app.remote.Title
import adapters.EmojiCompatCalls
import adapters.SnapshotCalls
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import okio.internal.ZipEntry

/**
 * Any kind outside 0 to 28, negative values included, falls through to the final else branch.
 */
class DispatchFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // Marks the receiver as a selectable group by setting that semantics property to
                // Unit.
                val receiver = p0 as SemanticsPropertyReceiver
                val key = SemanticsProperties.SelectableGroup
                receiver.set(key, Unit)
                return Unit
            }
            1 -> {
                // The cast only checks the type; every Resources argument yields true.
                p0 as Resources
                return true
            }
            2 -> {
                p0 as TextLayoutResult
                return Unit
            }
            3 -> {
                p0 as TextFieldValue
                return Unit
            }
            4 -> {
                p0 as TextFieldPreparedSelection
                val text = p0.annotatedString.text
                // The selection is packed into a long; its lower 32 bits hold the cursor offset.
                val selectionStart = p0.selection.end
                // The deletion boundary before the cursor is the emoji start reported for the
                // preceding character when emoji support is loaded and reports one, otherwise one
                // code point back. For text "a😀" with the cursor at 3, stepping back one code
                // point gives 1, so the surrogate pair is removed as a whole.
                val boundaryOffset =
                    if (selectionStart > 0) {
                        val iterator = EmojiCompatCalls.getEmojiCompatIfLoaded()
                        if (iterator != null) {
                            val offset = iterator.getEmojiStart(text, selectionStart - 1)
                            if (offset >= 0) {
                                offset
                            } else {
                                if (selectionStart > 0) Character.offsetByCodePoints(
                                    text,
                                    selectionStart,
                                    -1
                                ) else -1
                            }
                        } else {
                            if (selectionStart > 0) Character.offsetByCodePoints(
                                text,
                                selectionStart,
                                -1
                            ) else -1
                        }
                    } else {
                        -1
                    }
                return if (boundaryOffset != -1) {
                    // Deletes the span between the boundary and the cursor, with nothing removed
                    // after the cursor; a boundary of 1 and a cursor of 3 deletes 2 characters.
                    DeleteSurroundingTextCommand(p0.selection.end - boundaryOffset, 0)
                } else {
                    null
                }
            }
            5 -> {
                p0 as TextFieldPreparedSelection
                val text = p0.annotatedString.text
                val selectionStart = p0.selection.end
                // With the cursor at 3 and the next break at 5, the command deletes 2 characters
                // after the cursor.
                var out = text.findFollowingBreak(selectionStart)
                // A result of -1 from findFollowingBreak means no following position exists.
                return if (out == -1) null else DeleteSurroundingTextCommand(0, out - p0.selection.end)
            }
            6 -> {
                p0 as TextFieldPreparedSelection
                // Kinds 6 to 9 share one rule: a null from the TextFieldPreparedSelection helper means there is no target,
                // which gives a null result.
                val lineStart = p0.getLineStartByOffset()
                return if (lineStart != null) {
                    DeleteSurroundingTextCommand(p0.selection.end - lineStart.toInt(), 0)
                } else {
                    null
                }
            }
            7 -> {
                p0 as TextFieldPreparedSelection
                // With the cursor at 10 and the line ending at 15, the command deletes 5
                // characters after the cursor.
                val lineEnd = p0.getLineEndByOffset()
                return if (lineEnd != null) {
                    DeleteSurroundingTextCommand(0, lineEnd.toInt() - p0.selection.end)
                } else {
                    null
                }
            }
            8 -> {
                p0 as TextFieldPreparedSelection
                // Same arithmetic as kind 6, with the previous word's start as the boundary.
                val wordStart = p0.getPreviousWordOffset()
                return if (wordStart != null) {
                    DeleteSurroundingTextCommand(p0.selection.end - wordStart.toInt(), 0)
                } else {
                    null
                }
            }
            9 -> {
                p0 as TextFieldPreparedSelection
                // Same arithmetic as kind 7, with the next word's end as the boundary.
                val wordEnd = p0.getNextWordOffset()
                return if (wordEnd != null) {
                    DeleteSurroundingTextCommand(0, wordEnd.toInt() - p0.selection.end)
                } else {
                    null
                }
            }
            10 -> {
                // The list must hold the Float offset at index 0 and the vertical flag at index 1;
                // a shorter list throws IndexOutOfBoundsException.
                val state = p0 as List<*>
                return TextFieldScrollerPosition(
                    if (state[1] as Boolean) Orientation.Vertical else Orientation.Horizontal,
                    state[0] as Float
                )
            }
            11 -> {
                val context = p0 as Context
                // The query asks for activities that accept the process-text action on plain text.
                val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
                val resolveInfoList = context.packageManager.queryIntentActivities(intent, 0)
                // An activity from this app's own package is always kept; one from another package
                // is kept only if it is exported and either needs no permission or needs one this
                // app already holds.
                return resolveInfoList.filter { resolveInfo ->
                    val packageName = resolveInfo.activityInfo.packageName
                    if (context.packageName == packageName) return@filter true
                    if (resolveInfo.activityInfo.exported) {
                        val requiredPermission = resolveInfo.activityInfo.permission
                        when {
                            requiredPermission == null || context.checkSelfPermission(requiredPermission) == PackageManager.PERMISSION_GRANTED -> {
                                return@filter true
                            }
                            else -> return@filter false
                        }
                    } else {
                        return@filter false
                    }
                }
            }
            12 -> {
                p0 as CoroutineContext.Element
                // Works as a selector over context elements: only a dispatcher comes back, every
                // other element gives null.
                if (p0 is CoroutineDispatcher) {
                    return p0
                } else {
                    return null
                }
            }
            13 -> {
                val actual = p0 as Map<*, *>
                return adapters.newSaveableStateHolder(actual)
            }
            14 -> {
                // Identity function: the argument is returned unchanged.
                return p0
            }
            15 -> {
                // The observer list is read, and every observer is called, while the snapshot lock
                // is held.
                synchronized(lock) {
                    // Each entry must be a one-argument function; observers run in list order with
                    // the same argument, and a failing cast or call throws out of invoke after the
                    // lock is released.
                    val observers = SnapshotCalls.writeObservers as List<*>
                    for (index in 0 until observers.size) {
                        (observers[index] as (Any?) -> Any?).invoke(p0)
                    }
                }
                return Unit
            }
            16 -> {
                // Kinds 16, 17, 18 and 26 only check the argument's type and return Unit.
                p0 as SnapshotIdSet
                return Unit
            }
            17 -> {
                val list = p0 as List<*>
                return Unit
            }
            18 -> {
                p0 as ImeAction
                return Unit
            }
            19 -> {
                p0 as Field
                return Outlined.concat("f", p0.id)
            }
            20 -> {
                val list = p0 as List<*>
                // The list must not be empty, or first throws NoSuchElementException, and its
                // first element must be an Action. A non-null groupId, say 3, produces a key from
                // "i" and 3; otherwise the key is built from "a" and the actionId.
                val action = list.first().let { it as Action }
                return action.groupId?.let { Outlined.concat("i", it.toInt()) }
                    ?: Outlined.concat("a", (list.first() as Action).actionId)
            }
            21 -> {
                p0 as LazyGridItemSpanScope
                // A span equal to maxLineSpan makes the item fill a whole row of the grid; kind 23
                // does the same.
                return GridItemSpan(p0.maxLineSpan)
            }
            22 -> {
                p0 as Title
                return p0.id
            }
            23 -> {
                p0 as LazyGridItemSpanScope
                return GridItemSpan(p0.maxLineSpan)
            }
            24 -> {
                p0 as ZipEntry
                // The entry's canonical path is passed to keepPath and its result is returned
                // unchanged.
                return ResourceFileSystemCalls.keepPath(p0.canonicalPath)
            }
            25 -> {
                p0 as ZipEntry
                // Every ZipEntry is accepted.
                return true
            }
            26 -> {
                p0 as AnimationScope<*, *>
                return Unit
            }
            27 -> {
                val list = p0 as Float
                // Kinds 27 and 28 wrap a number in a one-dimensional vector; an Int such as 3
                // becomes 3.0f first.
                return AnimationVector1D(list)
            }
            28 -> {
                val list = p0 as Int
                return AnimationVector1D(list.toFloat())
            }
            else -> {
                val pixels = p0 as AnimationVector1D
                // The reverse conversion truncates toward zero, so 2.7f gives 2 and -2.7f gives
                // -2.
                return pixels.value.toInt()
            }
        }
    }
}
